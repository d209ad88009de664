/*
 * Opens the home screen, goes to the profile tab and taps the help link shown before login, then
 * checks the static page activity this starts. The page's WebView must load the server's base URL
 * joined with the seed's help path, and the server must answer that URL with status 200 and the
 * seed's first help text. The toolbar must show the title passed in the intent and sit flush with
 * the top of the content area.
 */
package com.lordarix.mmandroid.staticpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.checkout.ThankYouPageTest;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.home.HomeCoachmarkTest;
import org.junit.Test;

/** Static pages: the guest's help centre, from the home page's profile tab, opens and loads its page. */
public class StaticPageTest extends AppTestBase {

    @Test
    public void helpCentreOpensAndLoadsItsPage() throws Exception {
        HomeActivity home = HomeCoachmarkTest.openHome();
        tap(home.findViewById(R.id.wrapper_profile));
        // The help link is looked up only after the profile tab has been tapped and the link
        // exists.
        waitUntil(() -> home.findViewById(R.id.textview_prelogin_help) != null);
        tap(home.findViewById(R.id.textview_prelogin_help));
        Intent opened = nextStartedActivity();
        assertEquals(StaticPageActivity.class.getName(), opened.getComponent().getClassName());

        StaticPageActivity page = launch(StaticPageActivity.class, opened);
        WebView web = page.findViewById(R.id.wv_static);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + seed.getAsJsonObject("webview_url").get("bantuan").getAsString(), shadowOf(web).getLastLoadedUrl());
        // The fetched result is expected to begin with the status code followed by a space, and
        // then to contain the page text.
        String help = ThankYouPageTest.page(shadowOf(web).getLastLoadedUrl());
        assertTrue(help, help.startsWith("200 ") && help.contains(seed.getAsJsonObject("web_pages").getAsJsonObject("/web/bantuan").getAsJsonArray("text").get(0).getAsString()));
        assertEquals(opened.getStringExtra("EXTRA_TITLE"), ((TextView) page.findViewById(R.id.textview_toolbar_title)).getText().toString());
        // Both positions are in screen coordinates, so equal y values mean the toolbar's container
        // starts exactly where the content view starts.
        int[] bar = new int[2], content = new int[2];
        ((View) page.findViewById(R.id.textview_toolbar_title).getParent()).getLocationOnScreen(bar);
        page.findViewById(android.R.id.content).getLocationOnScreen(content);
        assertEquals("the page's own bar stands at the top, with no blank band above it", content[1], bar[1]);
    }
}
