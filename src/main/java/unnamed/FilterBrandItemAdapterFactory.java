/*
 * Dagger Factory that supplies the brand filter's ItemAdapter. get, provideItemAdapter and create
 * all end in provideItemAdapterNonNull, which calls FilterBrandFragmentModule.provideItemAdapter
 * and throws NullPointerException with the given message if the result is null. The module builds
 * a new, empty ItemAdapter each time, so no two calls share one.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class FilterBrandItemAdapterFactory implements Factory {

    private FilterBrandFragmentModule module;

    public FilterBrandItemAdapterFactory(FilterBrandFragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideItemAdapter();
    }

    public ItemAdapter<IItem<?, ?>> provideItemAdapter() {
        return create(module);
    }

    public static ItemAdapter<IItem<?, ?>> create(FilterBrandFragmentModule module) {
        return provideItemAdapterNonNull(module);
    }

    public static ItemAdapter<IItem<?, ?>> provideItemAdapterNonNull(FilterBrandFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
