/*
 * Dagger factory that asks AlbumFragmentModule.provideAdapter for the album list adapter on each
 * get, rejecting a null result.
 */
package unnamed;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;


import com.mikepenz.fastadapter.IItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AlbumItemsFactory implements Factory {
  private AlbumFragmentModule module;

  public AlbumItemsFactory(AlbumFragmentModule module) {
    this.module = module;
  }

  @Override public Object get() {
    return createItems();
  }

  public FastItemAdapter<IItem<?, ?>> createItems() {
    return proxyCreateItems(module);
  }

  public static FastItemAdapter<IItem<?, ?>> proxyCreateItems(AlbumFragmentModule instance) {
    return provideItems(instance);
  }

  public static FastItemAdapter<IItem<?, ?>> provideItems(AlbumFragmentModule instance) {
    // checkNotNull throws NullPointerException with this message when provideAdapter returns null,
    // so callers of get never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
