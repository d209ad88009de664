/*
 * Factory yielding the picker's FastItemAdapter. get() and getRelay() reach the static
 * provideRelay chain, which calls PickerModule.provideRelay and lets Preconditions.checkNotNull
 * throw a NullPointerException with its message on a null result. The module builds a new adapter
 * on every call, so each get() returns a separate adapter.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class PickerRelayFactory implements Factory {
    private PickerModule module;

    public PickerRelayFactory(PickerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return this.getRelay();
    }

    public FastItemAdapter<IItem<?, ?>> getRelay() {
        return provideRelay(this.module);

    }

    public static FastItemAdapter<IItem<?, ?>> provideRelay(PickerModule instance) {
        return provideRelay2(instance);
    }

    public static FastItemAdapter<IItem<?, ?>> provideRelay2(PickerModule instance) {
        return Preconditions.checkNotNull(instance.provideRelay(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
