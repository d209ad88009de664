/*
 * Writes an album's id, name and description as extras onto an Intent, packaged as a one-argument
 * Kotlin function so it can serve as an Intent-configuring callback, as AlbumDetailNavigator's
 * openAlbumDetail uses it.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class AlbumDetailExtrasWriter extends Lambda implements Function1 {
   // $FF: synthetic field
   final String albumId;
   // $FF: synthetic field
   final String name;
   // $FF: synthetic field
   final String desc;

   // $FF: synthetic method
   public Object invoke(Object value) {
      // Any argument that is not an Intent fails the cast with ClassCastException; the result is
      // always Unit.
      this.putAlbumExtras((Intent)value);
      return Unit.INSTANCE;
   }

   public final void putAlbumExtras(Intent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
      intent.putExtra("AlbumDetailActivity.INTENT_ALBUM_ID", this.albumId);
      intent.putExtra("AlbumDetailActivity.INTENT_ALBUM_NAME", this.name);
      intent.putExtra("AlbumDetailActivity.INTENT_ALBUM_DESC", this.desc);
   }

   AlbumDetailExtrasWriter(String albumId, String owner, String desc) {
      super(1);
      this.albumId = albumId;
      this.name = owner;
      this.desc = desc;
   }
}
