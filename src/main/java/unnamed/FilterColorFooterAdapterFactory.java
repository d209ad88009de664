/*
 * Dagger Factory that supplies the color filter's footer ItemAdapter. get, provideFooterAdapter
 * and create all end in provideFooterAdapterNonNull, which calls
 * FilterColorModule.provideFooterAdapter and throws NullPointerException with the given message if
 * the result is null. The module builds a new, empty ItemAdapter each time, separate from the item
 * and header adapters.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class FilterColorFooterAdapterFactory implements Factory {

    private FilterColorModule module;

    public FilterColorFooterAdapterFactory(FilterColorModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideFooterAdapter();
    }

    public ItemAdapter<IItem<?, ?>> provideFooterAdapter() {
        return create(module);
    }

    public static ItemAdapter<IItem<?, ?>> create(FilterColorModule module) {
        return provideFooterAdapterNonNull(module);
    }

    public static ItemAdapter<IItem<?, ?>> provideFooterAdapterNonNull(FilterColorModule instance) {
        return Preconditions.checkNotNull(instance.provideFooterAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
