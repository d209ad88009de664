package unnamed;

import com.lordarix.mmdata.promo.entity.SettingsEntity;

/**
 * Shared INSTANCE; a casts to SettingsEntity before createSettings.
 */
final class SettingsMapper<T, R> implements ikm {
    public static final SettingsMapper INSTANCE = new SettingsMapper<>();

    @Override
    public Object a(Object input) {
        return toSettings((SettingsEntity) input);
    }

    public final Settings2 toSettings(SettingsEntity it) {
        ivk.b(it, "it");
        return it.createSettings();
    }
}
