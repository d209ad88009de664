/*
 * Supplies PcpBrandWireframe instances. get() goes through getWireframe and getWireframeFromModule
 * to the module, and the result is checked for null.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Each get() call yields a new PcpBrandWireframe, because the module constructs one per call.
 */
public final class PcpBrandWireframeProvider implements Factory {
    private PcpBrandFragmentModule module;

    public PcpBrandWireframeProvider(PcpBrandFragmentModule module) {
        this.module = module;
    }

    public PcpBrandWireframe getWireframe() {
        return getWireframeFromModule(this.module);
    }

    @Override
    public Object get() {
        return getWireframe();
    }

    public static PcpBrandWireframe provideWireframeChecked(PcpBrandFragmentModule pcpBrandFragmentModule) {
        // Throws NullPointerException with this message if the module returns null, though the
        // module shown always returns a new instance.
        return Preconditions.checkNotNull(pcpBrandFragmentModule.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PcpBrandWireframe getWireframeFromModule(PcpBrandFragmentModule pcpBrandFragmentModule) {
        return provideWireframeChecked(pcpBrandFragmentModule);
    }
}
