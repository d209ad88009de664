package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.Facets
import unnamed.JsonField
import unnamed.defaultColor
import unnamed.toBoolean
import unnamed.toInteger

data class MMFacetEntity(
    @JsonField(name = "id") val id: String? = null,
    @JsonField(name = "title") val title: String? = null,
    @JsonField(name = "data") val data: List<MMFacetDataEntity>? = null,
    @JsonField(name = "range") val range: MMRangeEntity? = null,
    @JsonField(name = "selected_range") val selectedRange: MMRangeEntity? = null
) {

  /**
   * Missing fields get defaults: id "0", title "", and an empty data list. Range and selectedRange
   * stay null when absent.
   */
  fun createFacet() = Facets(
      id = id ?: "0",
      title = title ?: "",
      data = data?.map { it.createFacetData() }.orEmpty(),
      range = range?.createRange(),
      selectedRange = selectedRange?.createRange()
  )

  companion object {
    fun createFacetEntity(facets: Facets) = MMFacetEntity(
        id = facets.id,
        title = facets.title,
        data = facets.data.map { MMFacetDataEntity.createFacetDataEntity(it) },
        range = MMRangeEntity.createRangeEntity(facets.range),
        selectedRange = MMRangeEntity.createRangeEntity(facets.selectedRange)
    )
  }

  data class MMFacetDataEntity(
      @JsonField(name = "facetrange") val facetRange: String? = null,
      @JsonField(name = "facetdisplay") val facetDisplay: String? = null,
      @JsonField(name = "is_selected") val isSelected: Int? = null,
      @JsonField(name = "colorcode") val colorCode: String? = null,
      @JsonField(name = "count") val count: Int? = null,
      @JsonField(name = "childs") val childs: List<MMFacetDataEntity>? = null
  ) {

    /**
     * Children convert recursively to any depth. A missing is_selected counts as not selected, and
     * a missing count as 0.
     */
    fun createFacetData() = Facets.FacetData(
        facetRange = facetRange.orEmpty(),
        facetDisplay = facetDisplay.orEmpty(),
        colorCode = colorCode.defaultColor(),
        isSelected = isSelected?.toBoolean() ?: false,
        count = count ?: 0,
        childs = childs?.map { it.createFacetData() }.orEmpty()
    )

    companion object {
      fun createFacetDataEntity(facetData: Facets.FacetData) = MMFacetDataEntity(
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
      @JsonField(name = "min") val min: Long? = null,
      @JsonField(name = "max") val max: Long? = null
  ) {
    /**
     * A missing bound becomes -1, e.g. {"min": 500} gives min 500, max -1.
     */
    fun createRange() = Facets.Range(
        min = min ?: -1,
        max = max ?: -1
    )

    companion object {
      // A null range still yields an entity with both bounds null, never a null entity, so a
      // missing range comes back from createRange as -1/-1 rather than null.
      fun createRangeEntity(range: Facets.Range?) = MMRangeEntity(
          min = range?.min,
          max = range?.max
      )
    }
  }
}
