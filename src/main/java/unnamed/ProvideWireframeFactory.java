/*
 * Dagger provider that returns the new-arrival module's wireframe on every get() via
 * createWireframe and the static proxy. A null result throws NullPointerException.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ProvideWireframeFactory implements Factory {
    private PcpNewArrivalModule module;

    public ProvideWireframeFactory(PcpNewArrivalModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return createWireframe();
    }

    public PcpNewArrivalWireframe createWireframe() {
        return proxyProvideWireframe(this.module);
    }

    public static PcpNewArrivalWireframe proxyProvideWireframe(PcpNewArrivalModule pcpNewArrivalModule) {
        return provideWireframe(pcpNewArrivalModule);
    }

    public static PcpNewArrivalWireframe provideWireframe(PcpNewArrivalModule pcpNewArrivalModule) {
        // PcpNewArrivalModule.provideWireframe constructs a new instance on each call, so every
        // get yields a separate wireframe.
        return Preconditions.checkNotNull(pcpNewArrivalModule.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
