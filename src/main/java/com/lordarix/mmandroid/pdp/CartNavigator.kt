/*
 * Opens the cart screen by passing the held activity to its router's openCart.
 */
package com.lordarix.mmandroid.pdp

internal class CartNavigator(private val activity: ProductDetailActivity) {

    fun openCart() {
        activity.wireframe.openCart(activity)
    }

}
