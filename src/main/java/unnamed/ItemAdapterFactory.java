/*
 * Supplies the inbox list's item adapter for injection. get passes through a chain of methods that
 * ends at the module's provideItemAdapter.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ItemAdapterFactory implements Factory {
    private InboxListFragmentModule module;

    public ItemAdapterFactory(InboxListFragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideItemAdapter();
    }

    public FastItemAdapter<IItem<?, ?>> provideItemAdapter() {
        return createItemAdapter(module);
    }

    public static FastItemAdapter<IItem<?, ?>> createItemAdapter(InboxListFragmentModule module) {
        return createItemAdapterChecked(module);
    }

    public static FastItemAdapter<IItem<?, ?>> createItemAdapterChecked(InboxListFragmentModule module) {
        // Each call yields a new adapter from the module, and a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideItemAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
