/*
 * Remote promo operations, each returning an RxJava Single of a raw entity type. NetworkDataSource
 * calls every one of them and maps the entity through a matching singleton mapper before handing
 * it on. Every method except getProductPromoInfo takes the request url as its first argument.
 */
package unnamed;


import io.reactivex.Single;
import com.lordarix.mmdata.promo.entity.BestSellerProductEntity;
import com.lordarix.mmdata.promo.entity.HomeEntity;
import com.lordarix.mmdata.promo.entity.InboxDetailEntity;
import com.lordarix.mmdata.promo.entity.InboxListEntity;
import com.lordarix.mmdata.promo.entity.NewArrivalProductEntity;
import com.lordarix.mmdata.promo.entity.ProductPromoInfoEntity;
import com.lordarix.mmdata.promo.entity.PromoRecommendationEntity;
import com.lordarix.mmdata.promo.entity.RecentlyViewedProductEntity;
import com.lordarix.mmdata.promo.entity.RecommendationProductEntity;
import com.lordarix.mmdata.promo.entity.RecommendedProductEntity;
import com.lordarix.mmdata.promo.entity.SettingsEntity;

import java.util.Map;

public interface PromoApi {

    Single<SettingsEntity> getSettings(String url);


    /**
     * page and limit are boxed, and getFeed forwards them unchecked, so either may arrive as null.
     */
    Single<InboxListEntity> getPromoInboxList(String url, Integer page, Integer limit);


    /**
     * The second argument here is a Long, while getHome takes a String in the same position.
     */
    Single<InboxDetailEntity> getPromoInboxDetail(String url, Long cacheEtag);


    Single<HomeEntity> getHome(String url, String cacheEtag);

    Single<RecentlyViewedProductEntity> getRecentlyViewedProducts(String url, String limit, String offset, String memberCategoryId);

    Single<NewArrivalProductEntity> getNewArrivalProducts(String url, String extraTags, String limit, String offset, String memberCategoryId);

    Single<RecommendationProductEntity> getRecommendationProducts(String url, String filters, String limit, String offset, String productId, String productName, String memberCategoryId);

    /**
     * The whole query map comes straight from getSimilarProducts, with no entries added or removed
     * on the way.
     */
    Single<RecommendedProductEntity> getRecommendedProducts(String url, Map<String, String> map);

    Single<PromoRecommendationEntity> getPromoRecommendation(String url, String partnerId);

    Single<BestSellerProductEntity> getBestSellerProducts(String url, String bestsellerType, String limit, String offset, String memberCategoryId);

    /**
     * Takes no url, unlike every other method here, and neither id is null-checked by its callers.
     */
    Single<ProductPromoInfoEntity> getProductPromoInfo(String partnerId, String warehouseId);
}
