/*
 * Dagger factory that yields an OtpVerificationNavigator from OtpVerificationModule. get,
 * provideNavigator and provideNavigatorFrom each delegate one step down to
 * provideNavigatorChecked, which calls createNavigator and throws with the given message if it
 * returned null. Nothing is cached, so each get() returns a new navigator.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class OtpVerificationNavigatorFactory implements
        Factory<OtpVerificationNavigator> {
    private OtpVerificationModule module;

    public OtpVerificationNavigatorFactory(OtpVerificationModule module) {
        this.module = module;
    }

    @Override
    public OtpVerificationNavigator get() {
        return provideNavigator();
    }

    public OtpVerificationNavigator provideNavigator() {
        return provideNavigatorFrom(module);
    }

    public static OtpVerificationNavigator provideNavigatorFrom(OtpVerificationModule instance) {
        return provideNavigatorChecked(instance);
    }

    public static OtpVerificationNavigator provideNavigatorChecked(OtpVerificationModule instance) {
        return Preconditions.checkNotNull(instance.createNavigator(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
