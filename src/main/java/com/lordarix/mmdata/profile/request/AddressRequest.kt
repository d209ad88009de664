package com.lordarix.mmdata.profile.request

import unnamed.JsonField

/**
 * JSON keys come from JsonField, not property names; coordinates and zip code stay strings, only
 * districtId is numeric.
 */
data class AddressRequest(
        @field:JsonField(name = "fg_default") val addressDefault: String,
        @field:JsonField(name = "address_label") var addressLabel: String,
        @field:JsonField(name = "fullname") var fullName: String,
        @field:JsonField(name = "address") var address: String,
        @field:JsonField(name = "district_id") var districtId: Long,
        @field:JsonField(name = "zipcode") var zipCode: String,
        @field:JsonField(name = "phone") var phone: String,
        @field:JsonField(name = "latitude") var latitude: String,
        @field:JsonField(name = "longitude") var longitude: String
)
