/*
 * Mutable address record with contact details, region names and ids, coordinates and a nested
 * country.
 */
package com.lordarix.mmkit.model

data class Address(
    var id: Long,
    var isDefault: Boolean,
    var addressLabel: String,
    var fullname: String,
    var address: String,
    var province: String,
    var city: String,
    var cityId: Long,
    var district: String,
    var districtId: Long,
    var zipcode: String,
    var phone: String,
    var latitude: Double,
    var longitude: Double,
    var isSupportPinPoint: Boolean,
    var country: Country
) {

    /**
     * Country is a data class too, so Address equality compares its country by value.
     */
    data class Country(
        var iso2: String,
        var name: String,
        var officialName: String
    )
}
