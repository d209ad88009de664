/*
 * Dagger factory for MapLocationResultSender. get() passes through provideResultSender and
 * provideResultSenderChecked to the module, which creates a new sender each time; a null result
 * throws NullPointerException with the fixed message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class MapLocationResultSenderProvider implements Factory<MapLocationResultSender> {

    private MapLocationModule module;

    public MapLocationResultSenderProvider(MapLocationModule module) {
        this.module = module;
    }

    @Override
    public MapLocationResultSender get() {
        return provideResultSender(module);
    }

    public static MapLocationResultSender provideResultSender(MapLocationModule module) {
        return provideResultSenderChecked(module);
    }

    public static MapLocationResultSender provideResultSenderChecked(MapLocationModule module) {
        return Preconditions.checkNotNull(module.provideResultSender(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
