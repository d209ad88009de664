/*
 * Opens the shipment-tracking activity through a static companion. It checks the source, the resi
 * string and the provider for null, then passes ActivityLauncher a callback that writes both
 * strings into the launch Intent as extras. The activity must read the same extra keys.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.lordarix.mmandroid.trackshipping.TrackShippingActivity;

import org.jetbrains.annotations.NotNull;

public final class TrackShippingNavigator2 {
   @NotNull
   public static final TrackShippingNavigatorCompanion Companion = new TrackShippingNavigatorCompanion((DefaultConstructorMarker)null);

  public static final class TrackShippingNavigatorCompanion {
    public final void openTrackShipping(@NotNull final Activity source, @NotNull final String resi,
        @NotNull final String provider) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      Intrinsics.checkParameterIsNotNull(resi, "resi");
      Intrinsics.checkParameterIsNotNull(provider, "provider");
      // Passes null as the third launcher argument; the callback fills the Intent before it is
      // launched.
      ActivityLauncher.launch(source, TrackShippingActivity.class, null, new Function1() {
         @Override
         public Object invoke(Object o) {
          // Untyped bridge for Function1: it casts to Intent, runs the typed body and returns
          // Unit, so a non-Intent argument throws ClassCastException.
          invoke((Intent)o);
          return Unit.INSTANCE;
         }

        public final void invoke(@NotNull Intent intent) {
          Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
          intent.putExtra("EXTRA_RESI", resi);
          // For openTrackShipping(activity, resi, provider), the Intent carries EXTRA_RESI set to
          // resi and EXTRA_PROVIDER set to provider, both unchanged.
          intent.putExtra("EXTRA_PROVIDER", provider);
        }
      });
    }

    private TrackShippingNavigatorCompanion() {
    }

    public TrackShippingNavigatorCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
