/*
 * Link given by nullable type and target strings; ForeverBanner holds one of these.
 */
package com.lordarix.mmkit.model

data class Link(
    val type: String?,
    val target: String?
)
