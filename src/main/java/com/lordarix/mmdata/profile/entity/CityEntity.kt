/*
 * Holds a city-list response and turns it into the Cities model used outside the data layer. Gson
 * fills the nullable DataEntity and City fields from the JSON keys in their annotations. toCities
 * then replaces each missing value with 0 or an empty string, so the resulting model holds no
 * nulls.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.MmLinks
import unnamed.Cities
import com.google.gson.annotations.SerializedName

data class CityEntity(@field:SerializedName(value = "data")
                      var data: DataEntity?):MmResultHeaderEntity() {

    /**
     * A null data or cities gives an empty city list. Each of self, prev, next and first falls
     * back to "" on its own, so a response with links but no next still yields next = "".
     */
    fun toCities(): Cities {
        return Cities(this.data?.cities?.map {
            Cities.City(it.cityId ?: 0,
                    it.provinceId ?: 0,
                    it.name ?: "",
                    it.filter ?: ""
            )
        } ?: emptyList(),
                MmLinks(self = this.data?.links?.self
                                ?: "", prev  = this.data?.links?.prev
                        ?: "", next  = this.data?.links?.next
                        ?: "", first = this.data?.links?.first ?: ""))
    }

    data class DataEntity(@field:SerializedName(value = "cities")
                          var cities: List<City>? = null,
                          @field:SerializedName(value = "links")
                          var links: MmLinksEntity? = null) {

        /**
         * The JSON key filter_value fills filter. Ids are Long here and are passed as read, or as
         * 0 when absent.
         */
        data class City(@field:SerializedName(value = "name")
                        var name: String? = null,
                        @field:SerializedName(value = "filter_value")
                        var filter: String? = null,
                        @field:SerializedName(value = "city_id")
                        var cityId: Long? = null,
                        @field:SerializedName(value = "province_id")
                        var provinceId: Long? = null)
    }
}
