/*
 * Drives the home page's profile tab as a guest and then as a logged-in user against the local
 * backend. The helpers open the tab, log in through the login screen and hand its result back to
 * the home page, tap an account menu row by its title resource, and read the URL passed to the
 * static page screen. The auth token and the logged-in flag are read from the app's shared
 * preferences. Tests that blank page paths in the shared seed put them back in a finally block.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.addresslist.AddressListActivity;
import com.lordarix.mmandroid.creditcard.CreditCardActivity;
import com.lordarix.mmandroid.editprofile.EditProfileActivity;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.orderlist.OrderListActivity;
import com.lordarix.mmandroid.setting.SettingActivity;
import com.lordarix.mmandroid.home.HomeCoachmarkTest;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.staticpage.StaticPageActivity;
import com.lordarix.mmandroid.checkout.ThankYouPageTest;
import com.zopim.android.sdk.prechat.ZopimChatActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile tab (guest, account, help, return/refund, logout) and its menu's live chat, from the home page. */
public class AccountTest extends AppTestBase {

    /**
     * The app's preferences file, where the tests read the auth token and the logged-in flag.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.lordarix.mmandroid", Context.MODE_PRIVATE);
    }

    /**
     * Opens home, taps the profile tab and waits for the guest login button, so callers always
     * start logged out.
     */
    private static HomeActivity openProfileTab() throws Exception {
        HomeActivity home = HomeCoachmarkTest.openHome();
        tap(home.findViewById(R.id.wrapper_profile));
        waitUntil(() -> home.findViewById(R.id.button_prelogin_login) != null && home.findViewById(R.id.button_prelogin_login).isShown());
        return home;
    }

    /**
     * Login is started for a result, so the test launches the request intent itself, fills and
     * submits the form, then, once the login screen finishes, delivers its result code to home.
     * The wait ends when the user's name shows on home.
     */
    private static void logIn(HomeActivity home) throws Exception {
        tap(home.findViewById(R.id.button_prelogin_login));
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        LoginActivity login = launch(LoginActivity.class, request);
        ((EditText) login.findViewById(R.id.et_email)).setText("sari@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
        tap(login.findViewById(R.id.tv_login));
        waitUntil(login::isFinishing);
        shadowOf(home).receiveResult(request, shadowOf(login).getResultCode(), null);
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).contains("Sari Wulandari"));
    }

    private static void tapMenu(HomeActivity home, int title) throws Exception {
        RecyclerView menu = home.findViewById(R.id.recyclerview_account);
        // Menu rows come from the adapter after the tab loads, so the wait ends once it has items.
        waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // Each position's row is matched on its visible texts; the first match is tapped, and
            // no match taps nothing.
            View row = OrderDetailTest.row(menu, i);
            if (visibleTexts(row).contains(home.getString(title))) {
                tap(row);
                break;
            }
        }
        // Runs queued main-thread work so that the tap's effects, such as a started screen, are
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started screen, requires it to be the static page screen, and returns the URL
     * from its EXTRA_URL extra.
     */
    private static String openedPage() throws Exception {
        Intent page = nextStartedActivity();
        assertEquals(StaticPageActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("EXTRA_URL");
    }

    @Test
    public void guestLogsInFromTheProfileTabAndOpensHelpAndReturnRefund() throws Exception {
        HomeActivity home = openProfileTab();
        List<String> guest = visibleTexts(home.getWindow().getDecorView());
        assertTrue(guest.contains(home.getString(R.string.akun_saya)));
        assertTrue(guest.contains(home.getString(R.string.login)));
        tap(home.findViewById(R.id.textview_prelogin_help));
        // The guest's help link opens the same help page as the logged-in menu below.
        assertEquals(server.baseUrl() + "/web/bantuan", openedPage());

        logIn(home);
        List<String> account = visibleTexts(home.getWindow().getDecorView());
        assertTrue(account.toString(), account.contains("Sari Wulandari") && account.contains("sari@example.com"));
        // The avatar loads in the background; the wait ends when the server records serving its
        // path.
        waitUntil(() -> server.served("/images/avatar/1001.png"));
        assertTrue(server.served("/images/avatar/1001.png"));
        tapMenu(home, R.string.help_centre);
        assertEquals(server.baseUrl() + "/web/bantuan", openedPage());
        tapMenu(home, R.string.return_refund);
        String returns = openedPage();
        assertEquals(server.baseUrl() + "/web/return-refund", returns);
        String page = ThankYouPageTest.page(returns);
        assertTrue(page, page.startsWith("200 ") && page.contains(seed.getAsJsonObject("web_pages").getAsJsonObject("/web/return-refund").getAsJsonArray("text").get(0).getAsString()));
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndReturnsToTheGuestProfile() throws Exception {
        HomeActivity home = openProfileTab();
        logIn(home);
        // The logged-in token, kept to compare with the one after logout.
        String token = preferences().getString("AuthTokenPreferences.TOKEN", "");
        tapMenu(home, R.string.logout);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok));
        // Logout is done when the login text shows and a new, nonempty token has replaced the old
        // one, so logging out leaves a fresh token rather than none.
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).contains(home.getString(R.string.login))
                && !preferences().getString("AuthTokenPreferences.TOKEN", "").isEmpty() && !token.equals(preferences().getString("AuthTokenPreferences.TOKEN", "")));

        assertFalse(preferences().getBoolean("UserInfoPreferences.IS_LOGGED_IN", false));
        assertNotEquals(token, preferences().getString("AuthTokenPreferences.TOKEN", ""));
        assertFalse(preferences().getString("AuthTokenPreferences.TOKEN", "").isEmpty());
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        assertFalse(texts.contains("Sari Wulandari"));
        assertTrue(texts.contains(home.getString(R.string.login)));

        // Logging in again from the guest profile shows the user once more.
        logIn(home);
        assertTrue(visibleTexts(home.getWindow().getDecorView()).contains("Sari Wulandari"));
    }

    @Test
    public void accountMenuOpensOrdersCardsAddressBookSettingsProfileAndLovelist() throws Exception {
        HomeActivity home = openProfileTab();
        logIn(home);
        tapMenu(home, R.string.pesanan);
        assertEquals(OrderListActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tapMenu(home, R.string.daftar_kartu_kredit_debit);
        assertEquals(CreditCardActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tapMenu(home, R.string.buku_alamat);
        assertEquals(AddressListActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tapMenu(home, R.string.settings);
        assertEquals(SettingActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The edit icon sits outside the menu list, so it is tapped directly.
        tap(home.findViewById(R.id.acimageview_account_edit));
        assertEquals(EditProfileActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // The lovelist opens inside home rather than as a new screen, so the test waits for its
        // list to show.
        tapMenu(home, R.string.my_lovelist);
        waitUntil(() -> home.findViewById(R.id.rv_lovelist) != null && home.findViewById(R.id.rv_lovelist).isShown());
        assertTrue(home.findViewById(R.id.rv_lovelist).isShown());
    }

    @Test
    public void missingPagesSayTheFeatureIsNotAvailable() throws Exception {
        // Blank help and return refund paths: both entries are expected to show the
        // feature-unavailable toast instead of opening a page.
        seed.getAsJsonObject("webview_url").addProperty("bantuan", "");
        seed.getAsJsonObject("webview_url").addProperty("return_refund", "");
        try {
            HomeActivity home = openProfileTab();
            tap(home.findViewById(R.id.textview_prelogin_help));
            assertEquals(home.getString(R.string.feature_not_available), ShadowToast.getTextOfLatestToast());
            // Clears the recorded toast so the next check sees only the one from the menu tap.
            ShadowToast.reset();
            logIn(home);
            tapMenu(home, R.string.return_refund);
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(home.getString(R.string.feature_not_available), ShadowToast.getTextOfLatestToast());
        } finally {
            seed.getAsJsonObject("webview_url").addProperty("bantuan", "/web/bantuan");
            seed.getAsJsonObject("webview_url").addProperty("return_refund", "/web/return-refund");
        }
    }

    @Test
    public void liveChatFromTheAccountMenuOpensChatForTheUser() throws Exception {
        HomeActivity home = openProfileTab();
        logIn(home);
        tapMenu(home, R.string.live_chat);
        Intent chat = nextStartedActivity();
        assertEquals(ZopimChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen is launched from its intent; its first visible text is expected to begin
        // with the logged-in user's name.
        List<String> texts = visibleTexts(launch(ZopimChatActivity.class, chat).getWindow().getDecorView());
        assertTrue(texts.get(0).startsWith("Sari Wulandari"));
    }
}
