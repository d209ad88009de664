package com.lordarix.mmandroid.pcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import unnamed.PcpActivityNavigator;
import unnamed.ProductListFragment3;

/** A store's page (job 11), opened through the list navigator as the app opens it. */
public class StorePageTest extends AppTestBase {

    @Test
    public void storePageShowsTheSellerAndOnlyItsProducts() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        PcpActivityNavigator.companion.startStore(host, 502L, "Gerai Kota", "");
        Intent intent = nextStartedActivity();
        assertEquals(PcpActivity.class.getName(), intent.getComponent().getClassName());
        PcpActivity pcp = launch(PcpActivity.class, intent);
        settle();

        Fragment store = pcp.getSupportFragmentManager().findFragmentByTag("StoreFragment");
        assertTrue(store instanceof ProductListFragment3);
        List<String> texts = visibleTexts(store.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Gerai Kota", "Bandung", "Busana dan sepatu pilihan.")));
        List<String> products = visibleTexts(store.getView().findViewById(R.id.pcpRecyclerView));
        assertTrue(products.toString(), products.containsAll(List.of("Dress Linen Biru", "Sepatu Flat Hitam", "Kemeja Flanel Kotak")));
        assertFalse(products.toString(), products.contains("Dress Batik Merah"));
    }
}
