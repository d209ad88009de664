package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.app.LordaRixApplication;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.mmandroid.staticpage.StaticPageActivity;
import com.zopim.android.sdk.prechat.ZopimChatActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.GuestProfileFragment;
import unnamed.UserInfoPreferences;
import unnamed.ZendeskChatHelper;

/** The account tab and live chat, hosted after the app's start in the start's own injected activity. */
public class AccountTest extends AppTestBase {

    private SplashActivity startAndHost(Fragment fragment) throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        splash.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return splash;
    }

    @Test
    public void guestProfileOpensLoginAndHelpCentre() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        GuestProfileFragment guest = GuestProfileFragment.Companion.newInstance(app);
        SplashActivity host = startAndHost(guest);
        List<String> texts = visibleTexts(guest.getView());
        assertTrue(texts.contains(app.getString(R.string.akun_saya)));
        assertTrue(texts.contains(app.getString(R.string.login)));

        guest.getView().findViewById(R.id.button_prelogin_login).performClick();
        Intent login = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        guest.getView().findViewById(R.id.textview_prelogin_help).performClick();
        Intent help = nextStartedActivity();
        assertEquals(StaticPageActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/web/bantuan", help.getStringExtra("EXTRA_URL"));
    }

    @Test
    public void liveChatOpensChatForTheLoggedInUser() throws Exception {
        LordaRixApplication app = (LordaRixApplication) RuntimeEnvironment.getApplication();
        UserInfoPreferences user = new UserInfoPreferences(app.getSharedPreferences("com.lordarix.mmandroid", Context.MODE_PRIVATE));
        Fragment source = new Fragment();
        startAndHost(source);
        user.setName("Sari Wulandari");

        new ZendeskChatHelper(app.zendeskChatManager).openChat(source);
        Intent chat = nextStartedActivity();
        assertEquals(ZopimChatActivity.class.getName(), chat.getComponent().getClassName());
        List<String> texts = visibleTexts(launch(ZopimChatActivity.class, chat).getWindow().getDecorView());
        assertTrue(texts.get(0).startsWith("Sari Wulandari"));
    }
}
