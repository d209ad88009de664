/*
 * Models a hashtag section with an id, title and type, a list of HashTagImages posts, and a
 * MainLink holding a title and a URL. The outer class and MainLink accept nulls everywhere, while
 * HashTagImages rejects null for each of its reference arguments at construction. Each of the
 * three types compares, hashes and prints all of its fields in declaration order using null-safe
 * equality. Outer equality therefore reaches through List.equals down to each post's equals. A
 * second constructor lets callers fill in a default type through a bit mask.
 */
package unnamed;


import com.lordarix.mmkit.model.Images;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HashTag {
    private final String id;
    private final String title;
    private final List<HashTagImages> images;
    private final MainLink mainLink;
    private final String type;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<HashTagImages> getImages() {
        return this.images;
    }

    public final MainLink getMainLink() {
        return this.mainLink;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Every argument is stored as given. The images list is kept by reference, so later changes
     * made through the caller's list show up here and in equals and hashCode.
     */
    public HashTag(String id, String title, List<HashTagImages> images, MainLink mainLink, String type) {
        this.id = id;
        this.title = title;
        this.images = images;
        this.mainLink = mainLink;
        this.type = type;
    }

    // Uses "HashTag" as the type when bit 4 of the mask is set
    public HashTag(String id, String title, List images, MainLink mainLink, String type, int mask, DefaultConstructorMarker marker) {
        // Only the 16 bit is tested. Mask 16 or 17 yields "HashTag" whatever type was passed,
        // while mask 0 or 15 keeps the passed type, even when it is null. The raw List is passed
        // on without element checks.
        this(id, title, images, mainLink, (mask & 16) != 0 ? "HashTag" : type);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HashTag) {
                HashTag hashTag = (HashTag) other;
                // List equality depends on order, so the same posts in a different order make two
                // hashtags unequal.
                if (Intrinsics.areEqual(this.id, hashTag.id) && Intrinsics.areEqual(this.title, hashTag.title) && Intrinsics.areEqual(this.images, hashTag.images) && Intrinsics.areEqual(this.mainLink, hashTag.mainLink) && Intrinsics.areEqual(this.type, hashTag.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String id = this.id;
        // Folds id, title, images, mainLink and type as hash * 31 + next, using 0 for null. The
        // list's hash is built from its elements' hashCode, so it changes when any post's fields
        // differ.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String field = this.title;
        int hash = (result + (field != null ? field.hashCode() : 0)) * 31;
        List images = this.images;
        hash = (hash + (images != null ? images.hashCode() : 0)) * 31;
        MainLink mainLink = this.mainLink;
        hash = (hash + (mainLink != null ? mainLink.hashCode() : 0)) * 31;
        field = this.type;
        return hash + (field != null ? field.hashCode() : 0);
    }

    public String toString() {
        return "HashTag(id=" + this.id + ", title=" + this.title + ", images=" + this.images + ", mainLink=" + this.mainLink + ", type=" + this.type + ")";
    }

    /**
     * A titled link for the hashtag section; both strings are nullable and unchecked.
     */
    public static final class MainLink {
        private final String title;
        private final String link;

        public final String getTitle() {
            return this.title;
        }

        public final String getLink() {
            return this.link;
        }

        public MainLink(String title, String link) {
            this.title = title;
            this.link = link;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MainLink) {
                    MainLink mainLink = (MainLink) other;
                    if (Intrinsics.areEqual(this.title, mainLink.title) && Intrinsics.areEqual(this.link, mainLink.link)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String title = this.title;
            int result = (title != null ? title.hashCode() : 0) * 31;
            String link = this.link;
            return result + (link != null ? link.hashCode() : 0);
        }

        public String toString() {
            return "MainLink(title=" + this.title + ", link=" + this.link + ")";
        }
    }

    /**
     * One post in the hashtag feed. like is a primitive int compared by value, and the constructor
     * requires the other seven fields to be non-null.
     */
    public static final class HashTagImages {
        private final Images images;
        private final String contentId;
        private final int like;
        private final String caption;
        private final String username;
        private final String link;
        private final String createdTime;
        private final String embedUrl;

        public final Images getImages() {
            return this.images;
        }

        public final String getContentId() {
            return this.contentId;
        }

        public final int getLike() {
            return this.like;
        }

        public final String getCaption() {
            return this.caption;
        }

        public final String getUsername() {
            return this.username;
        }

        public final String getLink() {
            return this.link;
        }

        public final String getCreatedTime() {
            return this.createdTime;
        }

        public final String getEmbedUrl() {
            return this.embedUrl;
        }

        public HashTagImages(Images images, String contentId, int like, String caption, String username, String link, String createdTime, String embedUrl) {
            // Each check throws, naming the parameter, before any field is assigned, so a null
            // argument stops construction at the first failing check.
            Intrinsics.checkParameterIsNotNull(images, "images");
            Intrinsics.checkParameterIsNotNull(contentId, "contentId");
            Intrinsics.checkParameterIsNotNull(caption, "caption");
            Intrinsics.checkParameterIsNotNull(username, "username");
            Intrinsics.checkParameterIsNotNull(link, "link");
            Intrinsics.checkParameterIsNotNull(createdTime, "createdTime");
            Intrinsics.checkParameterIsNotNull(embedUrl, "embedUrl");
            this.images = images;
            this.contentId = contentId;
            this.like = like;
            this.caption = caption;
            this.username = username;
            this.link = link;
            this.createdTime = createdTime;
            this.embedUrl = embedUrl;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HashTagImages) {
                    HashTagImages hashTagImages = (HashTagImages) other;
                    if (Intrinsics.areEqual(this.images, hashTagImages.images) && Intrinsics.areEqual(this.contentId, hashTagImages.contentId) && this.like == hashTagImages.like && Intrinsics.areEqual(this.caption, hashTagImages.caption) && Intrinsics.areEqual(this.username, hashTagImages.username) && Intrinsics.areEqual(this.link, hashTagImages.link) && Intrinsics.areEqual(this.createdTime, hashTagImages.createdTime) && Intrinsics.areEqual(this.embedUrl, hashTagImages.embedUrl)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Images images = this.images;
            int result = (images != null ? images.hashCode() : 0) * 31;
            String field = this.contentId;
            // The like count enters the fold third, as its own value. If every other field hashed
            // to 0 and like were 2, the five multiplications by 31 that follow would give 2 * 31^5
            // = 57258302.
            int likeHash = Integer.hashCode(this.like);
            int hash = ((result + (field != null ? field.hashCode() : 0)) * 31 + likeHash) * 31;
            field = this.caption;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 31;
            field = this.username;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 31;
            field = this.link;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 31;
            field = this.createdTime;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 31;
            field = this.embedUrl;
            return hash + (field != null ? field.hashCode() : 0);
        }

        public String toString() {
            return "HashTagImages(images=" + this.images + ", contentId=" + this.contentId + ", like=" + this.like + ", caption=" + this.caption + ", username=" + this.username + ", link=" + this.link + ", createdTime=" + this.createdTime + ", embedUrl=" + this.embedUrl + ")";
        }
    }
}
