/*
 * Holds the four utm_* values, which Gson maps from their snake_case names; a key absent from the
 * input keeps its empty-string default.
 */
package com.lordarix.module.network.jsonapi.model;

import com.google.gson.annotations.SerializedName;

public class UrchinTrackingModule {
    @SerializedName(value = "utm_campaign")
    public String utmCampaign = "";

    @SerializedName(value = "utm_content")
    public String utmContent = "";

    @SerializedName(value = "utm_medium")
    public String utmMedium = "";

    @SerializedName(value = "utm_source")
    public String utmSource = "";
}
