/*
 * Checks removing a loved product from the lovelist. After logging in, the test seeds that user's
 * lovelist on the server with product 1006, opens its page through the product router and taps the
 * lovelist label. It then expects the server list to drop 1006 and a removal toast to show.
 */
package com.lordarix.mmandroid.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.account.EditProfileTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import unnamed.ProductDetailRouter;

/** On the page of a product the customer loves, the lovelist button takes it off her lovelist. */
public class LovelistRemovalTest extends AppTestBase {

    @Test
    public void lovedProductIsTakenOffTheLovelist() throws Exception {
        Activity host = EditProfileTest.logInAndHost().getActivity();
        long userId = server.findUser("sari@example.com").id;
        server.lovelists.put(userId, new ArrayList<>(List.of("1006", "1001")));
        ProductDetailRouter.Companion.openPdp(host, 1006L, 0, 0L, 0L, "", "", "", "", "");
        ProductDetailActivity detail = launch(ProductDetailActivity.class, shadowOf(host).getNextStartedActivity());
        String lovelist = detail.getString(R.string.pdp_lovelist);
        // Waits until the lovelist label is bound and the count beside the heart icon shows a
        // number of at least 1 (the pattern allows no leading zero). This ensures the page knows
        // the product is loved before the tap.
        waitUntil(() -> ProductDetailTest.withText(detail.findViewById(R.id.recyclerView_pdp), lovelist) != null
                && visibleTexts((View) detail.findViewById(R.id.acimageview_lovelist_ic).getParent()).stream().anyMatch(t -> t.matches("[1-9]\\d*")));
        tap(ProductDetailTest.onScreen(detail, R.id.textview_lovelist_text, null));
        waitUntil(() -> !server.lovelists.get(userId).contains("1006"));
        assertFalse(server.lovelists.get(userId).contains("1006"));
        assertEquals(detail.getString(R.string.lovelist_dihapus), ShadowToast.getTextOfLatestToast());
    }
}
