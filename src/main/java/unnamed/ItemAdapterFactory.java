package unnamed;

/**
 * Provider for the list adapter. Each get() asks the module for a new adapter.
 */
public final class ItemAdapterFactory implements ProviderFactory {
    private InboxListFragmentModule module;

    @Override
    public Object get() {
        return provideItemAdapter();
    }

    public ItemAdapter2<AdapterItem<?, ?>> provideItemAdapter() {
        return createItemAdapter(module);
    }

    public static ItemAdapter2<AdapterItem<?, ?>> createItemAdapter(InboxListFragmentModule module) {
        return createItemAdapterChecked(module);
    }

    public static ItemAdapter2<AdapterItem<?, ?>> createItemAdapterChecked(InboxListFragmentModule module) {
        // A null adapter from the module is rejected with this message.
        return Preconditions.checkNotNull(module.provideItemAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
