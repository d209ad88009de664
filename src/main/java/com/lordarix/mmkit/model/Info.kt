/*
 * Immutable summary of a title, a product count and a web URL string.
 */
package com.lordarix.mmkit.model

data class Info(
    val title: String,
    val productCount: Int,
    val webUrl: String
)
