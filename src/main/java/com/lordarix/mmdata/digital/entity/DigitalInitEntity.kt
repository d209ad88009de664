/*
 * Maps the JSON of a digital-products init response into nullable Gson entities and converts them
 * to the non-null DigitalInit model. createDigitalInit walks the nested data and replaces each
 * missing value with 0, "", false or an empty list. It also copies the header fields from
 * MmResultHeaderEntity. Pulsa and Pln extend BaseDigitalItemEntity, so their shared type, title,
 * flag and image fields are read from the same JSON object as their own fields.
 */
package com.lordarix.mmdata.digital.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdigital.model.DigitalInit
import com.google.gson.annotations.SerializedName

/**
 * data is null when the response has no "data" key; createDigitalInit still returns a full
 * DigitalInit made only of defaults.
 */
data class DigitalInitEntity(
    @field:SerializedName(value = "data") val data: Data?
) : MmResultHeaderEntity() {

    /**
     * bpjs, pdam and movie carry only the shared fields, so they use BaseDigitalItemEntity
     * directly.
     */
    data class Data(
        @field:SerializedName(value = "pulsa") val pulsa: Pulsa?,
        @field:SerializedName(value = "pln") val pln: Pln?,
        @field:SerializedName(value = "bpjs") val bpjs: BaseDigitalItemEntity?,
        @field:SerializedName(value = "pdam") val pdam: BaseDigitalItemEntity?,
        @field:SerializedName(value = "movie") val movie: BaseDigitalItemEntity?
    )

    data class Pln(
        @field:SerializedName(value = "product_id") val productId: Int?,
        @field:SerializedName(value = "store_id") val storeId: Int?,

        @field:SerializedName(value = "variants") val variants: List<DigitalVariant>?
    ) : BaseDigitalItemEntity()

    /**
     * The operator list drives the nested conversion: each Operator holds its own prefixes and
     * variants.
     */
    data class Pulsa(
        @field:SerializedName(value = "store_id") val storeId: Int?,

        @field:SerializedName(value = "operators") val operators: List<Operator>?
    ) : BaseDigitalItemEntity()

    data class Operator(
        @field:SerializedName(value = "id") val id: Int?,
        @field:SerializedName(value = "title") val title: String?,
        @field:SerializedName(value = "image_url") val imageUrl: String?,

        @field:SerializedName(value = "prefixes") val prefixes: List<String>?,

        @field:SerializedName(value = "variants") val variants: List<DigitalVariant>?
    )

    data class DigitalVariant(
        @field:SerializedName(value = "id") val id: Int?,
        @field:SerializedName(value = "variant_sku") val variantSku: String?,
        @field:SerializedName(value = "variant_value") val variantValue: String?
    )

    /**
     * Never returns null and never throws on missing fields. For example, an operator with a null
     * id and no "variants" key becomes Operator(0, "", "", [], []).
     */
    fun createDigitalInit() : DigitalInit {
        val pulsaItem = DigitalInit.Pulsa(data?.pulsa?.storeId ?: 0,
                data?.pulsa?.operators?.map {
                    DigitalInit.Operator(it.id ?: 0,
                            it.title ?: "",
                            it.imageUrl ?: "",
                            it.prefixes ?: ArrayList(),
                            it.variants?.map {
                                DigitalInit.DigitalVariant(
                                        it.id ?: 0,
                                        it.variantSku ?: "",
                                        it.variantValue ?: "")
                            }?.toList() ?: ArrayList())
                }?.toList() ?: ArrayList()).apply {
            type = data?.pulsa?.type ?: ""
            title = data?.pulsa?.title ?: ""
            fgEnable = data?.pulsa?.fgEnable ?: false
            fgShowNewBadge = data?.pulsa?.fgShowNewBadge ?: false
            imageUrl = data?.pulsa?.imageUrl ?: ""
        }
        // Pln keeps the same order: product id and store id first, then the variants, then the
        // shared fields in apply.
        val plnItem = DigitalInit.Pln(data?.pln?.productId ?: 0,
                data?.pln?.storeId ?: 0,
                data?.pln?.variants?.map {
                    DigitalInit.DigitalVariant(
                            it.id ?: 0,
                            it.variantSku ?: "",
                            it.variantValue ?: "")
                }?.toList() ?: ArrayList()).apply {
            type = data?.pln?.type ?: ""
            title = data?.pln?.title ?: ""
            fgEnable = data?.pln?.fgEnable ?: false
            fgShowNewBadge = data?.pln?.fgShowNewBadge ?: false
            imageUrl = data?.pln?.imageUrl ?: ""
        }
        // The arguments are positional: type, title, fgEnable, fgShowNewBadge, imageUrl.
        // Reordering them would silently swap the two strings or the two flags.
        val bpjsItem = DigitalInit.BaseDigitalItem(
                data?.bpjs?.type ?: "",
                data?.bpjs?.title ?: "",
                data?.bpjs?.fgEnable ?: false,
                data?.bpjs?.fgShowNewBadge ?: false,
                data?.bpjs?.imageUrl ?: ""
        )
        val pdamItem = DigitalInit.BaseDigitalItem(
                data?.pdam?.type ?: "",
                data?.pdam?.title ?: "",
                data?.pdam?.fgEnable ?: false,
                data?.pdam?.fgShowNewBadge ?: false,
                data?.pdam?.imageUrl ?: ""
        )
        val movieItem = DigitalInit.BaseDigitalItem(
                data?.movie?.type ?: "",
                data?.movie?.title ?: "",
                data?.movie?.fgEnable ?: false,
                data?.movie?.fgShowNewBadge ?: false,
                data?.movie?.imageUrl ?: ""
        )
        // Inside apply, this is the new DigitalInit, so the header values must be read through
        // this@DigitalInitEntity.
        return DigitalInit(pulsaItem, plnItem, bpjsItem, pdamItem, movieItem).apply {
            requestId = this@DigitalInitEntity.requestId
            code = this@DigitalInitEntity.code
            errorMessage = this@DigitalInitEntity.errorMessage
        }
    }

    /**
     * The class is open so that Pulsa and Pln can extend it. The null defaults let them call the
     * no-argument constructor. Note the JSON keys "fg_new_badge" and "image", which differ from
     * the property names.
     */
    open class BaseDigitalItemEntity(
        @field:SerializedName(value = "type") var type : String? = null,
        @field:SerializedName(value = "title") var title : String? = null,
        @field:SerializedName(value = "fg_enable") var fgEnable : Boolean? = null,
        @field:SerializedName(value = "fg_new_badge") var fgShowNewBadge : Boolean? = null,
        @field:SerializedName(value = "image") var imageUrl : String? = null
    )
}
