/*
 * Produces a FastItemAdapter for the hashtag content screen on each get by calling the module's
 * provideAdapter. Since the module creates a new adapter per call, each get yields a fresh, empty
 * adapter, and the static helpers offer the same path without an instance.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class HashtagContentAdapterProvider implements Factory {
    private HashtagContentModule module;

    public HashtagContentAdapterProvider(HashtagContentModule module) {
        this.module = module;
    }

    public FastItemAdapter<IItem<?, ?>> get() {
        return provideInstance(module);
    }

    public static FastItemAdapter<IItem<?, ?>> provideInstance(HashtagContentModule module) {
        return proxyProvideAdapter(module);
    }

    public static FastItemAdapter<IItem<?, ?>> proxyProvideAdapter(HashtagContentModule module) {
        // Throws NullPointerException with this message if provideAdapter returns null.
        return Preconditions.checkNotNull(
                module.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
