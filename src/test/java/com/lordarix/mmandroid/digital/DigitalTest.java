/*
 * Tests the digital products page and supplies helpers that ThankYouPageTest also uses. start
 * binds the network service, runs splash and the launch slides, and can log in through
 * LoginActivity. showDigital puts the digital fragment into the splash activity and waits until
 * the pager has built every page. The page overloads find a form by type, optionally after tapping
 * its tab. type sets a field's text, and started and pick walk the activities the app starts and
 * return a chooser's result. Tests use these to check which tabs appear, how each form's input
 * turns into a server cart, and the error messages.
 */
package com.lordarix.mmandroid.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.mmv2.digital.bpjs.BpjsFragment;
import com.lordarix.mmandroid.mmv2.digital.pdam.PdamFragment;
import com.lordarix.mmandroid.mmv2.digital.pdam.digitalvariant.PdamDigitalVariantActivity;
import com.lordarix.mmandroid.mmv2.digital.pln.PlnFragment;
import com.lordarix.mmandroid.mmv2.digital.pulsa.PulsaFragment;
import com.lordarix.mmandroid.mmv2.digital.varian.DigitalVarianActivity;
import com.lordarix.mmandroid.mmv2.topup.TopUpActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.module.network.NetworkService;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.DigitalFragment;

/** The digital products page, pushed in-tab as the category wireframe does, with its four forms. */
@Config(qualifiers = "w360dp-h640dp")
public class DigitalTest extends AppTestBase {

    /** Robolectric binds no real service: hand the app's NetworkService to bindService, as the device would. */
    public static void bindNetworkService() {
        // Builds and creates the service through Robolectric, and registers its onBind binder for
        // the service's component name, so a bindService call from the app receives that binder.
        NetworkService service = Robolectric.buildService(NetworkService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), NetworkService.class), service.onBind(null));
    }

    public static SplashActivity start(boolean logIn) throws Exception {
        // Binding is registered before splash launches, so any bind the app makes on start finds
        // the service.
        bindNetworkService();
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The slides screen is launched from the next activity that splash started.
        Activity slides = launch(LaunchActivity.class, nextStartedActivity());
        if (logIn) {
            tap(slides.findViewById(R.id.btn_login));
            // Slides starts login for result, so login is launched from that captured request.
            Activity login = launch(LoginActivity.class, shadowOf(slides).getNextStartedActivityForResult().intent);
            ((EditText) login.findViewById(R.id.et_email)).setText("sari@example.com");
            ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
            tap(login.findViewById(R.id.tv_login));
            // Login finishes only after the server accepts the credentials, so the wait ends once
            // the session exists.
            waitUntil(login::isFinishing);
        }
        return splash;
    }

    public static DigitalFragment showDigital(SplashActivity host) throws Exception {
        DigitalFragment digital = DigitalFragment.Factory.newInstance();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, digital).commitNow();
        ViewPager pager = digital.getView().findViewById(R.id.pagerDigital);
        // Waits until the pager has an adapter and at least as many child fragments as it has
        // pages, so page can find any enabled form.
        waitUntil(() -> pager.getAdapter() != null && digital.getChildFragmentManager().getFragments().size() >= pager.getAdapter().getCount());
        return digital;
    }

    /**
     * Returns the first child fragment of the type, and fails with an AssertionError naming it
     * when there is none.
     */
    public static <T extends Fragment> T page(DigitalFragment digital, Class<T> type) {
        for (Fragment f : digital.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The page of that type, once a tap on its tab, as a finger does, turned the pager to it. */
    public static <T extends Fragment> T page(DigitalFragment digital, Class<T> type, String tab) {
        TabLayout tabs = digital.getView().findViewById(R.id.tabDigital);
        ViewPager pager = digital.getView().findViewById(R.id.pagerDigital);
        // Each tab whose custom view shows the wanted title is tapped through its parent tab view.
        // After the looper runs, the pager must be on that index. If no tab matches, nothing is
        // tapped, and the form is still looked up by type.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View item = tabs.getTabAt(i).getCustomView();
            if (!visibleTexts(item).contains(tab)) continue;
            tap((View) item.getParent());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, i, pager.getCurrentItem());
        }
        return page(digital, type);
    }

    public static void type(Fragment page, int id, String text) throws Exception {
        ((EditText) page.getView().findViewById(id)).setText(text);
        // Runs the main looper so that work posted by the field's text change completes before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the app starts of the given class, skipping the others that it started before. */
    public static Intent started(Class<? extends Activity> type) throws Exception {
        return started(type, 20);
    }

    /** The same, waiting at most the given seconds for each start: a short bound where the test expects none. */
    public static Intent started(Class<? extends Activity> type, int seconds) throws Exception {
        // Consumes started intents until one of the wanted class appears. The ones skipped are
        // lost to later calls. It returns null once none arrives within the bound.
        for (Intent next = nextStartedActivity(seconds); next != null; next = nextStartedActivity(seconds)) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** Picks the row at position in the variant picker that the page opened, and hands its answer back. */
    public static void pick(Activity host, Class<? extends Activity> picker, int position) throws Exception {
        Intent request = started(picker);
        // The page must have started the picker before it can be driven.
        assertNotNull(request);
        Activity chooser = launch(picker, request);
        RecyclerView list = chooser.findViewById(R.id.listview_varian);
        // The list binds asynchronously, so this waits for the row at that position to have a view
        // holder.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        // The chooser's own result code and intent are returned to the host under the original
        // request, and the looper then runs so the form applies them.
        shadowOf(host).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageShowsTheEnabledProductsOfTheServer() throws Exception {
        DigitalFragment digital = showDigital(start(false));
        List<String> texts = visibleTexts(digital.getView());
        // The page's header string must be visible.
        assertTrue(texts.toString(), texts.contains(digital.getString(R.string.digital_lordarix)));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Pulsa", "PLN", "BPJS", "PDAM")));
        // A product outside the four forms must not appear anywhere on the page.
        assertFalse(texts.toString(), texts.contains("Bioskop"));
        assertTrue(texts.toString(), texts.contains(digital.getString(R.string.tagline_pulsa)));
    }

    @Test
    public void eachTabNamesItsOwnPageWhenAnEarlierProductIsDisabled() throws Exception {
        JsonObject pulsa = seed.getAsJsonObject("digital").getAsJsonObject("pulsa");
        // Mutates the shared seed. The finally block restores it, so later tests see pulsa enabled
        // even if an assertion fails.
        pulsa.addProperty("fg_enable", false);
        try {
            DigitalFragment digital = showDigital(start(false));
            // The TabLayout's first child holds the tab views.
            ViewGroup tabs = (ViewGroup) ((TabLayout) digital.getView().findViewById(R.id.tabDigital)).getChildAt(0);
            List<String> titles = java.util.Arrays.asList("PLN", "BPJS", "PDAM");
            // Exactly three tabs remain, and the i-th tab shows the i-th title, so no title is
            // shifted onto a neighbouring tab.
            assertEquals(titles.size(), tabs.getChildCount());
            for (int i = 0; i < titles.size(); i++) {
                assertTrue(visibleTexts(tabs.getChildAt(i)).toString(), visibleTexts(tabs.getChildAt(i)).contains(titles.get(i)));
            }
        } finally {
            pulsa.addProperty("fg_enable", true);
        }
    }

    @Test
    public void pulsaForATypedNumberAndChosenNominalBecomesATopUpCart() throws Exception {
        SplashActivity host = start(true);
        PulsaFragment pulsa = page(showDigital(host), PulsaFragment.class);
        type(pulsa, R.id.number, "081298765432");
        tap(pulsa.getView().findViewById(R.id.buttonVarian));
        pick(host, DigitalVarianActivity.class, 1);
        // The nominal at row 1 is shown on the form after picking.
        assertEquals("25.000", visibleTexts(pulsa.getView().findViewById(R.id.txtNominalVarian)).get(0));

        tap(pulsa.getView().findViewById(R.id.confirm_button));
        assertNotNull(started(TopUpActivity.class));
        // The cart is found by the typed number among the orders the server received.
        JsonObject order = server.digitalOrders.values().stream()
                .filter(o -> o.get("number").getAsString().equals("081298765432")).findFirst().get();
        assertEquals("pulsa", order.get("cart_type").getAsString());
        assertEquals(25500, order.get("total").getAsLong());
    }

    @Test
    public void bpjsNumberThatTheServerDoesNotKnowShowsItsMessage() throws Exception {
        SplashActivity host = start(true);
        BpjsFragment bpjs = page(showDigital(host), BpjsFragment.class, "BPJS");
        type(bpjs, R.id.number, "0005550000000");
        tap(bpjs.getView().findViewById(R.id.txtNominalVarian));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Nomor BPJS tidak ditemukan", ShadowToast.getTextOfLatestToast());
        // No picker is expected, so a two-second bound is used instead of the default twenty.
        assertNull(started(DigitalVarianActivity.class, 2));
    }

    @Test
    public void pdamAreaIsChosenFromTheServersListAndABilllessNumberIsRefused() throws Exception {
        SplashActivity host = start(true);
        PdamFragment pdam = page(showDigital(host), PdamFragment.class, "PDAM");
        tap(pdam.getView().findViewById(R.id.pdam_area_options_wrapper));
        pick(host, PdamDigitalVariantActivity.class, 0);
        assertEquals("PAM Jaya - DKI Jakarta", visibleTexts(pdam.getView().findViewById(R.id.pdam_area_option)).get(0));
        // Choosing an area makes the app fetch its image from the server.
        waitUntil(() -> server.served("/images/digital/pdam.png"));
        assertTrue(server.served("/images/digital/pdam.png"));

        type(pdam, R.id.pdam_cust_number, "9999999");
        tap(pdam.getView().findViewById(R.id.pdam_confirm_button));
        waitUntil(() -> visibleTexts(host.getWindow().getDecorView()).contains("Tagihan PDAM untuk nomor pelanggan ini tidak ditemukan"));
        List<String> texts = visibleTexts(host.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Tagihan PDAM untuk nomor pelanggan ini tidak ditemukan"));
        // A refused number must not leave a PDAM cart on the server.
        assertTrue(server.digitalOrders.values().stream().noneMatch(o -> o.get("cart_type").getAsString().equals("pdam")));
    }

    @Test
    public void plnPurchaseOfALoggedOutUserGoesThroughLoginFirst() throws Exception {
        SplashActivity host = start(false);
        PlnFragment pln = page(showDigital(host), PlnFragment.class, "PLN");
        type(pln, R.id.number, "12345678901");
        tap(pln.getView().findViewById(R.id.buttonVarian));
        pick(host, DigitalVarianActivity.class, 2);
        tap(pln.getView().findViewById(R.id.confirm_button));
        // A logged-out user is sent to login instead of getting a cart, and no PLN cart exists
        // yet.
        Intent loginRequest = started(LoginActivity.class);
        assertNotNull(loginRequest);
        assertTrue(server.digitalOrders.values().stream().noneMatch(o -> o.get("cart_type").getAsString().equals("pln")));

        Activity login = launch(LoginActivity.class, loginRequest);
        ((EditText) login.findViewById(R.id.et_email)).setText("sari@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
        tap(login.findViewById(R.id.tv_login));
        waitUntil(login::isFinishing);
        // Returning the login result to the host resumes the purchase, and the top-up screen and
        // cart follow.
        shadowOf(host).receiveResult(loginRequest, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertNotNull(started(TopUpActivity.class));
        JsonObject order = server.digitalOrders.values().stream()
                .filter(o -> o.get("number").getAsString().equals("12345678901")).findFirst().get();
        assertEquals(101500, order.get("total").getAsLong());
    }
}
