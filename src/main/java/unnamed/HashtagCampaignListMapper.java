/*
 * Map step for getHashtagCampaigns on the network source; casts the input to
 * HashtagCampaignListEntity and returns createHashtagCampaignList, using one stateless shared
 * INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.HashtagCampaignListEntity;

/**
 * Map {@link HashtagCampaignListEntity} to {@link HashtagCampaignList}
 */
final class HashtagCampaignListMapper<T, R> implements Function {
  public static final HashtagCampaignListMapper INSTANCE = new HashtagCampaignListMapper();

  private HashtagCampaignListMapper() {
  }

  @Override public Object apply(Object o) {
    return ((HashtagCampaignListEntity)o).createHashtagCampaignList();
  }
}
