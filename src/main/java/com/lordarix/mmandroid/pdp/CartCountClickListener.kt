/*
 * Click handler for the cart count badge; every click delegates to CartNavigator.openCart.
 */
package com.lordarix.mmandroid.pdp

import android.view.View

internal class CartCountClickListener(private val navigator: CartNavigator) : View.OnClickListener {
    override fun onClick(v: View) {
        navigator.openCart()
    }
}
