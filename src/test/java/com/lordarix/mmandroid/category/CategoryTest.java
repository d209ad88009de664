package com.lordarix.mmandroid.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.home.HomeCoachmarkTest;
import com.lordarix.mmandroid.splash.SplashActivity;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import unnamed.EventBus;
import unnamed.PcpBrandFragment;
import unnamed.PrimaryFragmentHolder;
import unnamed.ProductGroupFragment;

/** The category tab's pages (job 9), from the home page's bottom bar; pushed pages land where the tab's navigator puts them. */
public class CategoryTest extends AppTestBase {

    @Test
    public void categoryTabShowsSegmentCategoriesAndOpensLevelThree() throws Exception {
        HomeActivity home = HomeCoachmarkTest.openHome();
        home.findViewById(R.id.wrapper_categories).performClick();
        settle();
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("Wanita", "Pria", "Anak")));
        assertTrue(texts.toString(), texts.containsAll(List.of("Pakaian Wanita", "Sepatu Wanita", "Semua Brand")));

        RecyclerView list = home.findViewById(R.id.rv_category_lv_2);
        list.getChildAt(0).findViewById(R.id.view_click).performClick();
        settle();
        List<String> lv3 = visibleTexts(home.getWindow().getDecorView());
        assertTrue(lv3.toString(), lv3.containsAll(List.of("Pakaian Wanita", "Dress", "Atasan", "Batik Nusa")));
    }

    @Test
    public void brandPageListsTheBrandsUnderTheirLettersAndOpensOne() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        List<Fragment> pushed = new ArrayList<>();
        Disposable bus = EventBus.INSTANCE.observe().subscribe(event -> {
            if (event instanceof PrimaryFragmentHolder) pushed.add(((PrimaryFragmentHolder) event).getFragment());
        });
        ProductGroupFragment brands = ProductGroupFragment.Factory.newInstance("1");
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, brands).commitNow();
        settle();

        List<String> texts = visibleTexts(brands.getView());
        assertEquals(texts.toString(), List.of("Batik Nusa", "(3)", "Langkah", "(2)"), texts.subList(texts.indexOf("Batik Nusa"), texts.size()));

        RecyclerView list = brands.getView().findViewById(R.id.rv_brand);
        list.getChildAt(1).performClick();
        settle();
        assertEquals(1, pushed.size());
        assertTrue(pushed.get(0) instanceof PcpBrandFragment);
        bus.dispose();
    }

    @Test
    public void brandSearchKeepsTheBrandsWhoseNameHoldsTheText() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        ProductGroupFragment brands = ProductGroupFragment.Factory.newInstance("1");
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, brands).commitNow();
        settle();
        brands.getView().findViewById(R.id.cl_layer_search).performClick();
        ((EditText) brands.getView().findViewById(R.id.et_search)).setText("LANG");
        settle();
        List<String> texts = visibleTexts(brands.getView().findViewById(R.id.rv_brand));
        assertTrue(texts.toString(), texts.contains("Langkah"));
        assertTrue(texts.toString(), !texts.contains("Batik Nusa"));
    }
}
