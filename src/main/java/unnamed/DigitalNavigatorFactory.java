/*
 * Dagger provider that asks the module for a new DigitalNavigator on each get call; a null result
 * makes Preconditions throw a NullPointerException with the message shown.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class DigitalNavigatorFactory implements Factory {
    private DigitalModule module;

    public DigitalNavigatorFactory(DigitalModule module) {
        this.module = module;
    }

    public DigitalNavigator get() {
        return provideInstance(this.module);
    }

    public static DigitalNavigator provideInstance(DigitalModule module) {
        return proxyProvideNavigator(module);
    }

    public static DigitalNavigator proxyProvideNavigator(DigitalModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
