/*
 * Dagger Factory that hands out ChangePhoneNavigator instances. get, provideNavigator and create
 * all end in provideNavigatorNonNull, which calls the module and throws NullPointerException with
 * the given message if the result is null. ChangePhoneModule.provideNavigator builds a new object,
 * so every get yields a distinct navigator.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ChangePhoneNavigatorFactory implements Factory {

    private ChangePhoneModule module;

    public ChangePhoneNavigatorFactory(ChangePhoneModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideNavigator();
    }

    public ChangePhoneNavigator provideNavigator() {
        return create(module);
    }

    public static ChangePhoneNavigator create(ChangePhoneModule module) {
        return provideNavigatorNonNull(module);
    }

    public static ChangePhoneNavigator provideNavigatorNonNull(ChangePhoneModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
