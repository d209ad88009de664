/*
 * Describes one post under a hashtag as an immutable value: id, original and thumbnail image
 * strings, username, an integer like count, caption, creation time kept as a string and a request
 * id. Every string is required, so only the int goes unchecked, and equality and hashing cover all
 * eight fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public final class HashtagContent {
    @NotNull
    private final String id;
    @NotNull
    private final String imageOriginal;
    @NotNull
    private final String imageThumbnail;
    @NotNull
    private final String username;
    /**
     * A plain int with no range check; any value, including a negative one, is stored as given.
     */
    private final int like;
    @NotNull
    private final String caption;
    /**
     * Held as text; nothing here parses or validates it, so equality compares the exact string.
     */
    @NotNull
    private final String createdTime;
    @NotNull
    private final String visenzeRequestId;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getImageOriginal() {
        return this.imageOriginal;
    }

    @NotNull
    public final String getImageThumbnail() {
        return this.imageThumbnail;
    }

    @NotNull
    public final String getUsername() {
        return this.username;
    }

    public final int getLike() {
        return this.like;
    }

    @NotNull
    public final String getCaption() {
        return this.caption;
    }

    @NotNull
    public final String getCreatedTime() {
        return this.createdTime;
    }

    @NotNull
    public final String getVisenzeRequestId() {
        return this.visenzeRequestId;
    }

    /**
     * Checks the seven strings in parameter order before assigning any field, so the first null
     * one is reported and no partly built object results.
     */
    public HashtagContent(@NotNull String id, @NotNull String imageOriginal, @NotNull String imageThumbnail, @NotNull String username, int like, @NotNull String caption, @NotNull String createdTime, @NotNull String visenzeRequestId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageOriginal, "imageOriginal");
        Intrinsics.checkNotNullParameter(imageThumbnail, "imageThumbnail");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(createdTime, "createdTime");
        Intrinsics.checkNotNullParameter(visenzeRequestId, "visenzeRequestId");
        this.id = id;
        this.imageOriginal = imageOriginal;
        this.imageThumbnail = imageThumbnail;
        this.username = username;
        this.like = like;
        this.caption = caption;
        this.createdTime = createdTime;
        this.visenzeRequestId = visenzeRequestId;
    }

    /**
     * Returns false at the first differing field; like is compared with != between the string
     * checks, matching its place in the field order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HashtagContent)) {
            return false;
        } else {
            HashtagContent that = (HashtagContent) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageOriginal, that.imageOriginal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageThumbnail, that.imageThumbnail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, that.username)) {
                return false;
            } else if (this.like != that.like) {
                return false;
            } else if (!Intrinsics.areEqual(this.caption, that.caption)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdTime, that.createdTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.visenzeRequestId, that.visenzeRequestId);
            }
        }
    }

    /**
     * Same multiply-by-31 fold with like slotted in after username; since Integer.hashCode returns
     * the value itself, a like count of 10 versus 11 moves the hash by 31^3 = 29791, modulo int
     * wrap-around.
     */
    @Override
    public int hashCode() {
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.imageOriginal;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.imageThumbnail;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.username;
        result = ((result + (text != null ? text.hashCode() : 0)) * 31 + Integer.hashCode(this.like)) * 31;
        text = this.caption;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.createdTime;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.visenzeRequestId;
        return result + (text != null ? text.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "HashtagContent(id=" + this.id + ", imageOriginal=" + this.imageOriginal + ", imageThumbnail=" + this.imageThumbnail + ", username=" + this.username + ", like=" + this.like + ", caption=" + this.caption + ", createdTime=" + this.createdTime + ", visenzeRequestId=" + this.visenzeRequestId + ")";
    }
}
