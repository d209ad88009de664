package com.lordarix.mmandroid.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.topup.detail.TopUpDetailActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.module.network.jsonapi.model.CartItemProperties;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.model.TopUpProduct;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.parceler.Parcels;

/** Job 39: the order detail of a top-up cart, opened as the top-up page opens it with the cart and its discounts. */
public class TopUpDetailTest extends AppTestBase {

    @Test
    public void cartDetailShowsNumberDiscountsAndChosenPayment() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        CartItemProperties number = new CartItemProperties();
        number.setKey("no_hp");
        number.setValue("081234567890");
        number.setPropertyType("text");
        TopUpCart cart = new TopUpCart("D1001", new TopUpProduct(), "50000", "5000", "45000", "HEMAT", Collections.singletonList(number));
        cart.setPaymentMethod("Transfer Bank");
        Intent intent = new Intent(splash, TopUpDetailActivity.class);
        intent.putExtra("cart", Parcels.wrap(cart));
        intent.putExtra("discount", Parcels.wrap(new ArrayList<>(Arrays.asList(new DiscountModel("5000", "Voucher Hemat")))));
        TopUpDetailActivity detail = launch(TopUpDetailActivity.class, intent);

        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Detail Pesanan Anda", "no_hp", "081234567890",
                "Sub Total", "Voucher Hemat", "Transfer Bank")));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_payment_method_bank).getVisibility());
    }
}
