package unnamed;

import com.lordarix.mmdata.profile.entity.CityEntity;

/**
 * Maps one CityEntity to Cities. Other input types fail the cast.
 */
final class CitiesMapper<T, R> implements ikm {
    public static final CitiesMapper INSTANCE = new CitiesMapper<>();

    @Override
    public Object a(Object o) {
        return map((CityEntity) o);
    }

    public final Cities map(CityEntity it) {
        Intrinsics.b(it, "it");
        return it.toCities();
    }
}
