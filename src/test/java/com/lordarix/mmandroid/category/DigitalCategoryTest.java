/*
 * Binds the digital network service through DigitalTest, opens home, switches to the category tab
 * and taps the Pulsa & Tagihan row. It then waits for the digital page's tagline in the home
 * window, which shows the page opened inside the tab rather than as a separate activity.
 */
package com.lordarix.mmandroid.category;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.digital.DigitalTest;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.home.HomeCoachmarkTest;
import java.util.List;
import org.junit.Test;

/** The categories tab's digital entry opens the digital products page in the tab. */
public class DigitalCategoryTest extends AppTestBase {

    @Test
    public void digitalCategoryOpensTheDigitalPage() throws Exception {
        // Bound before home opens, ahead of the tap that leads to the digital page.
        DigitalTest.bindNetworkService();
        HomeActivity home = HomeCoachmarkTest.openHome();
        tap(home.findViewById(R.id.wrapper_categories));
        // Checks for null first because the level-two list is not in the view tree until the tab
        // has switched.
        waitUntil(() -> home.findViewById(R.id.rv_category_lv_2) != null && visibleTexts(home.findViewById(R.id.rv_category_lv_2)).contains("Pulsa & Tagihan"));
        RecyclerView list = home.findViewById(R.id.rv_category_lv_2);
        // The entry's position is not fixed by the test, so each laid-out row is searched for the
        // label before tapping its click overlay.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("Pulsa & Tagihan")) tap(list.getChildAt(i).findViewById(R.id.view_click));
        }
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).contains("Isi pulsa ke semua operator"));
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Isi pulsa ke semua operator"));
    }
}
