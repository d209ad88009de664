/*
 * Holds a required title and description for a hashtag header as an immutable value compared on
 * both strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public final class HashtagHeaderIntro {
    @NotNull
    private final String title;
    @NotNull
    private final String description;

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    /**
     * Checks title before description, so when both are null the title is the one reported.
     */
    public HashtagHeaderIntro(@NotNull String title, @NotNull String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HashtagHeaderIntro)) {
            return false;
        } else {
            HashtagHeaderIntro that = (HashtagHeaderIntro) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.description, that.description);
            }
        }
    }

    /**
     * Title hash times 31 plus description hash; the null branches cannot be taken here because
     * the constructor rejects null for both fields.
     */
    @Override
    public int hashCode() {
        String text = this.title;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.description;
        return result + (text != null ? text.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "HashtagHeaderIntro(title=" + this.title + ", description=" + this.description + ")";
    }
}
