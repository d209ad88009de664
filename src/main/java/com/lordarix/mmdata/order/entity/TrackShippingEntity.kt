/*
 * Holds a shipment-tracking response as Gson fills it, nested under a data key, and maps it to a
 * ShippingTracking. createTrackShipping reads only the data block. It passes that block's fields
 * to the constructor by position and converts each history entry through createHistorical.
 */
package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName
import unnamed.ShippingTracking

data class TrackShippingEntity(
    @field:SerializedName("data")
    val data:Data? = null
) : MmResultHeaderEntity() {

    data class HistoricalEntity(
        @field:SerializedName("time")
        val time:String? = null,
        @field:SerializedName("location")
        val location:String? = null,
        @field:SerializedName("status")
        val status:String? = null
    ) {
        /**
         * The arguments are positional, so their order must match the Historical constructor:
         * time, location, status. Each null becomes an empty string.
         */
        fun createHistorical() = ShippingTracking.Historical(
            time ?: "",
            location ?: "",
            status ?: ""
        )
    }

    data class Data(
        @field:SerializedName("resi")
        val resi:String? = null,
        @field:SerializedName("shipping_method")
        val shippingMethod:String? = null,
        @field:SerializedName("date_of_shipment")
        val dateOfShipment:String? = null,
        @field:SerializedName("service_code")
        val serviceCode:String? = null,
        @field:SerializedName("origin")
        val origin:String? = null,
        @field:SerializedName("destination")
        val destination:String? = null,
        @field:SerializedName("shipper")
        val shipper:String? = null,
        @field:SerializedName("consignee")
        val consignee:String? = null,
        @field:SerializedName("status")
        val status:String? = null,
        @field:SerializedName("received_by")
        val receivedBy:String? = null,
        @field:SerializedName("historical")
        val historical:List<HistoricalEntity>? = null
    )

    /**
     * Unlike TotalOrderEntity, a missing data block produces no nulls here: every string becomes
     * empty and the history becomes an empty list. The eleven arguments are positional, so
     * reordering the fields of Data or of ShippingTracking silently swaps values.
     */
    fun createTrackShipping() = ShippingTracking(
        data?.resi ?: "",
        data?.shippingMethod ?: "",
        data?.dateOfShipment ?: "",
        data?.serviceCode ?: "",
        data?.origin ?: "",
        data?.destination ?: "",
        data?.shipper ?: "",
        data?.consignee ?: "",
        data?.status ?: "",
        data?.receivedBy ?: "",
        data?.historical?.map { historicalEntity ->
            historicalEntity.createHistorical()
        } ?: listOf()
    )
}
