/*
 * Pairs a screen name with a campaign URI and turns the URI's utm_* query parameters into campaign
 * attributes in two shapes: a DataLayer map that includes the screen name, and a Bundle built
 * through BundleBuilder.
 */
package unnamed;


import kotlin.TuplesKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

public final class ScreenCampaignPayload {

    private final Uri utmCampaignUri;

    private final String screenName;

    public ScreenCampaignPayload(Uri utmCampaignUri, String screenName) {
        // Both arguments must be non-null; a null throws before either field is set.
        Intrinsics.checkParameterIsNotNull(utmCampaignUri, "utmCampaignUri");
        Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        this.utmCampaignUri = utmCampaignUri;
        this.screenName = screenName;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * DataLayer.mapOf reads its arguments as alternating keys and values. The query parameters are
     * read from the URI on every call, and getQueryParameter gives null for an absent one; for
     * example, a URI carrying only utm_source yields a map whose campaignName, campaignMedium,
     * campaignContent and campaignTerm are null.
     */
    public Map<String, Object> toMap() {
        return DataLayer.mapOf(
                "screenName", this.screenName,
                "campaignSource", this.utmCampaignUri.getQueryParameter("utm_source"),
                "campaignName", this.utmCampaignUri.getQueryParameter("utm_campaign"),
                "campaignMedium", this.utmCampaignUri.getQueryParameter("utm_medium"),
                "campaignContent", this.utmCampaignUri.getQueryParameter("utm_content"),
                "campaignTerm", this.utmCampaignUri.getQueryParameter("utm_term"));
    }

    public Bundle toBundle() {
        // The bundle uses the short keys (source, campaign, medium, content, term) rather than the
        // map's campaign* keys, and it leaves out screenName. TuplesKt.to takes the value
        // first, then the key.
        return BundleBuilder.putAll(new Bundle(),
                TuplesKt.to(this.utmCampaignUri.getQueryParameter("utm_source"), "source"),
                TuplesKt.to(this.utmCampaignUri.getQueryParameter("utm_campaign"), "campaign"),
                TuplesKt.to(this.utmCampaignUri.getQueryParameter("utm_medium"), "medium"),
                TuplesKt.to(this.utmCampaignUri.getQueryParameter("utm_content"), "content"),
                TuplesKt.to(this.utmCampaignUri.getQueryParameter("utm_term"), "term"));
    }
}
