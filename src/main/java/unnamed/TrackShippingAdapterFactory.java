package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Provider for the tracking list adapter. A new adapter is built on every get().
 */
public final class TrackShippingAdapterFactory implements ProviderFactory {
  private TrackShippingModule module;

  @NotNull
  public ItemAdapter2<AdapterItem<?, ?>> create() {
    return create(this.module);
  }

  @NotNull
  public static ItemAdapter2<AdapterItem<?, ?>> create(@NotNull TrackShippingModule module) {
    return provideAdapterFactory(module);
  }

  @NotNull
  public static ItemAdapter2<AdapterItem<?, ?>> provideAdapterFactory(@NotNull TrackShippingModule module) {
    // Throws if the module returns null, keeping the non-null contract of the result.
    return (ItemAdapter2)Preconditions.checkNotNull(module.provideAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @NotNull
  @Override
  public Object get() {
    return this.create();
  }
}
