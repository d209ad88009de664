package unnamed;

import com.lordarix.mmdata.profile.entity.DistrictEntity;

/**
 * Maps one DistrictEntity to Districts. Any other input type throws ClassCastException.
 */
final class DistrictsMapper<T, R> implements ikm {
    public static final DistrictsMapper INSTANCE = new DistrictsMapper<>();

    @Override
    public Object a(Object o) {
        return map((DistrictEntity) o);
    }

    public final Districts map(DistrictEntity it) {
        Intrinsics.b(it, "it");
        return it.toDistricts();
    }
}
