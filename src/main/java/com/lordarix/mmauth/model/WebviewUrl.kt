/*
 * Mutable holder of four Strings; every field is a var, so callers can reassign it after
 * construction.
 */
package com.lordarix.mmauth.model

data class WebviewUrl(
    var promoTab: String,
    var bantuan: String,
    var hubungikami: String,
    var returnRefund: String
)
