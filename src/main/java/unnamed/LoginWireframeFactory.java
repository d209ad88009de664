/*
 * Dagger factory for LoginWireframe2. get() and the provideWireframe overloads end in
 * provideWireframeChecked, which asks LoginFragmentModule for a new instance on each call and
 * throws a NullPointerException with the message if null comes back.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class LoginWireframeFactory implements Factory {
    private LoginFragmentModule module;

    public LoginWireframeFactory(LoginFragmentModule module) {
        this.module = module;
    }

    public LoginWireframe2 provideWireframe() {
        return provideWireframe(this.module);
    }

    public static LoginWireframe2 provideWireframe(LoginFragmentModule module) {
        return provideWireframeChecked(module);
    }

    public static LoginWireframe2 provideWireframeChecked(LoginFragmentModule module) {
        return Preconditions.checkNotNull(module.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.provideWireframe();
    }
}
