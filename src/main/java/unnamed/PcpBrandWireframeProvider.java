package unnamed;

/**
 * Each b() call yields a new PcpBrandWireframe, because the module constructs one per call.
 */
public final class PcpBrandWireframeProvider implements ifa {
    private PcpBrandFragmentModule module;

    public PcpBrandWireframe getWireframe() {
        return getWireframeFromModule(this.module);
    }

    @Override
    public Object b() {
        return getWireframe();
    }

    public static PcpBrandWireframe provideWireframeChecked(PcpBrandFragmentModule pcpBrandFragmentModule) {
        return ife.a(pcpBrandFragmentModule.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PcpBrandWireframe getWireframeFromModule(PcpBrandFragmentModule pcpBrandFragmentModule) {
        return provideWireframeChecked(pcpBrandFragmentModule);
    }
}
