/*
 * Signs in through the Facebook and Google buttons and checks the session the app stores. Facebook
 * completes with no further input from the test. Google starts the Play services sign-in activity
 * for result, and the test answers it with a built account holding an id token and a success
 * status, as that activity would.
 */
package com.lordarix.mmandroid.login;

import static com.lordarix.mmandroid.login.LoginTest.openLoginFromSlides;
import static com.lordarix.mmandroid.login.LoginTest.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Facebook and Google sign-in from the login screen, reaching the backend's fblogin/googlelogin. */
public class SocialLoginTest extends AppTestBase {

    @Test
    public void facebookSignInLogsIn() throws Exception {
        LoginActivity login = openLoginFromSlides();
        // No result is fed back here; the tap alone leads to a finished login.
        tap(login.findViewById(R.id.background_facebook));
        waitUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("login facebook", preferences().getString("LoginRegisterPreferences.LOGIN_REGISTER_FROM", ""));
        assertEquals("Pengguna Facebook", preferences().getString("UserInfoPreferences.NAME", ""));
    }

    @Test
    public void googleSignInLogsInWithTheAccountsIdToken() throws Exception {
        LoginActivity login = openLoginFromSlides();
        tap(login.findViewById(R.id.background_google));
        // The Google button starts the sign-in hub activity for result, and its intent is kept so
        // the test can answer it.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                signIn.intent.getComponent().getClassName());

        // zaa builds the account from JSON holding only a token id, an expiry, an identifier and
        // empty granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"tokenId\":\"google-id-token-1\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"1\",\"grantedScopes\":[]}");
        // The account and status go under the extra keys the sign-in result is read from.
        // RESULT_SUCCESS marks a completed sign-in.
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Delivers the result to login, which then signs in with the account's id token.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, result);
        waitUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The stored source and name tell a Google login apart from the email and Facebook ones.
        assertEquals("login google+", preferences().getString("LoginRegisterPreferences.LOGIN_REGISTER_FROM", ""));
        assertEquals("Pengguna Google", preferences().getString("UserInfoPreferences.NAME", ""));
    }
}
