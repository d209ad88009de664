/*
 * Shared RxJava Function used by NetworkDataSource.getPromoRecommendations. It casts each emitted
 * item to PromoRecommendationEntity and builds the model with createPromoRecommendation.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.PromoRecommendationEntity;

final class PromoRecommendationMapper<T, R> implements Function {
    public static final PromoRecommendationMapper INSTANCE = new PromoRecommendationMapper<>();

    @Override
    public Object apply(Object input) {
        return toPromoRecommendation((PromoRecommendationEntity) input);
    }

    public final PromoRecommendation toPromoRecommendation(PromoRecommendationEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createPromoRecommendation();
    }
}
