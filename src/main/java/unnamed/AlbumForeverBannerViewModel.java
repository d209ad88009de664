/*
 * Album list entry that wraps a ForeverBannerViewModel so the banner can sit among the album rows.
 * The constructor rejects null through the Kotlin parameter check. The companion's create builds
 * the wrapper straight from a ForeverBanner model. Equality and hash delegate to the wrapped
 * banner view model, so two entries match exactly when their banners do.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.ForeverBanner;

public final class AlbumForeverBannerViewModel extends AlbumListItemBase {
   public static final AlbumForeverBannerViewModel.Companion companion = new AlbumForeverBannerViewModel.Companion((DefaultConstructorMarker)null);
   private final ForeverBannerViewModel foreverBannerViewModel;

   public final ForeverBannerViewModel getForeverBannerViewModel() {
      return this.foreverBannerViewModel;
   }

   public AlbumForeverBannerViewModel(ForeverBannerViewModel foreverBannerViewModel) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkParameterIsNotNull(foreverBannerViewModel, "foreverBannerViewModel");
      this.foreverBannerViewModel = foreverBannerViewModel;
   }

   @Override
   public int hashCode() {
      ForeverBannerViewModel bannerViewModel = this.foreverBannerViewModel;
      // The constructor has already rejected null, so this returns the banner's own hash code.
      return bannerViewModel != null ? bannerViewModel.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "AlbumForeverBannerViewModel(foreverBannerViewModel=" + this.foreverBannerViewModel + ")";
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AlbumForeverBannerViewModel) {
            AlbumForeverBannerViewModel other = (AlbumForeverBannerViewModel)o;
            if (Intrinsics.areEqual(this.foreverBannerViewModel, other.foreverBannerViewModel)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public static AlbumForeverBannerViewModel create(ForeverBanner foreverBanner) {
         // Throws on a null banner before any wrapping happens. Otherwise the banner is wrapped
         // twice, first into its view model and then into this list entry.
         Intrinsics.checkParameterIsNotNull(foreverBanner, "foreverBanner");
         return new AlbumForeverBannerViewModel(new ForeverBannerViewModel(foreverBanner));
      }
   }
}
