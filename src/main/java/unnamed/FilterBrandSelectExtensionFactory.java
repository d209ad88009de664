/*
 * Dagger Factory that supplies the brand filter's SelectExtension. get, provideSelectExtension and
 * create all end in provideSelectExtensionNonNull, which calls
 * FilterBrandFragmentModule.provideSelectExtension and throws NullPointerException with the given
 * message if the result is null. That module method builds a new SelectExtension each time, so
 * every get returns a separate instance.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.select.SelectExtension;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class FilterBrandSelectExtensionFactory implements Factory {

    private FilterBrandFragmentModule module;

    public FilterBrandSelectExtensionFactory(FilterBrandFragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideSelectExtension();
    }

    public SelectExtension<IItem<?, ?>> provideSelectExtension() {
        return create(module);
    }

    public static SelectExtension<IItem<?, ?>> create(FilterBrandFragmentModule module) {
        return provideSelectExtensionNonNull(module);
    }

    public static SelectExtension<IItem<?, ?>> provideSelectExtensionNonNull(FilterBrandFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideSelectExtension(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
