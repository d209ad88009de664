/*
 * Wraps the district list response, a result header plus an optional data block, and turns it into
 * a DistrictList of districts with paging links. Missing fields become defaults.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.MmLinks
import unnamed.Districts as DistrictList
import com.google.gson.annotations.SerializedName
import unnamed.toBoolean

data class DistrictEntity(
  @SerializedName(value = "data")
  var data: DataEntity?
) : MmResultHeaderEntity() {

  fun toDistricts(): DistrictList {
    // A missing data block or district list gives an empty list. A missing id becomes 0 and a
    // missing name or filter value becomes an empty string, so every District gets built.
    val districts = data?.districts?.map { DistrictList.District(
        it.id ?: 0L,
        it.name ?: "",
        it.filter ?: "",
        it.isSupportPinPoint.toBoolean()
    ) } ?: emptyList()
    // Each absent link, or a missing links block, becomes an empty string.
    val links = MmLinks (
        self = data?.links?.self ?: "",
        next = data?.links?.next ?: "",
        prev = data?.links?.prev ?: "",
        first = data?.links?.first ?: ""
    )
    return DistrictList(districts, links)
  }

  data class DataEntity(
    @SerializedName(value = "districts")
    var districts: List<Districts>? = null,
    @SerializedName(value = "links")
    var links: MmLinksEntity? = null
  ) {

    data class Districts(
      @SerializedName(value = "name")
      var name: String? = null,
      @SerializedName(value = "filter_value")
      var filter: String? = null,
      @SerializedName(value = "id")
      var id: Long? = null,
      @SerializedName(value = "is_supported_pin_point")
      var isSupportPinPoint: Int? = null
    )
  }
}
