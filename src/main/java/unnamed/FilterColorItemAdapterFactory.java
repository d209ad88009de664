/*
 * Dagger Factory that supplies the color filter's main ItemAdapter. get, provideItemAdapter and
 * create all end in provideItemAdapterNonNull, which calls FilterColorModule.provideItemAdapter
 * and throws NullPointerException with the given message on null. The module builds a new, empty
 * ItemAdapter each time, separate from the header and footer adapters.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class FilterColorItemAdapterFactory implements Factory {

    private FilterColorModule module;

    public FilterColorItemAdapterFactory(FilterColorModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideItemAdapter();
    }

    public ItemAdapter<IItem<?, ?>> provideItemAdapter() {
        return create(module);
    }

    public static ItemAdapter<IItem<?, ?>> create(FilterColorModule module) {
        return provideItemAdapterNonNull(module);
    }

    public static ItemAdapter<IItem<?, ?>> provideItemAdapterNonNull(FilterColorModule instance) {
        return Preconditions.checkNotNull(instance.provideItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
