package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.givereview.GiveReviewActivity;
import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductActivity;
import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;
import org.junit.Test;

/** Job 25: a product review given from a delivered order's detail reaches the server. */
public class GiveReviewTest extends AppTestBase {

    @Test
    public void ratedProductIsReviewedOnTheServer() throws Exception {
        OrderDetailActivity detail = OrderDetailTest.openOrderDetail("SO18120003");
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        View rate = null;
        for (int i = 0; rate == null && i < rows.getAdapter().getItemCount(); i++) {
            rate = OrderDetailTest.row(rows, i).findViewById(R.id.order_detail_rating_review_rating_text);
        }
        rate.performClick();
        GiveReviewActivity review = launch(GiveReviewActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        settle();
        assertTrue(visibleTexts(review.getWindow().getDecorView()).contains("Sepatu Hak Merah"));

        RecyclerView items = review.findViewById(R.id.rv_give_review);
        AppCompatRatingBar stars = null;
        for (int i = 0; stars == null && i < items.getAdapter().getItemCount(); i++) {
            View row = OrderDetailTest.row(items, i);
            if (visibleTexts(row).contains("Sepatu Hak Merah")) stars = findRatingBar(row);
        }
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth(), 0, 0));
        Intent open = shadowOf(review).getNextStartedActivityForResult().intent;
        GiveReviewProductActivity product = launch(GiveReviewProductActivity.class, open);
        ((EditText) product.findViewById(R.id.et_review_title)).setText("Nyaman");
        ((EditText) product.findViewById(R.id.et_review_description)).setText("Sepatunya nyaman dipakai seharian");
        product.findViewById(R.id.tv_give_review_product_button).performClick();
        settle();

        assertEquals(Activity.RESULT_OK, shadowOf(product).getResultCode());
        assertEquals(5, server.productReviews.get("SO18120003-501").get(1005L).get("product_rating").getAsInt());
    }

    private static AppCompatRatingBar findRatingBar(View view) {
        if (view instanceof AppCompatRatingBar) return (AppCompatRatingBar) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AppCompatRatingBar found = findRatingBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
