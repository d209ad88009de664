package unnamed;


import com.mikepenz.fastadapter.IItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that delegates to the module's provideAdapter.
 */
public final class GiveReviewAdapterFactory implements Factory<ItemAdapter2<IItem<?, ?>>> {
    private GiveReviewModule module;

  @Override
  public ItemAdapter2<IItem<?, ?>> get() {
    return provideInstance(this.module);
  }

  public static ItemAdapter2<IItem<?, ?>> provideInstance(GiveReviewModule instance) {
    return proxyProvideAdapter(instance);
  }

  public static ItemAdapter2<IItem<?, ?>> proxyProvideAdapter(GiveReviewModule instance) {
    ItemAdapter2<IItem<?, ?>> adapter = instance.provideAdapter();
    // A null adapter makes checkNotNull throw with this message instead of injecting null.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
