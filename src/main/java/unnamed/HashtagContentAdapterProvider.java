package unnamed;

/**
 * Each get() asks the module again, and the module builds a new adapter every time.
 */
public final class HashtagContentAdapterProvider implements DependencyFactory {
    private HashtagContentModule module;

    @Override
    public Object provide() {
        return get();
    }

    public ItemAdapter2<AdapterItem<?, ?>> get() {
        return provideInstance(module);
    }

    public static ItemAdapter2<AdapterItem<?, ?>> provideInstance(HashtagContentModule module) {
        return proxyProvideAdapter(module);
    }

    public static ItemAdapter2<AdapterItem<?, ?>> proxyProvideAdapter(HashtagContentModule module) {
        // A null adapter fails here rather than being returned.
        return ProvisionChecks.requireProvided(
                module.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
