/*
 * Click handler for the toolbar cart icon; every click delegates to CartNavigator.openCart.
 */
package com.lordarix.mmandroid.pdp

import android.view.View

internal class CartIconClickListener(private val navigator: CartNavigator) : View.OnClickListener {
    override fun onClick(v: View) {
        navigator.openCart()
    }
}
