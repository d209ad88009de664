package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Dagger Factory for the level 2 wireframe. Every get() goes through provideInstance and
 * provideWireframe to the module. Each call therefore returns a new wireframe, and a null result
 * is rejected with a fixed message.
 */
public final class CategoryLv2WireframeFactory implements Factory<unnamed.CategoryLv2Wireframe> {
    private unnamed.CategoryLv2Module moduleInstance;

    public CategoryLv2WireframeFactory(unnamed.CategoryLv2Module moduleInstance) {
        this.moduleInstance = moduleInstance;
    }

    @Override
    public unnamed.CategoryLv2Wireframe get() {
        return provideInstance(this.moduleInstance);
    }

    /**
     * Indirection kept so both get() and static callers end at the same null check in
     * provideWireframe.
     */
    public static unnamed.CategoryLv2Wireframe provideInstance(unnamed.CategoryLv2Module module) {
        return provideWireframe(module);
    }

    public static unnamed.CategoryLv2Wireframe provideWireframe(unnamed.CategoryLv2Module moduleInstance) {
        return Preconditions.checkNotNull(moduleInstance.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
