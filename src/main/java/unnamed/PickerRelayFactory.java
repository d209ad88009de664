package unnamed;


import com.mikepenz.fastadapter.IItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Each get() builds a new ItemsAdapter through the module. A null result is rejected.
 */
public final class PickerRelayFactory implements Factory {
    private PickerModule module;

    @Override
    public Object get() {
        return this.getRelay();
    }

    public ItemsAdapter<IItem<?, ?>> getRelay() {
        return provideRelay(this.module);

    }

    public static ItemsAdapter<IItem<?, ?>> provideRelay(PickerModule instance) {
        return provideRelay2(instance);
    }

    public static ItemsAdapter<IItem<?, ?>> provideRelay2(PickerModule instance) {
        return Preconditions.checkNotNull(instance.provideRelay(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
