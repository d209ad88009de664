/*
 * Pairs a required hashtag string with an integer campaign id as an immutable value compared on
 * both parts.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public final class Hashtag {
    @NotNull
    private final String hashtag;
    private final int campaignId;

    @NotNull
    public final String getHashtag() {
        return this.hashtag;
    }

    public final int getCampaignId() {
        return this.campaignId;
    }

    public Hashtag(@NotNull String hashtag, int campaignId) {
        Intrinsics.checkNotNullParameter(hashtag, "hashtag");
        this.hashtag = hashtag;
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Hashtag)) {
            return false;
        } else {
            Hashtag that = (Hashtag) other;
            if (!Intrinsics.areEqual(this.hashtag, that.hashtag)) {
                return false;
            } else {
                return this.campaignId == that.campaignId;
            }
        }
    }

    /**
     * Hashtag hash times 31 plus the campaign id, since Integer.hashCode returns the int itself.
     * For hashtag "a" (hash 97) and campaign 5 the result is 97 * 31 + 5 = 3012.
     */
    @Override
    public int hashCode() {
        String text = this.hashtag;
        return (text != null ? text.hashCode() : 0) * 31 + Integer.hashCode(this.campaignId);
    }

    @NotNull
    public String toString() {
        return "Hashtag(hashtag=" + this.hashtag + ", campaignId=" + this.campaignId + ")";
    }
}
