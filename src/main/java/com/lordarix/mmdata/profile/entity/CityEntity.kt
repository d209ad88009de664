package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.MmLinks
import unnamed.Cities
import com.google.gson.annotations.SerializedName

data class CityEntity(@field:SerializedName(name = "data")
                      var data: DataEntity?):MmResultHeaderEntity() {

    /**
     * Turns the nullable payload into non-null values. A missing data block or city list gives an
     * empty list, missing ids become 0, and missing names, filters and link fields become empty
     * text, so callers never get null.
     */
    fun toCities(): Cities {
        return Cities(cities = this.data?.cities?.map {
            Cities.City2(cityId = it.cityId ?: 0,
                    provinceId = it.provinceId ?: 0,
                    name = it.name ?: "",
                    filter = it.filter ?: ""
            )
        } ?: emptyList(),
                links = MmLinks(self = this.data?.links?.self
                                ?: "", prev  = this.data?.links?.prev
                        ?: "", next  = this.data?.links?.next
                        ?: "", first = this.data?.links?.first ?: ""))
    }

    data class DataEntity(@field:SerializedName(name = "cities")
                          var cities: List<City>? = null,
                          @field:SerializedName(name = "links")
                          var links: MmLinksEntity? = null) {

        /**
         * filter is filled from the filter_value key, not from a key named filter.
         */
        data class City(@field:SerializedName(name = "name")
                        var name: String? = null,
                        @field:SerializedName(name = "filter_value")
                        var filter: String? = null,
                        @field:SerializedName(name = "city_id")
                        var cityId: Long? = null,
                        @field:SerializedName(name = "province_id")
                        var provinceId: Long? = null)
    }
}
