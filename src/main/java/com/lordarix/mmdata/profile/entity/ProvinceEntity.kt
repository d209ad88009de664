/*
 * Maps a JSON response whose data object holds a provinces array, and converts it to a Provinces
 * list that contains no nulls.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName
import unnamed.Provinces

data class ProvinceEntity(
    @SerializedName(value = "data")
    var data: DataEntity?
) : MmResultHeaderEntity() {

    fun toProvinces(): Provinces {
        return Provinces(
            when {
                // A missing data object or provinces array yields an empty list rather than an
                // error.
                data == null || data!!.provinces == null -> emptyList()
                else -> data!!.provinces!!.map {
                    // Null fields are defaulted per entry: id to 0, name and filter to empty
                    // strings; entry order is kept.
                    Provinces.Province(
                        it.id ?: 0L,
                        it.name ?: "",
                        it.filter ?: ""
                    )
                }
            }
        )
    }

    data class DataEntity(
        @SerializedName(value = "provinces")
        var provinces: List<Province>? = null
    ) {

        data class Province(
            @SerializedName(value = "name")
            var name: String? = null,
            @SerializedName(value = "filter_value")
            var filter: String? = null,
            @SerializedName(value = "id")
            var id: Long? = null
        )
    }

}
