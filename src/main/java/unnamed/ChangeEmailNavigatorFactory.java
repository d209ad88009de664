/*
 * Dagger Factory that hands out ChangeEmailNavigator instances. get, provideNavigator and create
 * all end in provideNavigatorNonNull, which calls the module and throws NullPointerException with
 * the given message if the result is null. ChangeEmailModule.provideNavigator builds a new object,
 * so every get yields a distinct navigator.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ChangeEmailNavigatorFactory implements Factory {

    private ChangeEmailModule module;

    public ChangeEmailNavigatorFactory(ChangeEmailModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideNavigator();
    }

    public ChangeEmailNavigator provideNavigator() {
        return create(module);
    }

    public static ChangeEmailNavigator create(ChangeEmailModule module) {
        return provideNavigatorNonNull(module);
    }

    public static ChangeEmailNavigator provideNavigatorNonNull(ChangeEmailModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
