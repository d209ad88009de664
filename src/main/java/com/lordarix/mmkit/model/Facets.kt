/*
 * Holds one facet group as immutable values: a title, entries that can nest through childs, and
 * optional min-max ranges.
 */
package com.lordarix.mmkit.model

data class Facets(
    val id: String,
    val title: String,
    val data: List<FacetData>,
    val range: Range?,
    val selectedRange: Range?
) {
  data class FacetData(
      val facetRange: String,
      val facetDisplay: String,
      val colorCode: String,
      val isSelected: Boolean,
      val count: Int,
      val childs: List<FacetData>
  )

  data class Range(
      val min: Long,
      val max: Long
  )
}
