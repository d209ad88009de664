package unnamed;

import com.lordarix.mmdata.base.BaseCache;

/**
 * Cache contract for three shown flags, each with an is…Shown query and a mark…Shown call.
 */
public interface OnboardingCache extends BaseCache {
    boolean isNoticeShown();

    void markNoticeShown();

    boolean isPromoShown();

    void markPromoShown();

    boolean isTipShown();

    void markTipShown();
}
