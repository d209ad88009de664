/*
 * Dagger Factory for EditProfileNavigator. get, provideNavigator and create all end in
 * provideNavigatorNonNull, which returns the result of EditProfileModule.provideNavigator and
 * throws NullPointerException with the given message if that result is null. Each get asks the
 * module again.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class EditProfileNavigatorFactory implements Factory {

    private EditProfileModule module;

    public EditProfileNavigatorFactory(EditProfileModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideNavigator();
    }

    public EditProfileNavigator provideNavigator() {
        return create(module);
    }

    public static EditProfileNavigator create(EditProfileModule module) {
        return provideNavigatorNonNull(module);
    }

    public static EditProfileNavigator provideNavigatorNonNull(EditProfileModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
