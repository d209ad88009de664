package com.lordarix.mmdata.profile.request

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from SerializedName, not property names; coordinates and zip code stay strings, only
 * districtId is numeric.
 */
data class AddressRequest(
        @field:SerializedName(value = "fg_default") val addressDefault: String,
        @field:SerializedName(value = "address_label") var addressLabel: String,
        @field:SerializedName(value = "fullname") var fullName: String,
        @field:SerializedName(value = "address") var address: String,
        @field:SerializedName(value = "district_id") var districtId: Long,
        @field:SerializedName(value = "zipcode") var zipCode: String,
        @field:SerializedName(value = "phone") var phone: String,
        @field:SerializedName(value = "latitude") var latitude: String,
        @field:SerializedName(value = "longitude") var longitude: String
)
