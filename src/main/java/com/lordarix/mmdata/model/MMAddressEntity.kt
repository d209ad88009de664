/*
 * Holds an address as it arrives in JSON, with Gson mapping each snake_case key onto a nullable
 * property, and converts it into the non-null Address model. Every property defaults to null so
 * that absent keys stay unset, and toAddress then fills each gap with 0L, an empty string or the
 * result of the orZero and toBoolean helpers.
 */
package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.Address
import com.google.gson.annotations.SerializedName
import unnamed.orZero
import unnamed.toBoolean

/**
 * The flags isDefault and isSupportPinPoint are kept as Int, as they are sent, and become booleans
 * only in toAddress.
 */
data class MMAddressEntity(
    @SerializedName(value = "id")
    var id: Long? = null,
    @SerializedName(value = "fg_default")
    var isDefault: Int? = null,
    @SerializedName(value = "address_label")
    var addressLabel: String? = null,
    @SerializedName(value = "fullname")
    var fullName: String? = null,
    @SerializedName(value = "address")
    var address: String? = null,
    @SerializedName(value = "province")
    var province: String? = null,
    @SerializedName(value = "city")
    var city: String? = null,
    @SerializedName(value = "city_id")
    var cityId: Long? = null,
    @SerializedName(value = "district")
    var district: String? = null,
    @SerializedName(value = "district_id")
    var districtId: Long? = null,
    @SerializedName(value = "zipcode")
    var zipCode: String? = null,
    @SerializedName(value = "phone")
    var phone: String? = null,
    @SerializedName(value = "latitude")
    var latitude: String? = null,
    @SerializedName(value = "longitude")
    var longitude: String? = null,
    @SerializedName(value = "is_supported_pin_point")
    var isSupportPinPoint: Int? = null,
    @SerializedName(value = "country")
    var country: Country? = null
) {
    /**
     * The nested country object may itself be null, and toAddress then still builds an
     * Address.Country with three empty strings.
     */
    data class Country(
        @SerializedName(value = "iso2")
        var iso2: String? = null,
        @SerializedName(value = "name")
        var name: String? = null,
        @SerializedName(value = "official_name")
        var officialName: String? = null
    )

    companion object {

        /**
         * A null entity is accepted: each safe call then yields null, so the result is an Address
         * with id, cityId and districtId of 0L and empty text fields rather than an exception.
         */
        fun toAddress(entity: MMAddressEntity?): Address {
            // Latitude and longitude are strings here and go through orZero rather than orEmpty.
            return Address(
                id = entity?.id ?: 0L,
                isDefault = entity?.isDefault.toBoolean(),
                addressLabel = entity?.addressLabel.orEmpty(),
                fullname = entity?.fullName.orEmpty(),
                address = entity?.address.orEmpty(),
                province = entity?.province.orEmpty(),
                city = entity?.city.orEmpty(),
                cityId = entity?.cityId ?: 0L,
                district = entity?.district.orEmpty(),
                districtId = entity?.districtId ?: 0L,
                zipcode = entity?.zipCode.orEmpty(),
                phone = entity?.phone.orEmpty(),
                latitude = entity?.latitude.orZero(),
                longitude = entity?.longitude.orZero(),
                isSupportPinPoint = entity?.isSupportPinPoint.toBoolean(),
                country = Address.Country(
                    iso2 = entity?.country?.iso2.orEmpty(),
                    name = entity?.country?.name.orEmpty(),
                    officialName = entity?.country?.officialName.orEmpty()
                )
            )
        }

    }
}
