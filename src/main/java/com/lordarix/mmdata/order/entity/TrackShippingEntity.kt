package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.JsonField
import unnamed.ShippingTracking

data class TrackShippingEntity(
    @field:JsonField("data")
    val data:Data? = null
) : MmResultHeaderEntity() {

    data class HistoricalEntity(
        @field:JsonField("time")
        val time:String? = null,
        @field:JsonField("location")
        val location:String? = null,
        @field:JsonField("status")
        val status:String? = null
    ) {
        /**
         * Each absent entry field becomes an empty string, so callers cannot tell missing values
         * from empty ones.
         */
        fun createHistorical() = ShippingTracking.Historical(
            time = time ?: "",
            location = location ?: "",
            status = status ?: ""
        )
    }

    /**
     * All fields are nullable. Empty-string replacements happen only in createTrackShipping, not
     * here.
     */
    data class Data(
        @field:JsonField("resi")
        val resi:String? = null,
        @field:JsonField("shipping_method")
        val shippingMethod:String? = null,
        @field:JsonField("date_of_shipment")
        val dateOfShipment:String? = null,
        @field:JsonField("service_code")
        val serviceCode:String? = null,
        @field:JsonField("origin")
        val origin:String? = null,
        @field:JsonField("destination")
        val destination:String? = null,
        @field:JsonField("shipper")
        val shipper:String? = null,
        @field:JsonField("consignee")
        val consignee:String? = null,
        @field:JsonField("status")
        val status:String? = null,
        @field:JsonField("received_by")
        val receivedBy:String? = null,
        @field:JsonField("historical")
        val historical:List<HistoricalEntity>? = null
    )

    /**
     * Never yields null fields. A missing data block or field becomes an empty string, and a
     * missing historical list becomes an empty list. Historical entries keep their response order.
     */
    fun createTrackShipping() = ShippingTracking(
        resi = data?.resi ?: "",
        shippingMethod = data?.shippingMethod ?: "",
        dateOfShipment = data?.dateOfShipment ?: "",
        serviceCode = data?.serviceCode ?: "",
        origin = data?.origin ?: "",
        destination = data?.destination ?: "",
        shipper = data?.shipper ?: "",
        consignee = data?.consignee ?: "",
        status = data?.status ?: "",
        receivedBy = data?.receivedBy ?: "",
        historical = data?.historical?.map { historicalEntity ->
            historicalEntity.createHistorical()
        } ?: listOf()
    )
}
