/*
 * Dagger factory for the give-review list adapter: get() and provideInstance both end in
 * proxyProvideAdapter, which asks GiveReviewModule for a new adapter and rejects a null result.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveReviewAdapterFactory implements Factory<FastItemAdapter<IItem<?, ?>>> {
    private GiveReviewModule module;

  public GiveReviewAdapterFactory(GiveReviewModule module) {
    this.module = module;
  }

  @Override
  public FastItemAdapter<IItem<?, ?>> get() {
    return provideInstance(this.module);
  }

  public static FastItemAdapter<IItem<?, ?>> provideInstance(GiveReviewModule instance) {
    return proxyProvideAdapter(instance);
  }

  public static FastItemAdapter<IItem<?, ?>> proxyProvideAdapter(GiveReviewModule instance) {
    FastItemAdapter<IItem<?, ?>> adapter = instance.provideAdapter();
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
