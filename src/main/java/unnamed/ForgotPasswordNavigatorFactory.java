/*
 * Dagger factory that supplies a LoginNavigator taken from ForgotPasswordModule.provideWireframe.
 * get() passes through the instance and static provideNavigator overloads to
 * provideNavigatorChecked, so each call asks the module again.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ForgotPasswordNavigatorFactory implements Factory {
    private ForgotPasswordModule module;

    public ForgotPasswordNavigatorFactory(ForgotPasswordModule module) {
        this.module = module;
    }

    public static LoginNavigator provideNavigatorChecked(ForgotPasswordModule module) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(module.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginNavigator provideNavigator(ForgotPasswordModule module) {
        return provideNavigatorChecked(module);
    }

    public LoginNavigator provideNavigator() {
        return provideNavigator(module);
    }

    @Override
    public Object get() {
        return provideNavigator();
    }
}
