/*
 * Provides the album selector's list adapter to dependency injection by delegating to
 * AlbumSelectorModule.provideAdapter. get, getAdapter and the static proxy all lead to the same
 * checked call, which turns a null return from the module into an exception with a fixed message.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AlbumSelectorAdapterFactory implements Factory {
    private AlbumSelectorModule module;

    /**
     * The module is the only source of the adapter, and every request goes to it.
     */
    public AlbumSelectorAdapterFactory(AlbumSelectorModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call asks the module again, and the module builds a new FastItemAdapter every time,
        // so this factory never returns a shared instance.
        return getAdapter();
    }

    public FastItemAdapter<IItem<?, ?>> getAdapter() {
        return proxyProvideAdapter(module);
    }

    public static FastItemAdapter<IItem<?, ?>> proxyProvideAdapter(AlbumSelectorModule instance) {
        return provideAdapterChecked(instance);
    }

    public static FastItemAdapter<IItem<?, ?>> provideAdapterChecked(AlbumSelectorModule instance) {
        // checkNotNull throws a NullPointerException with this message if provideAdapter returns
        // null, and otherwise returns the adapter unchanged.
        return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
