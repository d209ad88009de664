package unnamed;

public final class StoreFragment_MembersInjector {
  /**
   * Writes ProductListFragment3's wireframe field with the injected StoreWireframe.
   */
  public static void injectWireframe(ProductListFragment3 instance, StoreWireframe wireframe) {
    instance.wireframe = wireframe;
  }
}
