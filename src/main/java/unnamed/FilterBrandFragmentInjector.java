/*
 * Writes the injected FastAdapter, ItemAdapter and SelectExtension straight into a
 * FilterBrandFragment's fields, one field per method.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;
public final class FilterBrandFragmentInjector {

    public static void injectSelectionAdapter(FilterBrandFragment instance, FastAdapter<IItem<?, ?>> fastAdapter) {
        instance.fastAdapter = fastAdapter;
    }

    public static void injectItemsAdapter(FilterBrandFragment instance, ItemAdapter<IItem<?, ?>> itemAdapter) {
        instance.itemAdapter = itemAdapter;
    }

    /**
     * The argument is a SelectExtension, not an adapter, and it lands in the selectExtension
     * field.
     */
    public static void injectDecorationAdapter(FilterBrandFragment instance, SelectExtension<IItem<?, ?>> selectExtension) {
        instance.selectExtension = selectExtension;
    }

}
