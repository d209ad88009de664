/*
 * Gathers a hashtag campaign result on top of MmResultHeader: a numeric id, an optional
 * HashtagInfo, MmLinks and HashtagHeaderIntro, required lists of Hashtag and HashtagContent
 * entries, and a required request id string. All seven fields take part in equals, hashCode and
 * toString, but id and info have no getter, so outside code reads only the other five. The nested
 * HashtagInfo is a plain title-and-hashtag pair.
 */
package unnamed;

import com.lordarix.mmkit.base.MmResultHeader;
import com.lordarix.mmkit.model.MmLinks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public final class HashtagCampaignList extends MmResultHeader {
    /**
     * Read only by equals, hashCode and toString.
     */
    private final int id;
    /**
     * Has no getter either; it affects equality, hashing and text output only.
     */
    @Nullable
    private final HashtagCampaignList.HashtagInfo info;
    @Nullable
    private final MmLinks links;
    @Nullable
    private final HashtagHeaderIntro headerIntro;
    @NotNull
    private final List<Hashtag> hashtags;
    @NotNull
    private final List<HashtagContent> contents;
    @NotNull
    private final String visenzeRequestId;

    @Nullable
    public final MmLinks getLinks() {
        return this.links;
    }
    @Nullable
    public final HashtagHeaderIntro getHeaderIntro() {
        return this.headerIntro;
    }

    @NotNull
    public final List<Hashtag> getHashtags() {
        return this.hashtags;
    }

    @NotNull
    public final List<HashtagContent> getContents() {
        return this.contents;
    }

    /**
     * Only the two lists and the request id are null-checked; info, links and headerIntro may be
     * null. Both lists are stored as given, so caller changes to them show through the getters and
     * alter equals and hashCode.
     */
    public HashtagCampaignList(int id, @Nullable HashtagInfo info, @Nullable MmLinks links, @Nullable HashtagHeaderIntro headerIntro, @NotNull List<Hashtag> hashtags, @NotNull List<HashtagContent> contents, @NotNull String visenzeRequestId) {
        super();
        Intrinsics.checkNotNullParameter(hashtags, "hashtags");
        Intrinsics.checkNotNullParameter(contents, "contents");
        Intrinsics.checkNotNullParameter(visenzeRequestId, "visenzeRequestId");
        this.id = id;
        this.info = info;
        this.links = links;
        this.headerIntro = headerIntro;
        this.hashtags = hashtags;
        this.contents = contents;
        this.visenzeRequestId = visenzeRequestId;
    }

    @NotNull
    public final String getVisenzeRequestId() {
        return this.visenzeRequestId;
    }

    /**
     * Checks the int id first, then the nullable values, then the lists element by element, and
     * the request id last, returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HashtagCampaignList)) {
            return false;
        } else {
            HashtagCampaignList that = (HashtagCampaignList) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.info, that.info)) {
                return false;
            } else if (!Intrinsics.areEqual(this.links, that.links)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headerIntro, that.headerIntro)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hashtags, that.hashtags)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contents, that.contents)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.visenzeRequestId, that.visenzeRequestId);
            }
        }
    }

    /**
     * Starts from the id itself times 31, then adds each later field's hash (0 for a null) and
     * multiplies by 31 before the next. Lists holding the same elements in another order give
     * different hashes.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        HashtagCampaignList.HashtagInfo infoValue = this.info;
        result = (result + (infoValue != null ? infoValue.hashCode() : 0)) * 31;
        MmLinks linksValue = this.links;
        result = (result + (linksValue != null ? linksValue.hashCode() : 0)) * 31;
        HashtagHeaderIntro intro = this.headerIntro;
        result = (result + (intro != null ? intro.hashCode() : 0)) * 31;
        List<Hashtag> hashtagList = this.hashtags;
        result = (result + (hashtagList != null ? hashtagList.hashCode() : 0)) * 31;
        List<HashtagContent> contentList = this.contents;
        result = (result + (contentList != null ? contentList.hashCode() : 0)) * 31;
        String requestId = this.visenzeRequestId;
        return result + (requestId != null ? requestId.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "HashtagCampaignList(id=" + this.id + ", info=" + this.info + ", links=" + this.links + ", headerIntro=" + this.headerIntro + ", hashtags=" + this.hashtags + ", contents=" + this.contents + ", visenzeRequestId=" + this.visenzeRequestId + ")";
    }


    /**
     * Both strings are required; two infos are equal only when title and hashtag match, and the
     * hash is the title hash times 31 plus the hashtag hash.
     */
    public static final class HashtagInfo {
        @NotNull
        private final String title;
        @NotNull
        private final String hashtag;

        public HashtagInfo(@NotNull String title, @NotNull String hashtag) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(hashtag, "hashtag");
            this.title = title;
            this.hashtag = hashtag;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HashtagCampaignList.HashtagInfo)) {
                return false;
            } else {
                HashtagCampaignList.HashtagInfo that = (HashtagCampaignList.HashtagInfo) other;
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.hashtag, that.hashtag);
                }
            }
        }

        @Override
        public int hashCode() {
            String text = this.title;
            int result = (text != null ? text.hashCode() : 0) * 31;
            text = this.hashtag;
            return result + (text != null ? text.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "HashtagInfo(title=" + this.title + ", hashtag=" + this.hashtag + ")";
        }

    }
}
