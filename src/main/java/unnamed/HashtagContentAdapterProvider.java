package unnamed;


import com.mikepenz.fastadapter.IItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Each get() asks the module again, and the module builds a new adapter every time.
 */
public final class HashtagContentAdapterProvider implements Factory {
    private HashtagContentModule module;

    @Override
    public Object provide() {
        return get();
    }

    public ItemAdapter2<IItem<?, ?>> get() {
        return provideInstance(module);
    }

    public static ItemAdapter2<IItem<?, ?>> provideInstance(HashtagContentModule module) {
        return proxyProvideAdapter(module);
    }

    public static ItemAdapter2<IItem<?, ?>> proxyProvideAdapter(HashtagContentModule module) {
        // A null adapter fails here rather than being returned.
        return Preconditions.requireProvided(
                module.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
