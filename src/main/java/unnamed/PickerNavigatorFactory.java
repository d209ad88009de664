/*
 * Factory for PickerRouter. get() goes through getNavigator and two static helpers to
 * PickerModule.provideNavigator, and Preconditions.checkNotNull throws a NullPointerException with
 * the given message if the module returns null. The module builds a new router on every call, so
 * each get() yields a new router.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class PickerNavigatorFactory implements Factory {
    private PickerModule module;

    public PickerNavigatorFactory(PickerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return this.getNavigator();
    }

    public PickerRouter getNavigator() {
        return provideNavigator(this.module);
    }

    public static PickerRouter provideNavigator(PickerModule instance) {
        return provideNavigator2(instance);
    }

    public static PickerRouter provideNavigator2(PickerModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
