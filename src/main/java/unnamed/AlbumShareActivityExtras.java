/*
 * Writes an album id and a filter query into an Intent under the ARG_ALBUM_ID and ARG_FILTER_QUERY
 * keys. It can run as a Kotlin Function1, or putExtras can be called directly, as openAlbumShare
 * does.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class AlbumShareActivityExtras extends Lambda implements Function1 {
   final String albumId;
   final String filterQuery;

   @Override
   public Object invoke(Object intent) {
      this.putExtras((Intent)intent);
      return Unit.INSTANCE;
   }

   public final void putExtras(Intent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
      intent.putExtra("ARG_ALBUM_ID", this.albumId);
      intent.putExtra("ARG_FILTER_QUERY", this.filterQuery);
   }

   AlbumShareActivityExtras(String albumId, String filterQuery) {
      super(1);
      this.albumId = albumId;
      this.filterQuery = filterQuery;
   }
}
