package com.lordarix.mmdata.profile.request

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from SerializedName, not property names; coordinates and zip code stay strings, only
 * districtId is numeric.
 */
data class AddressRequest(
        @field:SerializedName(name = "fg_default") val addressDefault: String,
        @field:SerializedName(name = "address_label") var addressLabel: String,
        @field:SerializedName(name = "fullname") var fullName: String,
        @field:SerializedName(name = "address") var address: String,
        @field:SerializedName(name = "district_id") var districtId: Long,
        @field:SerializedName(name = "zipcode") var zipCode: String,
        @field:SerializedName(name = "phone") var phone: String,
        @field:SerializedName(name = "latitude") var latitude: String,
        @field:SerializedName(name = "longitude") var longitude: String
)
