/*
 * Exercises the product page against the server's catalogue and bag. It is reached either by
 * tapping a product's image in a segment-2 best-seller list or straight through the product
 * router. The helpers are shared with other tests: openFromList, then loaded, to get a ready page;
 * onScreen to scroll a row's view fully into the screen; and withText to find a view by its exact
 * text. Tests cover price and variants, adding to the bag with and without a variant dialog, the
 * lovelist flows logged in and out, an unknown product, and the description's expanded state.
 */
package com.lordarix.mmandroid.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.account.EditProfileTest;
import com.lordarix.mmandroid.albumpicker.AlbumPickerActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.review.ProductCommentTest;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.mmuikit.customview.NewMMImageView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.PcpBestSellerFragment;
import unnamed.ProductDetailRouter;
import unnamed.VariantDialog;

/** The product page, opened from a product list of the started app, with the catalogue and bag held by the server. */
public class ProductDetailTest extends AppTestBase {

    /**
     * Hosts the segment-2 best-seller list in the started app, waits for the row with that title,
     * taps the product's image and relaunches the intent this starts. It returns the page only
     * once loaded reports it ready.
     */
    static ProductDetailActivity openFromList(String title) throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        PcpBestSellerFragment list = PcpBestSellerFragment.Companion.newInstance$default(PcpBestSellerFragment.Companion, "Terlaris", 2L, 0L, 0L, 12, null);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, list).commitNow();
        RecyclerView rows = list.getView().findViewById(R.id.pcpRecyclerView);
        waitUntil(() -> withText(rows, title) != null);
        View product = withText(rows, title);
        assertNotNull(visibleTexts(rows).toString(), product);
        // The title's parent is the product card, and its image child is the part that is tapped
        // here.
        tap(image((ViewGroup) product.getParent()));
        Intent pdp = nextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), pdp.getComponent().getClassName());
        return loaded(launch(ProductDetailActivity.class, pdp));
    }

    /** The product page once it shows the product's price and its lovelist button. */
    static ProductDetailActivity loaded(ProductDetailActivity detail) throws Exception {
        // All three must hold together: the price view exists, it has text, and the rows contain
        // the lovelist label. Callers rely on this before reading the price or tapping lovelist.
        waitUntil(() -> detail.findViewById(R.id.textview_pdp_app_effective_price) != null
                && ((TextView) detail.findViewById(R.id.textview_pdp_app_effective_price)).getText().length() > 0
                && withText(detail.findViewById(R.id.recyclerView_pdp), detail.getString(R.string.pdp_lovelist)) != null);
        return detail;
    }

    /**
     * Returns the first direct child of the card that is a NewMMImageView, or null when none is.
     */
    private static View image(ViewGroup card) {
        for (int i = 0; i < card.getChildCount(); i++) {
            if (card.getChildAt(i) instanceof NewMMImageView) return card.getChildAt(i);
        }
        return null;
    }

    /**
     * The view of that id in the product page's rows, once its row shows the text (or any text), scrolled
     * as a finger scrolls (the image above folds away) to the middle of the screen: it must show, and lie
     * whole within the screen's width.
     */
    static View onScreen(ProductDetailActivity detail, int id, String text) throws Exception {
        // The app bar is collapsed at once, without animation, so the image header no longer takes
        // screen height while the rows are searched.
        RecyclerView rows = detail.findViewById(R.id.recyclerView_pdp);
        ((AppBarLayout) detail.findViewById(R.id.appbarlayout_pdp)).setExpanded(false, false);
        // On each poll, it is done if the view exists and its row shows the text (or any text when
        // text is null). Otherwise it scrolls down 100 px, or jumps back to the top by -100000
        // once the bottom is reached, so a row above the start is still found on a later pass.
        waitUntil(() -> {
            View view = rows.findViewById(id);
            List<String> row = view == null ? List.of() : visibleTexts(rows.findContainingItemView(view));
            if (text == null ? !row.isEmpty() : row.contains(text)) return true;
            rows.scrollBy(0, rows.canScrollVertically(1) ? 100 : -100000);
            return false;
        });
        Rect rect = new Rect();
        int[] at = new int[2];
        rows.getGlobalVisibleRect(rect);
        rows.findViewById(id).getLocationOnScreen(at);
        // Centres the view in the list. With the list's visible centre at y=600, a view top at
        // y=900 and height 100, the scroll is 900 + 50 − 600 = 350.
        rows.scrollBy(0, at[1] + rows.findViewById(id).getHeight() / 2 - rect.centerY());
        // Runs pending main-looper work so the scroll's layout is applied before the view is
        // looked up again.
        shadowOf(Looper.getMainLooper()).idle();
        View view = rows.findViewById(id);
        // The visible width must equal the full width, so the view is not cut at either side, and
        // some of its height must show.
        assertTrue(view + " within the screen", view.getGlobalVisibleRect(rect) && rect.width() == view.getWidth() && rect.height() > 0);
        return view;
    }

    /**
     * Searches depth-first, parent before children, and returns the first TextView whose whole
     * text equals the given one exactly, or null.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps buy and waits for the variant dialog. It climbs from the size's text view to the list's
     * direct child so the tap hits the whole row. It then waits for either outcome: any toast, or
     * the add-to-bag failure text on the page.
     */
    private static void buyVariant(ProductDetailActivity detail, String size) throws Exception {
        tap(detail.findViewById(R.id.button_pdp_beliaja));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VariantDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VariantDialog);
        RecyclerView variants = dialog.findViewById(R.id.variantList);
        View choice = withText(variants, size);
        while (choice.getParent() != variants) choice = (View) choice.getParent();
        tap(choice);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                || visibleTexts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.fail_add_to_shopping_bag)));
    }

    @Test
    public void productFromTheListShowsNamePriceAndVariants() throws Exception {
        ProductDetailActivity detail = openFromList("Kemeja Flanel Kotak");
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        assertEquals("Kemeja Flanel Kotak", ((TextView) detail.findViewById(R.id.textview_toolbar_title)).getText().toString());
        assertEquals("Rp 254.150", ((TextView) detail.findViewById(R.id.textview_pdp_app_effective_price)).getText().toString());
        assertTrue(texts.toString(), texts.contains("Urban Pria"));
        assertTrue(texts.toString(), texts.contains("M"));
    }

    @Test
    public void chosenVariantGoesToTheServersBagAndTheBagCount() throws Exception {
        // Empties the server's bag under key 0, the one this logged-out session adds to, so the
        // count after one add is exactly 1.
        server.bags.remove(0L);
        ProductDetailActivity detail = openFromList("Kemeja Flanel Kotak");
        buyVariant(detail, "M");
        waitUntil(() -> ((TextView) detail.findViewById(R.id.textview_toolbar_cart_count)).getText().toString().equals("1"));
        // Size M is stored under variant id 10061 with quantity 1.
        assertEquals(Integer.valueOf(1), server.bags.get(0L).get("10061"));
        assertEquals(detail.getString(R.string.produk_sudah_ditambahkan_ke_tas_belanja), ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) detail.findViewById(R.id.textview_toolbar_cart_count)).getText().toString());
    }

    @Test
    public void moreThanTheStockShowsTheFailureWithRetry() throws Exception {
        // Starts with 3 of variant 10061 already in the bag. The next add is refused, the failure
        // text shows, and the server's count stays 3.
        Map<String, Integer> bag = new HashMap<>();
        bag.put("10061", 3);
        server.bags.put(0L, bag);
        ProductDetailActivity detail = openFromList("Kemeja Flanel Kotak");
        buyVariant(detail, "M");
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.fail_add_to_shopping_bag)));
        assertEquals(Integer.valueOf(3), server.bags.get(0L).get("10061"));
    }

    @Test
    public void aSingleVariantIsChosenWithoutAsking() throws Exception {
        server.bags.remove(0L);
        ProductDetailActivity detail = openFromList("Kemeja Oxford Biru");
        // Tapping buy alone adds the only variant, 10070, without a dialog; the wait on the server
        // bag is the whole check.
        tap(detail.findViewById(R.id.button_pdp_beliaja));
        waitUntil(() -> server.bags.get(0L) != null && server.bags.get(0L).containsKey("10070"));
        assertEquals(Integer.valueOf(1), server.bags.get(0L).get("10070"));
    }

    @Test
    public void lovelistWhenLoggedInOpensTheAlbumPickerAndCountsTheAdd() throws Exception {
        Activity host = EditProfileTest.logInAndHost().getActivity();
        // Opens product 1006 through the router after logging in. The lovelist tap then starts the
        // album picker for a result with request code 2073.
        ProductDetailRouter.Companion.openPdp(host, 1006L, 0, 0L, 0L, "", "", "", "", "");
        ProductDetailActivity detail = loaded(launch(ProductDetailActivity.class, shadowOf(host).getNextStartedActivity()));
        tap(onScreen(detail, R.id.textview_lovelist_text, null));
        ShadowActivity.IntentForResult picker = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AlbumPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(2073, picker.requestCode);
        // Hands the picker's own intent back with RESULT_OK, as if an album were chosen. The count
        // beside the heart icon must then read 1.
        shadowOf(detail).receiveResult(picker.intent, Activity.RESULT_OK, null);
        View counts = (View) detail.findViewById(R.id.acimageview_lovelist_ic).getParent();
        waitUntil(() -> visibleTexts(counts).contains("1"));
        assertTrue(visibleTexts(counts).toString(), visibleTexts(counts).contains("1"));
    }

    @Test
    public void unknownProductShowsTheServersMessage() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        // Product 9999 is absent from the seed, so the page shows the error text as a toast
        // instead of content.
        ProductDetailRouter.Companion.openPdp(host, 9999L, 0, 0L, 0L, "", "", "", "", "");
        launch(ProductDetailActivity.class, shadowOf(host).getNextStartedActivity());
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Produk tidak ditemukan", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lovelistWhileLoggedOutAsksToLogInAndNowOpensLogin() throws Exception {
        ProductDetailActivity detail = openFromList("Kemeja Flanel Kotak");
        tap(onScreen(detail, R.id.textview_lovelist_text, null));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(detail.getString(R.string.lovelist_not_login)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(detail.getString(R.string.lovelist_not_login)));

        // Tapping the dialog's "now" button must start the login screen.
        tap(withText(dialog.getWindow().getDecorView(), detail.getString(R.string.now)));
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void expandedDescriptionStaysExpandedWhenScrolledBackTo() throws Exception {
        // A description long enough to be cut, given to product 1003 in the seed before the app
        // starts. Native graphics mode gives the text real measurements, which the cut with its
        // trailing more label depends on.
        String description = "Atasan katun putih berpotongan longgar dengan kerah bulat dan lengan pendek. "
                + "Bahannya adem dan menyerap keringat, nyaman dipakai seharian ke kantor maupun saat bersantai.";
        for (com.google.gson.JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("product_id").getAsLong() == 1003) e.getAsJsonObject().addProperty("description", description);
        }
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        ProductDetailRouter.Companion.openPdp(host, 1003L, 0, 0L, 0L, "", "", "", "", "");
        ProductDetailActivity detail = loaded(launch(ProductDetailActivity.class, shadowOf(host).getNextStartedActivity()));
        RecyclerView rows = detail.findViewById(R.id.recyclerView_pdp);
        String more = detail.getString(R.string.btn_more_detail);
        onScreen(detail, R.id.tv_description, null);
        // Waits until the bound text has been cut and ends with the more label.
        waitUntil(() -> ((TextView) rows.findViewById(R.id.tv_description)).getText().toString().endsWith(more));
        TextView shown = (TextView) onScreen(detail, R.id.tv_description, null);
        // Taps at the offset where the more label starts, which must expand the text to the full
        // description.
        ProductCommentTest.tapText(shown, shown.getText().toString().lastIndexOf(more));
        assertEquals(description, shown.getText().toString());

        // Scrolled to the end and back, the row is bound again.
        rows.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        rows.scrollBy(0, -100000);
        shadowOf(Looper.getMainLooper()).idle();
        // The expanded state must survive the row being unbound and bound again.
        assertEquals(description, ((TextView) onScreen(detail, R.id.tv_description, null)).getText().toString());
    }
}
