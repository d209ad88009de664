/*
 * A sort option pairing a title with a query; only isSelected can change.
 */
package com.lordarix.mmkit.model

data class Sorts(val title: String, val query: String, var isSelected: Boolean)
