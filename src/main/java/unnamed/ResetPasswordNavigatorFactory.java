/*
 * Dagger factory that yields a ResetPasswordNavigator2 from ResetPasswordModule. get,
 * provideNavigator and provideNavigatorFrom each delegate one step down to
 * provideNavigatorChecked, which calls createNavigator and throws with the given message if it
 * returned null. Nothing is cached, so each get() returns a new navigator.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ResetPasswordNavigatorFactory implements
        Factory<ResetPasswordNavigator2> {
    private ResetPasswordModule module;

    public ResetPasswordNavigatorFactory(ResetPasswordModule module) {
        this.module = module;
    }

    @Override
    public ResetPasswordNavigator2 get() {
        return provideNavigator();
    }

    public ResetPasswordNavigator2 provideNavigator() {
        return provideNavigatorFrom(module);
    }

    public static ResetPasswordNavigator2 provideNavigatorFrom(ResetPasswordModule instance) {
        return provideNavigatorChecked(instance);
    }

    public static ResetPasswordNavigator2 provideNavigatorChecked(ResetPasswordModule instance) {
        return Preconditions.checkNotNull(instance.createNavigator(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
