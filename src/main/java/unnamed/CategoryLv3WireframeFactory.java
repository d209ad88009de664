package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Dagger Factory returning a new FragmentRouter from CategoryLv3Module on every get(), with the
 * same null guard as the other provider factories.
 */
public final class CategoryLv3WireframeFactory implements Factory<FragmentRouter> {
    private CategoryLv3Module moduleInstance;

    public CategoryLv3WireframeFactory(CategoryLv3Module module) {
        this.moduleInstance = module;
    }

    @Override
    public FragmentRouter get() {
        return provideInstance(this.moduleInstance);
    }

    public static FragmentRouter provideInstance(CategoryLv3Module module) {
        return provideWireframe(module);
    }

    public static FragmentRouter provideWireframe(CategoryLv3Module moduleInstance) {
        return Preconditions.checkNotNull(moduleInstance.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
