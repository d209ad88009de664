/*
 * Holds a segment id and a campaign id as a value pair, with equality, hashing and text all built
 * from both fields.
 */
package unnamed;

public final class VisibleCampaign {
 private int segmentId;
 private int campaignId;

 public VisibleCampaign(int segmentId, int campaignId) {
    this.segmentId = segmentId;
    this.campaignId = campaignId;
 }

 public final int getSegmentId() {
    return this.segmentId;
 }

 public final int getCampaignId() {
    return this.campaignId;
 }

 @Override
 public boolean equals(Object other) {
    if (this != other) {
       if (other instanceof VisibleCampaign) {
          VisibleCampaign campaign = (VisibleCampaign) other;
          if (this.segmentId == campaign.segmentId && this.campaignId == campaign.campaignId) {
             return true;
          }
       }

       return false;
    } else {
       return true;
    }
 }

 @Override
 public int hashCode() {
    // Integer.hashCode returns the value itself, so segmentId 1 and campaignId 2 give 1 * 31 + 2 =
    // 33, and equal pairs always hash alike.
    return Integer.hashCode(this.segmentId) * 31 + Integer.hashCode(this.campaignId);
 }

 @Override
 public String toString() {
    return "VisibleCampaign(segmentId=" + this.segmentId + ", campaignId=" + this.campaignId + ")";
 }
}
