/*
 * Opens the home screen through HomeCoachmarkTest, switches to the category tab, and checks the
 * segment names and level-two entries. It then drills into a level-three page and into the
 * all-brands page. Because loading is asynchronous, each step waits on visible text and on the
 * test server having served a category image. openBrandPage is the shared route to the brand list
 * used by the last two tests.
 */
package com.lordarix.mmandroid.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.home.HomeCoachmarkTest;
import java.util.List;
import org.junit.Test;

/** The category tab's pages, from the home page's bottom bar; pushed pages land where the tab's navigator puts them. */
public class CategoryTest extends AppTestBase {

    @Test
    public void categoryTabShowsSegmentCategoriesAndOpensLevelThree() throws Exception {
        HomeActivity home = HomeCoachmarkTest.openHome();
        tap(home.findViewById(R.id.wrapper_categories));
        // The wait covers the level-two entries only; the segment names are checked after it.
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).containsAll(List.of("Pakaian Wanita", "Sepatu Wanita", "Semua Brand")));
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("Wanita", "Pria", "Anak")));
        assertTrue(texts.toString(), texts.containsAll(List.of("Pakaian Wanita", "Sepatu Wanita", "Semua Brand")));
        // A server-side check that the category icon was actually requested, not only that the
        // text was drawn.
        waitUntil(() -> server.served("/images/category/101.png"));
        assertTrue(server.served("/images/category/101.png"));

        RecyclerView list = home.findViewById(R.id.rv_category_lv_2);
        // Taps the first row's click overlay. Its level-three page must show Dress, Atasan and the
        // brand Batik Nusa under Pakaian Wanita.
        tap(list.getChildAt(0).findViewById(R.id.view_click));
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).containsAll(List.of("Dress", "Atasan", "Batik Nusa")));
        List<String> lv3 = visibleTexts(home.getWindow().getDecorView());
        assertTrue(lv3.toString(), lv3.containsAll(List.of("Pakaian Wanita", "Dress", "Atasan", "Batik Nusa")));
        waitUntil(() -> server.served("/images/category/1011.png"));
        assertTrue(server.served("/images/category/1011.png"));
    }

    /**
     * Opens the category tab, taps the Semua Brand row and returns once the brand list shows a (2)
     * count, meaning its data has arrived.
     */
    private static HomeActivity openBrandPage() throws Exception {
        HomeActivity home = HomeCoachmarkTest.openHome();
        tap(home.findViewById(R.id.wrapper_categories));
        waitUntil(() -> home.findViewById(R.id.rv_category_lv_2) != null && visibleTexts(home.findViewById(R.id.rv_category_lv_2)).contains("Semua Brand"));
        RecyclerView list = home.findViewById(R.id.rv_category_lv_2);
        // The row's position is not fixed, so each attached child is searched for the label. Only
        // rows currently laid out as children are checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("Semua Brand")) tap(list.getChildAt(i).findViewById(R.id.view_click));
        }
        // The list is filled once a product count shows up; a null check comes first because the
        // brand list view may not exist yet.
        waitUntil(() -> home.findViewById(R.id.rv_brand) != null && visibleTexts(home.findViewById(R.id.rv_brand)).contains("(2)"));
        return home;
    }

    @Test
    public void brandPageListsTheBrandsUnderTheirLettersAndOpensOne() throws Exception {
        HomeActivity home = openBrandPage();
        List<String> texts = visibleTexts(home.findViewById(R.id.rv_brand));
        // Texts before Batik Nusa, such as letter headings, are skipped. Each brand is followed by
        // its product count in parentheses, and nothing follows Langkah.
        assertEquals(texts.toString(), List.of("Batik Nusa", "(3)", "Langkah", "(2)"), texts.subList(texts.indexOf("Batik Nusa"), texts.size()));

        RecyclerView list = home.findViewById(R.id.rv_brand);
        // Child 1 is expected to be the Langkah row: the page that opens must list its two shoes
        // and not Batik Nusa's dress.
        tap(list.getChildAt(1));
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).containsAll(List.of("Sepatu Hak Merah", "Sepatu Flat Hitam")));
        List<String> brand = visibleTexts(home.getWindow().getDecorView());
        assertTrue(brand.toString(), brand.containsAll(List.of("Langkah", "Sepatu Hak Merah", "Sepatu Flat Hitam")));
        assertFalse(brand.toString(), brand.contains("Dress Batik Merah"));
    }

    @Test
    public void brandSearchKeepsTheBrandsWhoseNameHoldsTheText() throws Exception {
        HomeActivity home = openBrandPage();
        tap(home.findViewById(R.id.cl_layer_search));
        ((EditText) home.findViewById(R.id.et_search)).setText("LANG");
        // Typing LANG in capitals must still keep Langkah, so the filter ignores case. Waiting for
        // Batik Nusa to vanish shows the filter has run.
        waitUntil(() -> !visibleTexts(home.findViewById(R.id.rv_brand)).contains("Batik Nusa"));
        List<String> texts = visibleTexts(home.findViewById(R.id.rv_brand));
        assertTrue(texts.toString(), texts.contains("Langkah"));
        assertTrue(texts.toString(), !texts.contains("Batik Nusa"));
    }
}
