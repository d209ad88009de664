package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.MmLinks
import unnamed.DistrictList
import com.google.gson.annotations.SerializedName
import unnamed.toBoolean

data class DistrictEntity(
  @SerializedName(value = arrayOf("data"))
  var data: DataEntity?
) : MmResultHeaderEntity() {

  /**
   * Builds the district list; every field is given a default, so a partial response still produces
   * a usable result.
   */
  fun toDistricts(): DistrictList {
    // A missing data or district array gives an empty list. A missing id becomes 0 and a missing
    // name or filter becomes "".
    val districts = data?.districts?.map { DistrictList.District(
        id = it.id ?: 0L,
        name = it.name ?: "",
        filter = it.filter ?: "",
        isSupportPinPoint = it.isSupportPinPoint.toBoolean()
    ) } ?: emptyList()
    // Links are always present. Each absent link becomes "".
    val links = MmLinks (
        self = data?.links?.self ?: "",
        next = data?.links?.next ?: "",
        prev = data?.links?.prev ?: "",
        first = data?.links?.first ?: ""
    )
    return DistrictList(districts = districts, links = links)
  }

  data class DataEntity(
    @SerializedName(value = arrayOf("districts"))
    var districts: List<Districts>? = null,
    @SerializedName(value = arrayOf("links"))
    var links: MmLinksEntity? = null
  ) {

    data class Districts(
      @SerializedName(value = arrayOf("name"))
      var name: String? = null,
      @SerializedName(value = arrayOf("filter_value"))
      var filter: String? = null,
      @SerializedName(value = arrayOf("id"))
      var id: Long? = null,
      @SerializedName(value = arrayOf("is_supported_pin_point"))
      var isSupportPinPoint: Int? = null
    )
  }
}
