/*
 * Assigns the injected ProductListWireframe to the fragment's public wireframe field, which
 * provideWireframe later reads.
 */
package unnamed;

public final class ProductListFragmentInjector2 {

    public static void setWireframe(ProductListFragment2 instance, ProductListWireframe wireframe) {
        instance.wireframe = wireframe;
    }

}
