/*
 * Holds what a banner row needs to render: an image pair, a link pair, four impression strings and
 * a visibility flag. Instances come from three places: the four-value constructor; the Banner
 * constructor, which copies each nullable source string and uses an empty string when any step of
 * its chain is null; or Companion.empty, which leaves the three parts null and the row hidden. The
 * banner delegates read isViewVisible on each bind to pick the row height. setViewVisible is the
 * only setter, so visibility is the only state that changes after construction, and equals and
 * hashCode cover all four fields.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.Images;
import com.lordarix.mmkit.model.Link;

/**
 * View state of a banner: its image, link, impression data and whether it is shown.
 */
public final class BannerViewModel {

   /**
    * Null only when a caller passes null or uses Companion.empty; the Banner constructor always
    * stores a new Image here.
    */
   private BannerViewModel.Image image;
   private BannerViewModel.Link2 link;
   private BannerViewModel.Impression impression;
   /**
    * The delegates read this only inside bindView, so after calling setViewVisible the row must be
    * bound again for the new height to show.
    */
   private boolean viewVisible;
   /**
    * Shared holder of the empty() factory; the null argument only selects the marker-taking
    * constructor.
    */
   public static final BannerViewModel.Companion Companion = new BannerViewModel.Companion(null);

   public BannerViewModel(BannerViewModel.Image image, BannerViewModel.Link2 link, BannerViewModel.Impression impression, boolean viewVisible) {
      super();
      this.image = image;
      this.link = link;
      this.impression = impression;
      this.viewVisible = viewVisible;
   }

   public final BannerViewModel.Image getImage() {
      return this.image;
   }

   public final BannerViewModel.Link2 getLink() {
      return this.link;
   }

   public final BannerViewModel.Impression getImpression() {
      return this.impression;
   }

   // When bit 8 of the mask is set, viewVisible falls back to false
   public BannerViewModel(BannerViewModel.Image image, BannerViewModel.Link2 link, BannerViewModel.Impression impression, boolean viewVisible, int defaultMask, DefaultConstructorMarker marker) {
      // Only the value 8 in the mask is tested; the three parts pass through unchanged, null
      // included, which is how empty() ends up with null parts.
      this(image, link, impression, (defaultMask & 8) != 0 ? false : viewVisible);
   }

   public final void setViewVisible(boolean viewVisible) {
      this.viewVisible = viewVisible;
   }

   public final boolean isViewVisible() {
      return this.viewVisible;
   }

   /**
    * Accepts a null banner and any null part: each of the eight strings is read through its own
    * null-safe chain and falls back to an empty string. For example, a banner with null images but
    * a link with type and target set yields an Image of two empty strings and a filled Link2,
    * never a null part.
    */
   public BannerViewModel(Banner banner) {
      super();
      String first;
      Link bannerLink;
      String second;
      Images images = banner != null?banner.getImages():null;
      String value = images != null?images.getOriginal():null;
      if(value != null) {
         first = value;
      } else {
         first = "";
      }

      images = banner != null?banner.getImages():null;
      value = images != null?images.getThumbnail():null;
      if(value != null) {
         second = value;
      } else {
         second = "";
      }

      // The locals first and second are reused for each part, so every part object must be built
      // before the next part's values overwrite them.
      BannerViewModel.Image imageModel = new BannerViewModel.Image(first, second);
      bannerLink = banner != null?banner.getLink():null;
      value = bannerLink != null?bannerLink.getType():null;
      if(value != null) {
         first = value;
      } else {
         first = "";
      }

      bannerLink = banner != null?banner.getLink():null;
      value = bannerLink != null?bannerLink.getTarget():null;
      if(value != null) {
         second = value;
      } else {
         second = "";
      }

      BannerViewModel.Link2 linkModel = new BannerViewModel.Link2(first, second);
      Banner.Impression bannerImpression = banner != null?banner.getImpression():null;
      String impressionValue = bannerImpression != null?bannerImpression.getId():null;
      if(impressionValue != null) {
         first = impressionValue;
      } else {
         first = "";
      }

      bannerImpression = banner != null?banner.getImpression():null;
      impressionValue = bannerImpression != null?bannerImpression.getName():null;
      if(impressionValue != null) {
         second = impressionValue;
      } else {
         second = "";
      }

      bannerImpression = banner != null?banner.getImpression():null;
      impressionValue = bannerImpression != null?bannerImpression.getCreative():null;
      String third;
      if(impressionValue != null) {
         third = impressionValue;
      } else {
         third = "";
      }

      // position reuses impressionValue as the fourth argument instead of taking a separate local.
      bannerImpression = banner != null?banner.getImpression():null;
      impressionValue = bannerImpression != null?bannerImpression.getPosition():null;
      if(impressionValue == null) {
         impressionValue = "";
      }

      BannerViewModel.Impression impression = new BannerViewModel.Impression(first, second, third, impressionValue);
      // Fields are assigned only after all three parts exist; viewVisible is not assigned here, so
      // a model built from a Banner starts with the default false and is hidden.
      this.image = imageModel;
      this.link = linkModel;
      this.impression = impression;
   }

   @Override
   public boolean equals(Object o) {
      // Identity returns true at once; otherwise all four fields must match, with
      // Intrinsics.areEqual treating two nulls as equal. So empty() does not equal a model built
      // from a null Banner: one holds null parts, the other holds parts made of empty strings.
      if(this != o) {
         if(o instanceof BannerViewModel) {
            BannerViewModel other = (BannerViewModel)o;
            if(Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.link, other.link) && Intrinsics.areEqual(this.impression, other.impression) && this.viewVisible == other.viewVisible) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      BannerViewModel.Image image = this.image;
      // Folds each field into a running sum multiplied by 31, with a null part counting 0 and the
      // flag counting 1 or 0; for three null parts and a visible row the steps give 0, 0, 0 and
      // then 1.
      int result = (image != null ? image.hashCode() : 0) * 31;
      BannerViewModel.Link2 link = this.link;
      result = (result + (link != null ? link.hashCode() : 0)) * 31;
      BannerViewModel.Impression impression = this.impression;
      result = (result + (impression != null ? impression.hashCode() : 0)) * 31;
      return result + (this.viewVisible ? 1 : 0);
   }

   @Override
   public String toString() {
      return "BannerViewModel(image=" + this.image + ", link=" + this.link + ", impression=" + this.impression + ", isViewVisible=" + this.viewVisible + ")";
   }

   public static final class Companion {

      /**
       * getImage, getLink and getImpression all return null on the result, so callers must check
       * before reaching into a part.
       */
      public final BannerViewModel empty() {
         return new BannerViewModel(null, null, null, false, 8, null);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Original and thumbnail strings; only thumbnail has a getter, so original is read only by
    * equals, hashCode and toString.
    */
   public static final class Image {

      private String original;
      private String thumbnail;

      public final String getThumbnail() {
         return this.thumbnail;
      }

      public Image(String original, String thumbnail) {
         super();
         this.original = original;
         this.thumbnail = thumbnail;
      }

      @Override
      public boolean equals(Object o) {
         if(this != o) {
            if(o instanceof BannerViewModel.Image) {
               BannerViewModel.Image other = (BannerViewModel.Image)o;
               if(Intrinsics.areEqual(this.original, other.original) && Intrinsics.areEqual(this.thumbnail, other.thumbnail)) {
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
         // The hash is original's hash times 31 plus thumbnail's, with nulls counting 0:
         // Image("a", null) gives 97 * 31 + 0 = 3007.
         int result = (original != null ? original.hashCode() : 0) * 31;
         String thumbnail = this.thumbnail;
         return result + (thumbnail != null ? thumbnail.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "Image(original=" + this.original + ", thumbnail=" + this.thumbnail + ")";
      }
   }

   /**
    * Type and target strings of a link; toString labels it Link, not Link2, so that is the name to
    * search for in logs.
    */
   public static final class Link2 {

      private String type;
      private String target;

      public final String getType() {
         return this.type;
      }

      public final String getTarget() {
         return this.target;
      }

      public Link2(String type, String target) {
         super();
         this.type = type;
         this.target = target;
      }

      @Override
      public boolean equals(Object o) {
         if(this != o) {
            if(o instanceof BannerViewModel.Link2) {
               BannerViewModel.Link2 other = (BannerViewModel.Link2)o;
               if(Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.target, other.target)) {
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
         int result = (type != null ? type.hashCode() : 0) * 31;
         String target = this.target;
         return result + (target != null ? target.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "Link(type=" + this.type + ", target=" + this.target + ")";
      }
   }

   /**
    * The Banner constructor fills these in the order id, name, creative, position. All four are
    * plain strings, so swapping two arguments there still compiles and silently mislabels the
    * values.
    */
   public static final class Impression {

      private String id;
      private String name;
      private String creative;
      private String position;

      public final String getId() {
         return this.id;
      }

      public final String getName() {
         return this.name;
      }

      public final String getCreative() {
         return this.creative;
      }

      public final String getPosition() {
         return this.position;
      }

      public Impression(String id, String name, String creative, String position) {
         super();
         this.id = id;
         this.name = name;
         this.creative = creative;
         this.position = position;
      }

      @Override
      public boolean equals(Object o) {
         if(this != o) {
            if(o instanceof BannerViewModel.Impression) {
               BannerViewModel.Impression other = (BannerViewModel.Impression)o;
               if(Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name)
                       && Intrinsics.areEqual(this.creative, other.creative) && Intrinsics.areEqual(this.position, other.position)) {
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
         int result = (id != null ? id.hashCode() : 0) * 31;
         String name = this.name;
         result = (result + (name != null ? name.hashCode() : 0)) * 31;
         String creative = this.creative;
         result = (result + (creative != null ? creative.hashCode() : 0)) * 31;
         String position = this.position;
         return result + (position != null ? position.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "Impression(id=" + this.id + ", name=" + this.name + ", creative=" + this.creative + ", position=" + this.position + ")";
      }
   }
}
