/*
 * Dagger Factory that supplies the color filter's FastAdapter. get, provideFastAdapter and create
 * all end in provideFastAdapterNonNull, which calls FilterColorModule.provideFastAdapter and
 * throws NullPointerException with the given message on null. That module method builds a new,
 * empty FastAdapter, so every get returns a separate instance.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class FilterColorFastAdapterFactory implements Factory {

    private FilterColorModule module;

    public FilterColorFastAdapterFactory(FilterColorModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideFastAdapter();
    }

    public FastAdapter<IItem<?, ?>> provideFastAdapter() {
        return create(module);
    }

    public static FastAdapter<IItem<?, ?>> create(FilterColorModule module) {
        return provideFastAdapterNonNull(module);
    }

    public static FastAdapter<IItem<?, ?>> provideFastAdapterNonNull(FilterColorModule instance) {
        return Preconditions.checkNotNull(instance.provideFastAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
