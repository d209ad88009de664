/*
 * Turns a possibly null HashTag into an id, a title and a list of Images entries, one per source
 * image. imagesOf walks the source images in order and copies each one's original and thumbnail
 * URLs, turning null into "". It passes the remaining text, count and link fields through
 * unchanged and stamps every entry with the hashtag's id. Images carries a mutable visibility flag
 * that starts false and, like its other fields, takes part in equals and hashCode. The outer
 * object's equality therefore follows every entry's flag through List.equals.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class HashTagViewModel {

    public static final Companion Companion = new Companion(null);
    private String id;
    private String title;
    private List<Images> images;

    /**
     * Stores the given list reference directly, so later changes to that list show through
     * getImages().
     */
    public HashTagViewModel(String id, String title, List<Images> images) {
        this.id = id;
        this.title = title;
        this.images = images;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public HashTagViewModel(String id, String title, List images, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets id to "", bit 2 resets title to "", and bit 4 replaces images with CollectionsKt.emptyList().
        // Example: mask 7 resets all three, as the no-arg constructor does.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? CollectionsKt.emptyList() : images);
    }

    /**
     * Returns the stored list itself, and whether callers may modify it depends on its source.
     * CollectionsKt.emptyList() gives a read-only list, while imagesOf builds an ArrayList.
     */
    public final List<Images> getImages() {
        return this.images;
    }

    public HashTagViewModel(HashTag hashTag) {
        // hashTag may be null. id and title then become "", and images come from CollectionsKt.emptyList().
        this(orEmpty(hashTag == null ? null : hashTag.getId()), orEmpty(hashTag == null ? null : hashTag.getTitle()), imagesOf(hashTag));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static List<Images> imagesOf(HashTag hashTag) {
        List<HashTag.HashTagImages> images;
        // A null hashTag and a null image list both return CollectionsKt.emptyList() without mapping anything.
        if (hashTag == null || (images = hashTag.getImages()) == null) {
            return CollectionsKt.emptyList();
        }
        // collectionSizeOrDefault returns the list's own size here because a List is a Collection.
        // The 10 applies only to iterables that are not collections.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (HashTag.HashTagImages hashTagImages : images) {
            // getImages() on each source entry is dereferenced without a null check, so every
            // HashTagImages must carry an images object.
            String original = hashTagImages.getImages().getOriginal();
            if (original == null) {
                original = "";
            }
            String thumbnail = hashTagImages.getImages().getThumbnail();
            if (thumbnail == null) {
                thumbnail = "";
            }
            // Unlike original and thumbnail, contentId, caption and the fields passed below are
            // copied as they are and may stay null.
            String contentId = hashTagImages.getContentId();
            // In the call below, mask 512 sets only the tenth argument's bit. The null passed for
            // the visibility flag becomes Boolean false, and every other argument, nulls included,
            // is kept.
            String caption = hashTagImages.getCaption();
            // The campaign id is taken from the hashtag's own id.
            result.add(new Images(original, thumbnail, contentId, caption, hashTagImages.getCreatedTime(), hashTagImages.getEmbedUrl(), hashTagImages.getLike(), hashTagImages.getLink(), hashTagImages.getUsername(), null, orEmpty(hashTag.getId()), 512, null));
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HashTagViewModel) {
                HashTagViewModel hashTagViewModel = (HashTagViewModel) obj;
                // List equality compares entries pairwise, in order, via Images.equals. Reordering
                // the images or toggling one entry's flag makes two view models unequal.
                if (Intrinsics.areEqual(this.id, hashTagViewModel.id) && Intrinsics.areEqual(this.title, hashTagViewModel.title) && Intrinsics.areEqual(this.images, hashTagViewModel.images)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example for the no-argument instance: id and title "" hash to 0, and an empty list
        // hashes to 1 under the List contract, so the result is 1.
        String id = this.id;
        int imagesHash = 0;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int titleHash = (idHash + (title != null ? title.hashCode() : 0)) * 31;
        List<Images> images = this.images;
        if (images != null) {
            imagesHash = images.hashCode();
        }
        return titleHash + imagesHash;
    }

    @Override
    public String toString() {
        return "HashTagViewModel(id=" + this.id + ", title=" + this.title + ", images=" + this.images + ")";
    }

    /**
     * One image entry of eleven nullable fields. setViewVisible is its only setter.
     */
    public static final class Images {
        private String original;
        private String thumbnail;
        private String contentId;
        private String caption;
        private String createTime;
        private String embedUrl;
        private Integer like;
        private String link;
        private String userName;
        private Boolean isViewVisible;
        private String campaignId;

        public Images(String original, String thumbnail, String contentId, String caption, String createTime, String embedUrl, Integer like, String link, String userName, Boolean isViewVisible, String campaignId) {
            this.original = original;
            this.thumbnail = thumbnail;
            this.contentId = contentId;
            this.caption = caption;
            this.createTime = createTime;
            this.embedUrl = embedUrl;
            this.like = like;
            this.link = link;
            this.userName = userName;
            this.isViewVisible = isViewVisible;
            this.campaignId = campaignId;
        }

        public final String getOriginal() {
            return this.original;
        }

        public final String getThumbnail() {
            return this.thumbnail;
        }

        public final String getContentId() {
            return this.contentId;
        }

        public final String getCaption() {
            return this.caption;
        }

        public final String getCreateTime() {
            return this.createTime;
        }

        public final Integer getLike() {
            return this.like;
        }

        public final String getUserName() {
            return this.userName;
        }

        /**
         * Changing the flag alters this entry's equals and hashCode, and through List.equals it
         * also alters those of the owning HashTagViewModel.
         */
        public final void setViewVisible(Boolean isViewVisible) {
            this.isViewVisible = isViewVisible;
        }

        public final Boolean getViewVisible() {
            return this.isViewVisible;
        }

        public final String getCampaignId() {
            return this.campaignId;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public Images(String original, String thumbnail, String contentId, String caption, String createTime, String embedUrl, Integer like, String link, String userName, Boolean isViewVisible, String campaignId, int mask, DefaultConstructorMarker marker) {
            // Bit values double per argument, from 1 for original up to 1024 for campaignId. like
            // defaults to 0, isViewVisible to false and every other field to "".
            this((mask & 1) != 0 ? "" : original, (mask & 2) != 0 ? "" : thumbnail, (mask & 4) != 0 ? "" : contentId, (mask & 8) != 0 ? "" : caption, (mask & 16) != 0 ? "" : createTime, (mask & 32) != 0 ? "" : embedUrl, (mask & 64) != 0 ? Integer.valueOf(0) : like, (mask & 128) != 0 ? "" : link, (mask & 256) != 0 ? "" : userName, (mask & 512) != 0 ? Boolean.valueOf(false) : isViewVisible, (mask & 1024) != 0 ? "" : campaignId);
        }

        public Images() {
            // 2047 has all eleven low bits set, so every null argument here is replaced by its
            // default.
            this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Images) {
                    Images images = (Images) obj;
                    if (Intrinsics.areEqual(this.original, images.original) && Intrinsics.areEqual(this.thumbnail, images.thumbnail) && Intrinsics.areEqual(this.contentId, images.contentId) && Intrinsics.areEqual(this.caption, images.caption) && Intrinsics.areEqual(this.createTime, images.createTime) && Intrinsics.areEqual(this.embedUrl, images.embedUrl) && Intrinsics.areEqual(this.like, images.like) && Intrinsics.areEqual(this.link, images.link) && Intrinsics.areEqual(this.userName, images.userName) && Intrinsics.areEqual(this.isViewVisible, images.isViewVisible) && Intrinsics.areEqual(this.campaignId, images.campaignId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String original = this.original;
            int campaignIdHash = 0;
            int originalHash = (original != null ? original.hashCode() : 0) * 31;
            String thumbnail = this.thumbnail;
            int thumbnailHash = (originalHash + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
            String contentId = this.contentId;
            int contentIdHash = (thumbnailHash + (contentId != null ? contentId.hashCode() : 0)) * 31;
            String caption = this.caption;
            int captionHash = (contentIdHash + (caption != null ? caption.hashCode() : 0)) * 31;
            String createTime = this.createTime;
            int createTimeHash = (captionHash + (createTime != null ? createTime.hashCode() : 0)) * 31;
            String embedUrl = this.embedUrl;
            int embedUrlHash = (createTimeHash + (embedUrl != null ? embedUrl.hashCode() : 0)) * 31;
            Integer like = this.like;
            int likeHash = (embedUrlHash + (like != null ? like.hashCode() : 0)) * 31;
            String link = this.link;
            int linkHash = (likeHash + (link != null ? link.hashCode() : 0)) * 31;
            String userName = this.userName;
            int userNameHash = (linkHash + (userName != null ? userName.hashCode() : 0)) * 31;
            Boolean isViewVisible = this.isViewVisible;
            int visibleHash = (userNameHash + (isViewVisible != null ? isViewVisible.hashCode() : 0)) * 31;
            String campaignId = this.campaignId;
            if (campaignId != null) {
                campaignIdHash = campaignId.hashCode();
            }
            return visibleHash + campaignIdHash;
        }

        @Override
        public String toString() {
            return "Images(original=" + this.original + ", thumbnail=" + this.thumbnail + ", contentId=" + this.contentId + ", caption=" + this.caption + ", createTime=" + this.createTime + ", embedUrl=" + this.embedUrl + ", like=" + this.like + ", link=" + this.link + ", userName=" + this.userName + ", isViewVisible=" + this.isViewVisible + ", campaignId=" + this.campaignId + ")";
        }
    }

    /**
     * Declares nothing beyond its constructors, and it is reached only through the static
     * Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public HashTagViewModel() {
        // Mask 7 gives id "", title "" and images from CollectionsKt.emptyList().
        this(null, null, null, 7, null);
    }
}
