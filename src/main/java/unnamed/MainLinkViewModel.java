/*
 * Represents a titled entry made of an id, a type, a nested MainLink of title and URL, and a
 * visibility flag. The five-string constructor turns each null into "" and always builds a
 * MainLink. The no-argument constructor leaves mainLink null instead. Companion.ofType goes
 * through the five-string path. The outer title, the flag and the nested link's title all have
 * setters, and all of them feed into equals and hashCode.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class MainLinkViewModel {

    public static final Companion Companion = new Companion(null);
    private String id;
    private String type;
    private String title;
    private MainLink mainLink;
    private boolean isViewVisible;

    public MainLinkViewModel(String id, String type, String title, MainLink mainLink, boolean isViewVisible) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.mainLink = mainLink;
        this.isViewVisible = isViewVisible;
    }

    public final String getType() {
        return this.type;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MainLinkViewModel(String id, String type, String title, MainLink mainLink, boolean isViewVisible, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 give "" for id, type and title. Bit 8 gives a null mainLink, and bit 16
        // forces the flag to false.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? (MainLink) null : mainLink, (mask & 16) != 0 ? false : isViewVisible);
    }

    public final MainLink getMainLink() {
        return this.mainLink;
    }

    public final void setViewVisible(boolean isViewVisible) {
        this.isViewVisible = isViewVisible;
    }

    public final boolean isViewVisible() {
        return this.isViewVisible;
    }

    public MainLinkViewModel(String id, String type, String title, String linkTitle, String linkUrl) {
        // Mask 16 resets only the flag, which is already false. The coalesced strings and the new
        // MainLink are kept.
        this(id == null ? "" : id, type == null ? "" : type, title == null ? "" : title, new MainLink(linkTitle == null ? "" : linkTitle, linkUrl == null ? "" : linkUrl), false, 16, null);
    }

    public MainLinkViewModel() {
        // Mask 31 sets all five bits: id, type and title become "", mainLink becomes null and the
        // flag becomes false.
        this(null, null, null, null, false, 31, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MainLinkViewModel) {
                MainLinkViewModel mainLinkViewModel = (MainLinkViewModel) obj;
                if (Intrinsics.areEqual(this.id, mainLinkViewModel.id) && Intrinsics.areEqual(this.type, mainLinkViewModel.type) && Intrinsics.areEqual(this.title, mainLinkViewModel.title) && Intrinsics.areEqual(this.mainLink, mainLinkViewModel.mainLink) && this.isViewVisible == mainLinkViewModel.isViewVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example for the no-argument instance: every string is "" and mainLink is null, so each
        // contributes 0. The flag adds 0, so the result is 0.
        String id = this.id;
        int mainLinkHash = 0;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String type = this.type;
        int typeHash = (idHash + (type != null ? type.hashCode() : 0)) * 31;
        String title = this.title;
        int titleHash = (typeHash + (title != null ? title.hashCode() : 0)) * 31;
        MainLink mainLink = this.mainLink;
        if (mainLink != null) {
            mainLinkHash = mainLink.hashCode();
        }
        int linkHash = (titleHash + mainLinkHash) * 31;
        int visibleHash = this.isViewVisible ? 1 : 0;
        if (visibleHash != 0) {
            visibleHash = 1;
        }
        return linkHash + visibleHash;
    }

    @Override
    public String toString() {
        return "MainLinkViewModel(id=" + this.id + ", type=" + this.type + ", title=" + this.title + ", mainLink=" + this.mainLink + ", isViewVisible=" + this.isViewVisible + ")";
    }

    /**
     * A nested value type whose title can change after construction. The outer hashCode includes
     * this type's hash, so editing the title also changes the outer hash.
     */
    public static final class MainLink {
        private String title;
        private String url;

        public MainLink(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public MainLink(String title, String url, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : url);
        }

        public final String getUrl() {
            return this.url;
        }

        public MainLink() {
            // Mask 3 sets both bits, so title and url become "" instead of null.
            this(null, null, 3, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MainLink) {
                    MainLink mainLink = (MainLink) obj;
                    if (Intrinsics.areEqual(this.title, mainLink.title) && Intrinsics.areEqual(this.url, mainLink.url)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            int urlHash = 0;
            int titleHash = (title != null ? title.hashCode() : 0) * 31;
            String url = this.url;
            if (url != null) {
                urlHash = url.hashCode();
            }
            return titleHash + urlHash;
        }

        @Override
        public String toString() {
            return "MainLink(title=" + this.title + ", url=" + this.url + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MainLinkViewModel ofType(String type) {
            // A null type becomes "" through the five-string constructor. The empty strings give
            // an empty id, an empty title and an empty link, and the flag starts false.
            return new MainLinkViewModel("", type, "", "", "");
        }
    }
}
