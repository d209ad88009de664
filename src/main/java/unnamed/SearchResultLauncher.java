/*
 * Opens SearchResultActivity with the hashtag placed in the intent extras; nothing starts when
 * context is null.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.Intent;

import com.lordarix.mmandroid.searchresult.SearchResultActivity;

public final class SearchResultLauncher {
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  public static final class Companion {
     private Companion() {
     }

     public final void launch(Context context, String hashtag) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        // The extra key is a literal string, so the activity has to read the same key to get the
        // hashtag.
        intent.putExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG", hashtag);
        if (context != null) {
           context.startActivity(intent);
        }

     }

     /**
      * Builds the companion for the static field; the marker argument is ignored.
      */
     public Companion(DefaultConstructorMarker marker) {
        this();
     }
  }
}
