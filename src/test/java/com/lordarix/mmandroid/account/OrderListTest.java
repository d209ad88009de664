package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;
import com.lordarix.mmandroid.orderlist.OrderListActivity;
import java.util.List;
import org.junit.Test;
import unnamed.OrderDetailNavigator;

/** Job 22: the order list, opened from the account menu's navigator after a login through the server. */
public class OrderListTest extends AppTestBase {

    @Test
    public void ordersAwaitingConfirmationAreListedAndOpenTheirDetail() throws Exception {
        Fragment host = EditProfileTest.logInAndHost();
        OrderDetailNavigator.companion.openOrderList(host);
        OrderListActivity list = launch(OrderListActivity.class, shadowOf(host.getActivity()).getNextStartedActivity());
        settle();
        List<String> texts = visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Pesanan #SO19010001"));
        assertFalse(texts.toString(), texts.contains("Pesanan #SO18120003"));

        RecyclerView rows = list.findViewById(R.id.rv_order_history);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SO19010001", detail.getStringExtra("EXTRA_SO_NUMBER"));
    }
}
