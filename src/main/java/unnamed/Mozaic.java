/*
 * Value types for a mosaic block. A Mozaic holds a main link, a list of posts, a title and a type,
 * and each Posts entry carries its own Images pair. All four classes compare and hash by field
 * values, using Intrinsics.areEqual so that two nulls count as equal. Equality of the outer object
 * therefore reaches down through the posts list to each Posts and its Images. Every field is final
 * and set only in a constructor.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class Mozaic {

    /**
     * May be null: all four getters are marked nullable, and the constructors accept null for
     * every field.
     */
    private final MainLink mainLink;
    /**
     * Stored as given, with no copy, so changes made through the caller's list reference show up
     * in getPosts, equals and hashCode.
     */
    private final List<Posts> posts;
    private final String title;
    private final String type;

    // Title and type fall back to "Mozaic" when their mask bits are set.
    public Mozaic(MainLink mainLink, List<Posts> posts, String title, String type, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 have no effect here, so mainLink and posts always pass through. Example:
        // mask 12 sets bits 4 and 8, so title and type both become "Mozaic", while mask 4 changes
        // only the title.
        this(mainLink, posts, (mask & 4) != 0 ? "Mozaic" : title, (mask & 8) != 0 ? "Mozaic" : type);
    }

    /**
     * Takes all four values as given, with no defaults applied. The mask constructor also ends up
     * here.
     */
    public Mozaic(MainLink mainLink, List<Posts> posts, String title, String type) {
        this.mainLink = mainLink;
        this.posts = posts;
        this.title = title;
        this.type = type;
    }

    @Nullable
    public final MainLink getMainLink() {
        return this.mainLink;
    }

    @Nullable
    public final List<Posts> getPosts() {
        return this.posts;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mozaic)) {
            return false;
        }
        Mozaic other = (Mozaic) o;
        // posts compares through List.equals, which checks size and order and calls Posts.equals
        // on each pair.
        return Intrinsics.areEqual(this.mainLink, other.mainLink)
                && Intrinsics.areEqual(this.posts, other.posts)
                && Intrinsics.areEqual(this.title, other.title)
                && Intrinsics.areEqual(this.type, other.type);
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order, with 31 as the multiplier and 0 for a null field, so
        // reordering the fields changes the resulting hashes.
        int result = this.mainLink != null ? this.mainLink.hashCode() : 0;
        result = result * 31 + (this.posts != null ? this.posts.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Mozaic(mainLink=" + this.mainLink + ", posts=" + this.posts + ", title=" + this.title + ", type=" + this.type + ")";
    }

    /**
     * The title and link of the block's main link, either of which may be null.
     */
    public static final class MainLink {
        private final String title;
        private final String link;

        public MainLink(String title, String link) {
            this.title = title;
            this.link = link;
        }

        @Nullable
        public final String getTitle() {
            return this.title;
        }

        @Nullable
        public final String getLink() {
            return this.link;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MainLink)) {
                return false;
            }
            MainLink other = (MainLink) o;
            return Intrinsics.areEqual(this.title, other.title)
                    && Intrinsics.areEqual(this.link, other.link);
        }

        @Override
        public int hashCode() {
            // Example: title "a" (hash 97) and a null link give 97 * 31 = 3007.
            int result = this.title != null ? this.title.hashCode() : 0;
            result = result * 31 + (this.link != null ? this.link.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "MainLink(title=" + this.title + ", link=" + this.link + ")";
        }

    }

    /**
     * One post inside the mosaic. images is the nested Images pair, and it takes part in equals
     * and hashCode through the Images methods.
     */
    public static final class Posts {
        private final String title;
        private final Images images;
        private final String link;
        private final String category;
        private final String author;

        public Posts(String title, Images images, String link, String category, String author) {
            this.title = title;
            this.images = images;
            this.link = link;
            this.category = category;
            this.author = author;
        }

        @Nullable
        public final String getTitle() {
            return this.title;
        }

        @Nullable
        public final Images getImages() {
            return this.images;
        }

        @Nullable
        public final String getLink() {
            return this.link;
        }

        @Nullable
        public final String getCategory() {
            return this.category;
        }

        @Nullable
        public final String getAuthor() {
            return this.author;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Posts)) {
                return false;
            }
            Posts other = (Posts) o;
            // Compares the five fields in declaration order. images delegates to Images.equals, so
            // two posts still match when they hold distinct Images objects with equal original and
            // thumbnail strings.
            return Intrinsics.areEqual(this.title, other.title)
                    && Intrinsics.areEqual(this.images, other.images)
                    && Intrinsics.areEqual(this.link, other.link)
                    && Intrinsics.areEqual(this.category, other.category)
                    && Intrinsics.areEqual(this.author, other.author);
        }

        @Override
        public int hashCode() {
            int result = this.title != null ? this.title.hashCode() : 0;
            result = result * 31 + (this.images != null ? this.images.hashCode() : 0);
            result = result * 31 + (this.link != null ? this.link.hashCode() : 0);
            result = result * 31 + (this.category != null ? this.category.hashCode() : 0);
            result = result * 31 + (this.author != null ? this.author.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Posts(title=" + this.title + ", images=" + this.images + ", link=" + this.link + ", category=" + this.category + ", author=" + this.author + ")";
        }

    }

    /**
     * An original and a thumbnail image string for one post, either of which may be null.
     */
    public static final class Images {
        private final String original;
        private final String thumbnail;

        public Images(String original, String thumbnail) {
            this.original = original;
            this.thumbnail = thumbnail;
        }

        @Nullable
        public final String getOriginal() {
            return this.original;
        }

        @Nullable
        public final String getThumbnail() {
            return this.thumbnail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Images)) {
                return false;
            }
            Images other = (Images) o;
            return Intrinsics.areEqual(this.original, other.original)
                    && Intrinsics.areEqual(this.thumbnail, other.thumbnail);
        }

        @Override
        public int hashCode() {
            // Same fold as the other types: the hash of original times 31, plus the hash of
            // thumbnail, with 0 for a null.
            int result = this.original != null ? this.original.hashCode() : 0;
            result = result * 31 + (this.thumbnail != null ? this.thumbnail.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Images(original=" + this.original + ", thumbnail=" + this.thumbnail + ")";
        }

    }
}
