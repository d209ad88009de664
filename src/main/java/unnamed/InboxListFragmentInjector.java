/*
 * Assigns a given adapter to a list fragment's public itemAdapter field, which the fragment later
 * attaches to its recycler.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
public final class InboxListFragmentInjector {
    public static void setItemAdapter(InboxListFragment component, FastItemAdapter<IItem<?, ?>> adapter) {
        component.itemAdapter = adapter;
    }
}
