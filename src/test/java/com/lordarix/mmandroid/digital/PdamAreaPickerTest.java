/*
 * Checks the PDAM area picker end to end. The app's NetworkService is bound by hand, and the
 * splash screen is started to bring the app up. The picker is then launched with a plain explicit
 * intent from that splash. The test waits for a server-sent area to appear and checks the heading
 * and the row count. It then taps a row and reads the result the picker set on itself.
 */
package com.lordarix.mmandroid.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.digital.pdam.digitalvariant.PdamDigitalVariantActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.module.network.NetworkService;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;
import java.util.List;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The PDAM area picker, opened with the intent that the PDAM page builds, lists the server's areas. */
public class PdamAreaPickerTest extends AppTestBase {

    /** Robolectric binds no real service: hand the app's NetworkService to bindService, as the device would. */
    static void bindNetworkService() {
        // The service is created through Robolectric so it can produce the binder that is handed
        // over below.
        NetworkService service = Robolectric.buildService(NetworkService.class).create().get();
        // Robolectric answers any bindService call for this component with the given binder, so
        // the app's bind to NetworkService connects to the service built here.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), NetworkService.class), service.onBind(null));
    }

    @Test
    public void areasOfTheServerAreListedAndTheChosenOneIsHandedBack() throws Exception {
        bindNetworkService();
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Takes the screen the splash starts off the queue; the picker is launched directly
        // instead of through it.
        nextStartedActivity();
        PdamDigitalVariantActivity picker = launch(PdamDigitalVariantActivity.class, new Intent(splash, PdamDigitalVariantActivity.class));
        RecyclerView list = picker.findViewById(R.id.listview_varian);
        // Rows come from the server, so the wait ends only once a known area's name is on screen.
        waitUntil(() -> visibleTexts(picker.getWindow().getDecorView()).contains("PDAM Tirtawening - Kota Bandung"));
        List<String> texts = visibleTexts(picker.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(picker.getString(R.string.pilih_area)));
        assertTrue(texts.toString(), texts.contains("PDAM Tirtawening - Kota Bandung"));
        // The adapter must hold exactly three entries; position 1 below is the second of them.
        assertEquals(3, list.getAdapter().getItemCount());

        tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker hands back its choice Parceler-wrapped under "resultValue", so it is
        // unwrapped before its code and variant id are read.
        VariantPdamArea area = Parcels.unwrap(shadowOf(picker).getResultIntent().getParcelableExtra("resultValue"));
        assertEquals("BDG", area.getCode());
        assertEquals("9402", area.getVariantId());
    }
}
