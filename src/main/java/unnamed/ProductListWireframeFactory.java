/*
 * A Dagger factory for the wireframe. get() delegates through two static helpers to
 * ProductListModule.provideWireframe and checks that the result is not null.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Each get() call asks the module for a new ProductListWireframe. Nothing is cached here.
 */
public final class ProductListWireframeFactory implements Factory {
private ProductListModule module;

public ProductListWireframeFactory(ProductListModule module) {
    this.module = module;
}

@Override
public Object get() {
    return provideWireframeInstance();
}

public ProductListWireframe provideWireframeInstance() {
    return provideWireframeFromModule(module);
}

public static ProductListWireframe provideWireframeFromModule(ProductListModule instance) {
    return provideWireframeChecked(instance);
}

/**
 * A null wireframe from the module throws NullPointerException with this message.
 */
public static ProductListWireframe provideWireframeChecked(ProductListModule instance) {
    return Preconditions.checkNotNull(
            instance.provideWireframe(),
            "Cannot return null from a non-@Nullable @Provides method");
}
}
