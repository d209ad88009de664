/*
 * Dagger Factory that supplies the color filter's header ItemAdapter. get, provideHeaderAdapter
 * and create all end in provideHeaderAdapterNonNull, which calls
 * FilterColorModule.provideHeaderAdapter and throws NullPointerException with the given message if
 * the result is null. The module builds a new, empty ItemAdapter each time, separate from the item
 * and footer adapters.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class FilterColorHeaderAdapterFactory implements Factory {

    private FilterColorModule module;

    public FilterColorHeaderAdapterFactory(FilterColorModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHeaderAdapter();
    }

    public ItemAdapter<IItem<?, ?>> provideHeaderAdapter() {
        return create(module);
    }

    public static ItemAdapter<IItem<?, ?>> create(FilterColorModule module) {
        return provideHeaderAdapterNonNull(module);
    }

    public static ItemAdapter<IItem<?, ?>> provideHeaderAdapterNonNull(FilterColorModule instance) {
        return Preconditions.checkNotNull(instance.provideHeaderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
