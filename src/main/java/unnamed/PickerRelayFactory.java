package unnamed;

/**
 * Each get() builds a new ItemsAdapter through the module. A null result is rejected.
 */
public final class PickerRelayFactory implements ProviderFactory {
    private PickerModule module;

    @Override
    public Object get() {
        return this.getRelay();
    }

    public ItemsAdapter<AdapterItem<?, ?>> getRelay() {
        return provideRelay(this.module);

    }

    public static ItemsAdapter<AdapterItem<?, ?>> provideRelay(PickerModule instance) {
        return provideRelay2(instance);
    }

    public static ItemsAdapter<AdapterItem<?, ?>> provideRelay2(PickerModule instance) {
        return ProvisionChecks.checkNotNull(instance.provideRelay(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
