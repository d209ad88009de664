package unnamed;

import com.lordarix.mmdata.promo.entity.HomeEntity;

/**
 * Shared INSTANCE; a casts to HomeEntity before converting.
 */
final class HomeMapper<T, R> implements ikm {
    public static final HomeMapper INSTANCE = new HomeMapper();

    @Override
    public Object a(Object input) {
        return toHome((HomeEntity) input);
    }

    public final MainPromo toHome(HomeEntity it) {
        ivk.b(it, "it");
        return it.createHome();
    }
}
