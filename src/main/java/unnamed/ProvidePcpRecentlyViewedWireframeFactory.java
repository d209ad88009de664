/*
 * Dagger provider that returns the module's wireframe on every get(), going through
 * createWireframe and the static proxy. A null result is rejected with NullPointerException.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ProvidePcpRecentlyViewedWireframeFactory implements Factory {
    private PcpRecentlyViewedModule module;

    public ProvidePcpRecentlyViewedWireframeFactory(PcpRecentlyViewedModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return createWireframe();
    }

    public PcpRecentlyViewedWireframe createWireframe() {
        return proxyProvideWireframe(this.module);
    }

    public static PcpRecentlyViewedWireframe proxyProvideWireframe(PcpRecentlyViewedModule pcpRecentlyViewedModule) {
        return provideWireframe(pcpRecentlyViewedModule);
    }

    public static PcpRecentlyViewedWireframe provideWireframe(PcpRecentlyViewedModule pcpRecentlyViewedModule) {
        // Each call asks the module again, and the module builds a new PcpRecentlyViewedWireframe
        // every time, so instances are not shared.
        return Preconditions.checkNotNull(pcpRecentlyViewedModule.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
