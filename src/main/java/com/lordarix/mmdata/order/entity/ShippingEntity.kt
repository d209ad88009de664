/*
 * Maps a parsed shipping JSON object into the Shipping model, including an optional nested
 * tracking object under the "resi" key. Gson fills the nullable fields, and createShipping turns
 * each null string into an empty one. The nested object is handed to ResiEntity.createResi.
 */
package com.lordarix.mmdata.order.entity

import unnamed.IntegerFlags
import com.google.gson.annotations.SerializedName
import unnamed.Shipping

data class ShippingEntity(
    @field:SerializedName(value = "name")
    val name: String? = null,
    @field:SerializedName(value = "address")
    val address: String? = null,
    @field:SerializedName(value = "district")
    val district: String? = null,
    @field:SerializedName(value = "city")
    val city: String? = null,
    @field:SerializedName(value = "province")
    val province: String? = null,
    @field:SerializedName(value = "zipcode")
    val zipCode: String? = null,
    @field:SerializedName(value = "phone")
    val phone: String? = null,
    @field:SerializedName(value = "shipping_method")
    val shippingMethod: String? = null,
    @field:SerializedName(value = "resi")
    val resi: ResiEntity? = null,
) {
    /**
     * Unlike the string fields, tracking stays null when the resi object is absent, so callers
     * must handle a Shipping without tracking. The JSON key "name" becomes recipientName.
     */
    fun createShipping(): Shipping {
        return Shipping(
            recipientName = name.orEmpty(),
            address = address.orEmpty(),
            district = district.orEmpty(),
            city = city.orEmpty(),
            province = province.orEmpty(),
            zipCode = zipCode.orEmpty(),
            phone = phone.orEmpty(),
            shippingMethod = shippingMethod.orEmpty(),
            tracking = resi?.createResi()
        )
    }

    /**
     * The inner "resi" key holds the tracking number, while the outer "resi" key holds this whole
     * object.
     */
    data class ResiEntity(
        @field:SerializedName(value = "resi")
        val resi: String? = null,
        @field:SerializedName(value = "is_trackable")
        val isTrackable: Int? = null,
        @field:SerializedName(value = "resi_tracking")
        val resiTracking: String? = null,
        @field:SerializedName(value = "provider")
        val provider: String? = null
    ) {
        /**
         * isTrackable arrives as an integer flag and is passed to IntegerFlags.toBoolean as is,
         * including when it is null.
         */
        fun createResi(): Shipping.Tracking {
            return Shipping.Tracking(
                resiNumber = resi.orEmpty(),
                isTrackable = IntegerFlags.toBoolean(isTrackable),
                resiTracking = resiTracking.orEmpty(),
                provider = provider.orEmpty()
            )
        }
    }
}
