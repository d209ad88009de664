// Stand-in for MoEngage's InAppMessage (com.moengage:moe-android-sdk, not served): an in-app
// campaign with its rules (the campaign type and the campaign id).
package com.moengage.inapp;

public class InAppMessage {
    public final Rules rules = new Rules();

    public enum CampaignType {
        GENERAL,
        SMART
    }

    public static class Rules {
        public CampaignType campaignType = CampaignType.GENERAL;
        public String campaignId;
    }
}
