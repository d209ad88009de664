/*
 * Inflates one app layout through the data binding utility, checks that it maps to its generated
 * binding class, and checks that setting a model fills the bound text view.
 */
package com.lordarix.mmandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.OrderDetailShippingMethodBinding;
import unnamed.OrderDetailShippingMethodViewModel;

public class DataBindingMapperTest extends AppTestBase {

    @Test
    public void appLayoutInflatesToItsBindingAndShowsTheModel() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.list_item_order_detail_shipping_method, null, false);
        assertTrue(binding instanceof OrderDetailShippingMethodBinding);
        OrderDetailShippingMethodBinding shipping = (OrderDetailShippingMethodBinding) binding;
        shipping.setModel(new OrderDetailShippingMethodViewModel("Regular delivery"));
        // A binding applies model changes on a later pass; executing pending bindings applies them
        // now, so the text can be read right away.
        shipping.executePendingBindings();
        assertEquals("Regular delivery", shipping.shippingMethodText.getText().toString());
    }
}
