/*
 * Dagger factory for the search list adapter. Each get() asks ShoppingBagModule for an adapter and
 * rejects a null result. The module builds a new FastItemAdapter on every call, so each get()
 * returns a fresh adapter.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class SearchAdapterFactory implements Factory {
    private ShoppingBagModule module;

    public SearchAdapterFactory(ShoppingBagModule module) {
        this.module = module;
    }

    @Override
    public FastItemAdapter<IItem<?,?>> get() {
        return provideSearchAdapter(this.module);
    }

    public static FastItemAdapter<IItem<?,?>> provideSearchAdapter(ShoppingBagModule module) {
        return provideSearchAdapterChecked(module);
    }

    public static FastItemAdapter<IItem<?,?>> provideSearchAdapterChecked(ShoppingBagModule module) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        // The raw cast only adjusts the generic type.
        return (FastItemAdapter) Preconditions.checkNotNull(module.provideSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
