package com.lordarix.module.network.jsonapi.model;

import unnamed.JsonField;

/**
 * Every field starts as an empty string, not null, until assigned.
 */
public class UrchinTrackingModule {
    @JsonField(name = "utm_campaign")
    public String utmCampaign = "";

    @JsonField(name = "utm_content")
    public String utmContent = "";

    @JsonField(name = "utm_medium")
    public String utmMedium = "";

    @JsonField(name = "utm_source")
    public String utmSource = "";
}
