/*
 * Checks the order history screen reached through the account navigator after a login. It covers
 * the rows shown under the default filter, the detail intent a row starts, and the empty state
 * after another status is picked from the filter popup. openOrderList waits until position 0 has a
 * bound holder, so each test starts with an order row on screen. findListView walks the popup's
 * view tree to reach the status list, whose rows are then tapped by index.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;
import com.lordarix.mmandroid.orderlist.OrderListActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.OrderDetailNavigator;

/** The order list, opened from the account menu's navigator after a login through the server. */
public class OrderListTest extends AppTestBase {

    /**
     * Waits for a bound holder at position 0 rather than a non-empty adapter, because the tests
     * tap that holder's itemView directly.
     */
    private static OrderListActivity openOrderList() throws Exception {
        Fragment host = EditProfileTest.logInAndHost();
        OrderDetailNavigator.companion.openOrderList(host);
        OrderListActivity list = launch(OrderListActivity.class, shadowOf(host.getActivity()).getNextStartedActivity());
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.rv_order_history)).findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void ordersAwaitingConfirmationAreListedAndOpenTheirDetail() throws Exception {
        OrderListActivity list = openOrderList();
        List<String> texts = visibleTexts(list.getWindow().getDecorView());
        // The default filter lists SO19010001 but leaves SO18120003 out; both are checked against
        // the whole window's texts.
        assertTrue(texts.toString(), texts.contains("Pesanan #SO19010001"));
        assertFalse(texts.toString(), texts.contains("Pesanan #SO18120003"));

        RecyclerView rows = list.findViewById(R.id.rv_order_history);
        // Position 0 holds SO19010001, so tapping it must start the detail screen with that order
        // number.
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SO19010001", detail.getStringExtra("EXTRA_SO_NUMBER"));
    }

    @Test
    public void aStatusWithoutOrdersShowsTheEmptyState() throws Exception {
        OrderListActivity list = openOrderList();
        tap(list.findViewById(R.id.cl_filter_order_history));
        // The filter opens a PopupWindow, and the application shadow keeps the latest one, from
        // which the status list is dug out.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView statuses = findListView(popup.getContentView());
        // Idling lets the popup's ListView create its child rows; without it getChildAt(3) could
        // be null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Child 3 is the fourth status in the popup, one the test server holds no orders for.
        tap(statuses.getChildAt(3));
        waitUntil(() -> visibleTexts(list.getWindow().getDecorView()).contains(list.getString(R.string.order_list_empty)));

        List<String> texts = visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.order_list_empty)));
        assertFalse(texts.toString(), texts.contains("Pesanan #SO19010001"));
    }

    /**
     * Depth-first search in child order: returns the view itself if it is a ListView, otherwise
     * the first ListView among its descendants, or null when there is none.
     */
    private static ListView findListView(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findListView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
