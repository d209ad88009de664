/*
 * Produces a RouteNavigator by delegating to RegisterFragmentModule.provideWireframe and rejecting
 * a null result, with static helpers that need no instance.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class RegisterWireframeProvider implements Factory {

    private RegisterFragmentModule module;

    public RegisterWireframeProvider(RegisterFragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return this.getWireframe();
    }

    public RouteNavigator getWireframe() {
        return provideWireframe(this.module);
    }

    public static RouteNavigator provideWireframe(RegisterFragmentModule module) {
        return provideWireframeChecked(module);
    }

    public static RouteNavigator provideWireframeChecked(RegisterFragmentModule module) {
        RouteNavigator wireframe = module.provideWireframe();

        // A null from the module throws NullPointerException with this message, so the injected
        // navigator is never null.
        return Preconditions.checkNotNull(wireframe, "Cannot return null from a non-@Nullable @Provides method");
    }


}
