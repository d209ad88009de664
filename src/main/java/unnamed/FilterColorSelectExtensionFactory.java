/*
 * Dagger Factory that supplies the color filter's SelectExtension. get, provideSelectExtension and
 * create all end in provideSelectExtensionNonNull, which calls
 * FilterColorModule.provideSelectExtension and throws NullPointerException with the given message
 * if the result is null. That module method builds a new SelectExtension each time, so every get
 * returns a separate instance.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.select.SelectExtension;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class FilterColorSelectExtensionFactory implements Factory {

    private FilterColorModule module;

    public FilterColorSelectExtensionFactory(FilterColorModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideSelectExtension();
    }

    public SelectExtension<IItem<?, ?>> provideSelectExtension() {
        return create(module);
    }

    public static SelectExtension<IItem<?, ?>> create(FilterColorModule module) {
        return provideSelectExtensionNonNull(module);
    }

    public static SelectExtension<IItem<?, ?>> provideSelectExtensionNonNull(FilterColorModule instance) {
        return Preconditions.checkNotNull(instance.provideSelectExtension(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
