/*
 * Mutable home page segment entry, carried as a list in AppInit.segments.
 */
package com.lordarix.mmauth.model

data class HomePageSegment(
    var id: Long, var key: String, var title: String
)
