/*
 * Exercises the shopping bag screen against a fake server that holds bags by customer key. openBag
 * seeds two lines, item 10010 twice and item 10020 once, opens the bag through its navigator from
 * a host activity and waits in loaded until rows or the empty state appear. The no-argument form
 * starts the app from the splash screen and uses key 0, while tests with a logged-in host use key
 * 1001. Each test then changes a quantity, removes a line, moves one to the lovelist, checks out
 * or follows a link, and checks both the screen and the server's stored bag.
 */
package com.lordarix.mmandroid.shoppingbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.account.EditProfileTest;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.picker.PickerActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ShoppingBagNavigator2;

/** The shopping bag, opened by its navigator from the started app, with the bag held by the server. */
public class ShoppingBagTest extends AppTestBase {

    /**
     * The server's bag for the key is replaced before the navigator runs, so the screen loads
     * exactly these two lines, in insertion order.
     */
    private static ShoppingBagActivity openBag(Activity host, long customer) throws Exception {
        Map<String, Integer> lines = new LinkedHashMap<>();
        lines.put("10010", 2);
        lines.put("10020", 1);
        server.bags.put(customer, lines);
        ShoppingBagNavigator2.Companion.openShoppingBag(host);
        return loaded(launch(ShoppingBagActivity.class, shadowOf(host).getNextStartedActivity()));
    }

    /** The bag once it shows its lines or its empty state. */
    private static ShoppingBagActivity loaded(ShoppingBagActivity bag) throws Exception {
        // Either outcome ends the wait, so callers must check for themselves whether they got rows
        // or the empty state.
        waitUntil(() -> ((RecyclerView) bag.findViewById(R.id.recyclerView)).getChildCount() > 0
                || bag.findViewById(R.id.layoutEmptyShoppingBag).getVisibility() == View.VISIBLE);
        return bag;
    }

    private static ShoppingBagActivity openBag() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        // Key 0 is the bag used with the guest host started from the splash screen.
        return openBag(host, 0L);
    }

    private static String total(ShoppingBagActivity bag) {
        return ((TextView) bag.findViewById(R.id.totalPaymentTextView)).getText().toString();
    }

    /**
     * Searches depth first for the first view of the given type and, when text is not null, with
     * exactly that text. The cast to TextView means a non-null text only works for TextView types.
     */
    private static <T extends View> T first(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's touch on the list at the view's middle: the list picks the row under it. */
    private static void fingerTap(ListView list, View view) {
        // The target's window position minus the list's window position gives coordinates inside
        // the list, aimed at the target's centre. For example, a row at window y 300 with height
        // 40, in a list at window y 200, gives y 120.
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper for a second lets the list's click handling, and anything it
        // posts, run before the test continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void bagShowsItsItemsBySellerWithTheTotal() throws Exception {
        ShoppingBagActivity bag = openBag();
        List<String> texts = visibleTexts(bag.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Toko Sejahtera"));
        assertTrue(texts.toString(), texts.contains("Dress Batik Merah"));
        // With two of item 10010 and one of item 10020, the asserted totals fit unit prices of
        // 280.000 and 420.000: 2 × 280.000 + 420.000 = 980.000.
        assertEquals("Rp 980.000", ((TextView) bag.findViewById(R.id.totalPaymentTextView)).getText().toString());
    }

    @Test
    public void foreverBannerOpensItsCategoryList() throws Exception {
        ShoppingBagActivity bag = openBag();
        // The banner must be laid out with a height before the tap is made on it.
        waitUntil(() -> bag.findViewById(R.id.view_click) != null && bag.findViewById(R.id.view_click).getHeight() > 0);
        tap(bag.findViewById(R.id.view_click));
        Intent list = nextStartedActivity();
        assertEquals(PcpActivity.class.getName(), list.getComponent().getClassName());
        PcpActivity pcp = launch(PcpActivity.class, list);
        waitUntil(() -> visibleTexts(pcp.getWindow().getDecorView()).contains("Pakaian Wanita"));
        assertTrue(visibleTexts(pcp.getWindow().getDecorView()).toString(), visibleTexts(pcp.getWindow().getDecorView()).contains("Pakaian Wanita"));
    }

    @Test
    public void emptyBagShowsItsEmptyState() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        // Removing key 0 instead of seeding it leaves the server with no bag for the guest, and
        // the test expects the empty state.
        server.bags.remove(0L);
        ShoppingBagNavigator2.Companion.openShoppingBag(host);
        ShoppingBagActivity bag = loaded(launch(ShoppingBagActivity.class, shadowOf(host).getNextStartedActivity()));
        assertEquals(View.VISIBLE, bag.findViewById(R.id.layoutEmptyShoppingBag).getVisibility());
    }

    @Test
    public void pickedQuantityIsSavedAndRepriced() throws Exception {
        ShoppingBagActivity bag = openBag();
        // The quantity label is found by its string resource text inside the list, and tapping it
        // starts the picker for a result.
        tap(first(bag.findViewById(R.id.recyclerView), TextView.class, bag.getString(R.string.bag_item_quantity)));
        Intent request = shadowOf(bag).getNextStartedActivityForResult().intent;
        PickerActivity picker = launch(PickerActivity.class, request);
        waitUntil(() -> visibleTexts(picker.getWindow().getDecorView()).contains("3"));
        assertTrue(visibleTexts(picker.getWindow().getDecorView()).contains("Pilih Jumlah"));
        // The tap goes to the row holding the text 3, not to the text view itself.
        tap((View) first(picker.findViewById(R.id.recyclerView), TextView.class, "3").getParent());
        waitUntil(picker::isFinishing);
        shadowOf(bag).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The wait needs both the saved quantity and a changed total, so the assertions run after
        // saving and repricing: 3 × 280.000 + 420.000 = 1.260.000.
        waitUntil(() -> Integer.valueOf(3).equals(server.bags.get(0L).get("10010")) && !total(bag).equals("Rp 980.000"));
        assertEquals(Integer.valueOf(3), server.bags.get(0L).get("10010"));
        assertEquals("Rp 1.260.000", ((TextView) bag.findViewById(R.id.totalPaymentTextView)).getText().toString());
    }

    @Test
    public void removedItemLeavesTheBag() throws Exception {
        ShoppingBagActivity bag = openBag();
        // The first ImageButton in the list is tapped, and the popup it opens is read from the
        // application's shadow as a ListView.
        tap(first(bag.findViewById(R.id.recyclerView), ImageButton.class, null));
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> first(menu, TextView.class, bag.getString(R.string.remove_cart)) != null);
        // A touch, not a direct click call, is sent so that the ListView's own item handling picks
        // the entry under it.
        fingerTap(menu, first(menu, TextView.class, bag.getString(R.string.remove_cart)));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && !total(bag).equals("Rp 980.000"));
        assertFalse(server.bags.get(0L).containsKey("10010"));
        assertEquals(bag.getString(R.string.shopping_bag_delete_product_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Rp 420.000", ((TextView) bag.findViewById(R.id.totalPaymentTextView)).getText().toString());
    }

    @Test
    public void checkoutAsksAGuestToLogInAndTakesAUserToCheckout() throws Exception {
        ShoppingBagActivity guestBag = openBag();
        tap(guestBag.findViewById(R.id.continueToPaymentButton));
        // A guest is sent to login for a result instead of to checkout.
        assertEquals(LoginActivity.class.getName(), shadowOf(guestBag).getNextStartedActivityForResult().intent.getComponent().getClassName());

        Activity host = EditProfileTest.logInAndHost().getActivity();
        // The logged-in host opens the bag stored under key 1001, and for this bag the same button
        // starts checkout directly.
        ShoppingBagActivity bag = openBag(host, 1001L);
        tap(bag.findViewById(R.id.continueToPaymentButton));
        assertEquals(OneCheckoutActivity.class.getName(), shadowOf(bag).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmedMoveToLovelistTakesTheItemOutOfTheBag() throws Exception {
        Activity host = EditProfileTest.logInAndHost().getActivity();
        ShoppingBagActivity bag = openBag(host, 1001L);
        tap(first(bag.findViewById(R.id.recyclerView), TextView.class, bag.getString(R.string.bag_item_to_lovelist)));
        // The confirmation is taken as an AlertDialog, and its positive button is the move action.
        // The wait on its width makes sure the button is laid out before the tap.
        View move = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> move.getWidth() > 0);
        tap(move);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(server.lovelists.get(1001L).contains("1001"));
        assertFalse(server.bags.get(1001L).containsKey("10010"));
        assertEquals(bag.getString(R.string.shopping_bag_add_lovelist_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sellerNameOpensItsStorePage() throws Exception {
        ShoppingBagActivity bag = openBag();
        RecyclerView list = bag.findViewById(R.id.recyclerView);
        // findContainingItemView turns the seller's name text into its whole row, and the tap goes
        // to that row.
        tap(list.findContainingItemView(first(list, TextView.class, "Toko Sejahtera")));
        Intent open = nextStartedActivity();
        assertEquals(PcpActivity.class.getName(), open.getComponent().getClassName());
        PcpActivity store = launch(PcpActivity.class, open);
        waitUntil(() -> visibleTexts(store.getWindow().getDecorView()).contains("Jakarta Selatan"));
        assertTrue(visibleTexts(store.getWindow().getDecorView()).toString(), visibleTexts(store.getWindow().getDecorView()).contains("Jakarta Selatan"));
    }
}
