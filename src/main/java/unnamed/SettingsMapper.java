/*
 * Shared RxJava Function used by NetworkDataSource.getSettings. It casts each emitted item to
 * SettingsEntity and builds Settings2 with createSettings.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.SettingsEntity;

final class SettingsMapper<T, R> implements Function {
    public static final SettingsMapper INSTANCE = new SettingsMapper<>();

    @Override
    public Object apply(Object input) {
        return toSettings((SettingsEntity) input);
    }

    public final Settings2 toSettings(SettingsEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createSettings();
    }
}
