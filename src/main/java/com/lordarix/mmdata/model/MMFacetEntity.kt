/*
 * Maps facet JSON, read through Gson field names, to and from the Facets domain model and back.
 * Each entity has an instance method that builds the domain object, filling gaps with defaults.
 * Its companion has the reverse factory. Facet values nest through childs, so both directions
 * recurse down the tree.
 */
package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.Facets
import com.google.gson.annotations.SerializedName
import unnamed.defaultColor
import unnamed.toBoolean
import unnamed.toInteger

data class MMFacetEntity(
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "data") val data: List<MMFacetDataEntity>? = null,
    @SerializedName(value = "range") val range: MMRangeEntity? = null,
    @SerializedName(value = "selected_range") val selectedRange: MMRangeEntity? = null
) {

  /**
   * A missing id becomes "0", a missing title "" and missing data an empty list, but a missing
   * range stays null.
   */
  fun createFacet() = Facets(
      id = id ?: "0",
      title = title ?: "",
      data = data?.map { it.createFacetData() }.orEmpty(),
      range = range?.createRange(),
      selectedRange = selectedRange?.createRange()
  )

  companion object {
    // Ranges are always wrapped, even when null: a null Facets range gives an MMRangeEntity with
    // null min and max. Turning that back into a facet then gives Range(-1, -1), not null.
    fun createFacetEntity(facets: Facets) = MMFacetEntity(
        id = facets.id,
        title = facets.title,
        data = facets.data.map { MMFacetDataEntity.createFacetDataEntity(it) },
        range = MMRangeEntity.createRangeEntity(facets.range),
        selectedRange = MMRangeEntity.createRangeEntity(facets.selectedRange)
    )
  }

  data class MMFacetDataEntity(
      @SerializedName(value = "facetrange") val facetRange: String? = null,
      @SerializedName(value = "facetdisplay") val facetDisplay: String? = null,
      @SerializedName(value = "is_selected") val isSelected: Int? = null,
      @SerializedName(value = "colorcode") val colorCode: String? = null,
      @SerializedName(value = "count") val count: Int? = null,
      @SerializedName(value = "childs") val childs: List<MMFacetDataEntity>? = null
  ) {

    /**
     * A missing count becomes 0 and missing childs an empty list. Each child is converted by
     * calling this same method on it.
     */
    fun createFacetData(): Facets.FacetData = Facets.FacetData(
        facetRange = facetRange.orEmpty(),
        facetDisplay = facetDisplay.orEmpty(),
        colorCode = colorCode.defaultColor(),
        isSelected = isSelected?.toBoolean() ?: false,
        count = count ?: 0,
        childs = childs?.map { it.createFacetData() }.orEmpty()
    )

    companion object {
      // The domain boolean isSelected is stored as an Int through toInteger.
      fun createFacetDataEntity(facetData: Facets.FacetData): MMFacetDataEntity = MMFacetDataEntity(
          facetRange = facetData.facetRange,
          facetDisplay = facetData.facetDisplay,
          isSelected = facetData.isSelected.toInteger(),
          colorCode = facetData.colorCode.defaultColor(),
          count = facetData.count,
          childs = facetData.childs.map { createFacetDataEntity(it) }
      )
    }
  }

  data class MMRangeEntity(
      @SerializedName(value = "min") val min: Long? = null,
      @SerializedName(value = "max") val max: Long? = null
  ) {
    /**
     * A missing bound becomes -1, so JSON {"max": 50} gives Range(min = -1, max = 50).
     */
    fun createRange() = Facets.Range(
        min = min ?: -1,
        max = max ?: -1
    )

    companion object {
      fun createRangeEntity(range: Facets.Range?) = MMRangeEntity(
          min = range?.min,
          max = range?.max
      )
    }
  }
}
