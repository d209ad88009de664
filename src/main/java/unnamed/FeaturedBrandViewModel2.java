/*
 * Maps a FeaturedBrand2 into a brand entry made of an id, a name, an Image pair of original and
 * thumbnail URLs, and a Link pair of type and target. The converting constructor runs its four
 * helper calls in order, and each replaces any missing source value with "". Every string
 * reachable from a converted instance is therefore non-null. The nested Image and Link types
 * compare and hash both of their strings, so the outer equals and hashCode compare brands by
 * content. Companion.empty() builds the same all-empty shape without a source object.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.Images;

public final class FeaturedBrandViewModel2 {

    public static final Companion Companion = new Companion(null);
    private final String id;
    private final String name;
    private final Image image;
    private final Link link;

    public FeaturedBrandViewModel2(String id, String name, Image image, Link link) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.link = link;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Image getImage() {
        return this.image;
    }

    public FeaturedBrandViewModel2(FeaturedBrand2 featuredBrand) {
        // featuredBrand itself must be non-null, because every helper dereferences it directly.
        this(orEmpty(featuredBrand.getId()), orEmpty(featuredBrand.getName()), imageOf(featuredBrand), linkOf(featuredBrand));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static Image imageOf(FeaturedBrand2 featuredBrand) {
        String original;
        String thumbnail;
        Images image = featuredBrand.getImage();
        // Original and thumbnail are resolved separately, and each check calls getImage() again.
        // When only one URL is missing, that one becomes "" and the other keeps its value.
        if (image == null || (original = image.getOriginal()) == null) {
            original = "";
        }
        Images thumbnailImage = featuredBrand.getImage();
        if (thumbnailImage == null || (thumbnail = thumbnailImage.getThumbnail()) == null) {
            thumbnail = "";
        }
        return new Image(original, thumbnail);
    }

    private static Link linkOf(FeaturedBrand2 featuredBrand) {
        String type;
        String target;
        // The name is fully qualified because the nested Link class shadows the model type with
        // the same simple name inside this class.
        com.lordarix.mmkit.model.Link link = featuredBrand.getLink();
        if (link == null || (type = link.getType()) == null) {
            type = "";
        }
        com.lordarix.mmkit.model.Link targetLink = featuredBrand.getLink();
        if (targetLink == null || (target = targetLink.getTarget()) == null) {
            target = "";
        }
        return new Link(type, target);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeaturedBrandViewModel2) {
                FeaturedBrandViewModel2 featuredBrandViewModel = (FeaturedBrandViewModel2) obj;
                // Image and Link are compared through their own equals. Two brands with equal
                // strings therefore match even when they hold distinct nested instances.
                if (Intrinsics.areEqual(this.id, featuredBrandViewModel.id) && Intrinsics.areEqual(this.name, featuredBrandViewModel.name) && Intrinsics.areEqual(this.image, featuredBrandViewModel.image) && Intrinsics.areEqual(this.link, featuredBrandViewModel.link)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int linkHash = 0;
        // For Companion.empty(), every string is "" with hash 0. Image and Link then hash to 0 as
        // well, and the whole chain returns 0.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        Image image = this.image;
        int imageHash = (nameHash + (image != null ? image.hashCode() : 0)) * 31;
        Link link = this.link;
        if (link != null) {
            linkHash = link.hashCode();
        }
        return imageHash + linkHash;
    }

    @Override
    public String toString() {
        // The printed label is FeaturedBrandViewModel, without the 2 found in the class name. Keep
        // that in mind when searching log output for this class.
        return "FeaturedBrandViewModel(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", link=" + this.link + ")";
    }

    public static final class Image {
        /**
         * Only thumbnail has a getter. original is read only by this class's equals, hashCode and
         * toString.
         */
        private String original;
        private String thumbnail;

        public Image(String original, String thumbnail) {
            this.original = original;
            this.thumbnail = thumbnail;
        }

        public final String getThumbnail() {
            return this.thumbnail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Image) {
                    Image image = (Image) obj;
                    if (Intrinsics.areEqual(this.original, image.original) && Intrinsics.areEqual(this.thumbnail, image.thumbnail)) {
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
            int thumbnailHash = 0;
            // Computes original's hash times 31 plus thumbnail's hash, with null counted as 0.
            // This matches the scheme the outer class uses.
            int originalHash = (original != null ? original.hashCode() : 0) * 31;
            String thumbnail = this.thumbnail;
            if (thumbnail != null) {
                thumbnailHash = thumbnail.hashCode();
            }
            return originalHash + thumbnailHash;
        }

        @Override
        public String toString() {
            return "Image(original=" + this.original + ", thumbnail=" + this.thumbnail + ")";
        }
    }

    /**
     * Link has no getters. Its two strings are read only by its own equals, hashCode and toString.
     */
    public static final class Link {
        private final String type;
        private final String target;

        public Link(String type, String target) {
            this.type = type;
            this.target = target;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Link) {
                    Link link = (Link) obj;
                    if (Intrinsics.areEqual(this.type, link.type) && Intrinsics.areEqual(this.target, link.target)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String type = this.type;
            int targetHash = 0;
            int typeHash = (type != null ? type.hashCode() : 0) * 31;
            String target = this.target;
            if (target != null) {
                targetHash = target.hashCode();
            }
            return typeHash + targetHash;
        }

        @Override
        public String toString() {
            return "Link(type=" + this.type + ", target=" + this.target + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FeaturedBrandViewModel2 empty() {
            // Builds fresh nested instances on each call. Results from different calls are equal
            // to one another but are not the same objects.
            return new FeaturedBrandViewModel2("", "", new Image("", ""), new Link("", ""));
        }
    }
}
