/*
 * Opens the static-page activity from an activity or a fragment through a static companion. Each
 * method checks its arguments for null, then passes a launcher a callback that writes three extras
 * into the launch Intent: title, url and an is-url flag. The activity variants use
 * ActivityLauncher and the fragment variant uses ActivityNavigator. The extra keys are plain
 * strings, so they must match the keys the receiving activity reads.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.staticpage.StaticPageActivity;

import org.jetbrains.annotations.NotNull;

public final class StaticPageNavigator2 {
   @NotNull
   public static final StaticPageNavigatorCompanion Companion = new StaticPageNavigatorCompanion(null);

  public static final class StaticPageNavigatorCompanion {
    public final void openStaticPage(@NotNull final Activity source, @NotNull final String title,
        @NotNull final String url) {
       Intrinsics.checkParameterIsNotNull(source, "source");
       Intrinsics.checkParameterIsNotNull(title, "title");
       Intrinsics.checkParameterIsNotNull(url, "url");
       // Passes null as the third launcher argument and a callback that fills the Intent's extras
       // before the launch.
       ActivityLauncher.launch(source, StaticPageActivity.class, null, new Function1() {
         @Override
         public Object invoke(Object o) {
          // Untyped bridge for Function1: it casts to Intent, runs the typed body and returns
          // Unit, so a non-Intent argument throws ClassCastException.
          invoke((Intent)o);
          return Unit.INSTANCE;
         }

        public final void invoke(@NotNull Intent intent) {
          Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
          intent.putExtra("EXTRA_TITLE", title);
          intent.putExtra("EXTRA_URL", url);
          // Always true here; for example openStaticPage(activity, "Terms", url) yields
          // EXTRA_TITLE "Terms", EXTRA_URL url and EXTRA_IS_URL true.
          intent.putExtra("EXTRA_IS_URL", true);
        }
      });
    }

    /**
     * Same as openStaticPage except that the caller chooses EXTRA_IS_URL; passing false gives the
     * same title and url extras with the flag false.
     */
    public final void openStaticPageWithFlag(@NotNull final Activity source, @NotNull final String title, @NotNull final String url, final boolean isUrl) {
       Intrinsics.checkParameterIsNotNull(source, "source");
       Intrinsics.checkParameterIsNotNull(title, "title");
       Intrinsics.checkParameterIsNotNull(url, "url");
       ActivityLauncher.launch(source, StaticPageActivity.class, null, new Function1() {
         @Override
         public Object invoke(Object o) {
          invoke((Intent)o);
          return Unit.INSTANCE;
         }

        public final void invoke(@NotNull Intent intent) {
          Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
          intent.putExtra("EXTRA_TITLE", title);
          intent.putExtra("EXTRA_URL", url);
          // The captured isUrl is read when the callback runs and is written unchanged.
          intent.putExtra("EXTRA_IS_URL", isUrl);
        }
      });
    }

    /**
     * Fragment variant: it launches from the fragment through ActivityNavigator and writes the
     * same three extras as openStaticPage, with EXTRA_IS_URL fixed to true.
     */
    public final void openStaticPageFromFragment(@NotNull final Fragment source, @NotNull final String title, @NotNull final String url) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(url, "url");

      ActivityNavigator.launch(source, StaticPageActivity.class, null, new Function1() {
         @Override
         public Object invoke(Object o) {
           invoke((Intent)o);
           return Unit.INSTANCE;
         }

         public final void invoke(@NotNull Intent intent) {
           Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
           intent.putExtra("EXTRA_TITLE", title);
           intent.putExtra("EXTRA_URL", url);
           intent.putExtra("EXTRA_IS_URL", true);
         }
       });
    }

    private StaticPageNavigatorCompanion() {
    }

    public StaticPageNavigatorCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
