package unnamed;

import com.lordarix.mmdata.profile.entity.ValidateOVOIdEntity;

/**
 * Validation results come from createValidateOVOId. a accepts only ValidateOVOIdEntity; other
 * types throw ClassCastException.
 */
final class ValidateOvoIdMapper<T, R> implements ikm {
    public static final ValidateOvoIdMapper INSTANCE = new ValidateOvoIdMapper<>();

    @Override
    public Object a(Object o) {
        return map((ValidateOVOIdEntity) o);
    }

    public final ValidateOvoId map(ValidateOVOIdEntity it) {
        Intrinsics.b(it, "it");
        return it.createValidateOVOId();
    }
}
