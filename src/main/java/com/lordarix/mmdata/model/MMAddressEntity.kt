package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.Address
import unnamed.JsonField
import unnamed.orZero
import unnamed.toBoolean

/**
 * Every property is a nullable var with a default, so an instance can exist with any JSON key
 * absent. The flags arrive as Int and become Boolean only in toAddress.
 */
data class MMAddressEntity(
    @JsonField(name = "id")
    var id: Long? = null,
    @JsonField(name = "fg_default")
    var isDefault: Int? = null,
    @JsonField(name = "address_label")
    var addressLabel: String? = null,
    @JsonField(name = "fullname")
    var fullName: String? = null,
    @JsonField(name = "address")
    var address: String? = null,
    @JsonField(name = "province")
    var province: String? = null,
    @JsonField(name = "city")
    var city: String? = null,
    @JsonField(name = "city_id")
    var cityId: Long? = null,
    @JsonField(name = "district")
    var district: String? = null,
    @JsonField(name = "district_id")
    var districtId: Long? = null,
    @JsonField(name = "zipcode")
    var zipCode: String? = null,
    @JsonField(name = "phone")
    var phone: String? = null,
    @JsonField(name = "latitude")
    var latitude: String? = null,
    @JsonField(name = "longitude")
    var longitude: String? = null,
    @JsonField(name = "is_supported_pin_point")
    var isSupportPinPoint: Int? = null,
    @JsonField(name = "country")
    var country: Country? = null
) {
    data class Country(
        @JsonField(name = "iso2")
        var iso2: String? = null,
        @JsonField(name = "name")
        var name: String? = null,
        @JsonField(name = "official_name")
        var officialName: String? = null
    )

    companion object {

        /**
         * A null entity still yields an Address: ids fall back to 0L, strings to empty, and the
         * flags and coordinates go through toBoolean and orZero, so callers never see null fields.
         */
        fun toAddress(entity: MMAddressEntity?): Address {
            return Address(
                id = entity?.id ?: 0L,
                isDefault = entity?.isDefault.toBoolean(),
                addressLabel = entity?.addressLabel.orEmpty(),
                fullName = entity?.fullName.orEmpty(),
                address = entity?.address.orEmpty(),
                province = entity?.province.orEmpty(),
                city = entity?.city.orEmpty(),
                cityId = entity?.cityId ?: 0L,
                district = entity?.district.orEmpty(),
                districtId = entity?.districtId ?: 0L,
                zipCode = entity?.zipCode.orEmpty(),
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
