package unnamed;


import com.mikepenz.fastadapter.IItem;
public final class InboxListFragmentInjector {
    /**
     * Must run before onViewCreated, which attaches this adapter to the list.
     */
    public static void setItemAdapter(InboxListFragment component, ItemAdapter2<IItem<?, ?>> adapter) {
        component.itemAdapter = adapter;
    }
}
