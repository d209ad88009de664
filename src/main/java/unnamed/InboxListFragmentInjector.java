package unnamed;

public final class InboxListFragmentInjector {
    /**
     * Must run before onViewCreated, which attaches this adapter to the list.
     */
    public static void setItemAdapter(InboxListFragment component, ItemAdapter2<AdapterItem<?, ?>> adapter) {
        component.itemAdapter = adapter;
    }
}
