/*
 * Two navigation routes launched from a fragment: openLoveList delegates to LovelistNavigator's
 * album-selector start, and goBack to AlbumSelectorRouter, each after rejecting a null source.
 */
package unnamed;

import android.support.v4.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class InfluencerWireframe  {

   public final void openLoveList(Fragment source) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      LovelistNavigator.Companion.startAlbumSelectorForResult(source, false, null, null);
   }

   public final void goBack(Fragment source) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      AlbumSelectorRouter.Companion.start(source);
   }

}
