/*
 * Pair of nullable image strings, original and thumbnail; either may be absent.
 */
package com.lordarix.mmkit.model

data class Images(
    val original: String?,
    val thumbnail: String?
)
