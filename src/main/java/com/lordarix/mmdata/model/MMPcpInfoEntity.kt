/*
 * Maps PCP info between its JSON form and the Info model, replacing nulls with "" or 0 on the way
 * to the model.
 */
package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.Info
import com.google.gson.annotations.SerializedName

data class MMPcpInfoEntity(
    @field:SerializedName(value = "title")
    val title: String? = "",
    @field:SerializedName(value = "product_count")
    val productCount: Int? = 0,
    @field:SerializedName(value = "web_url")
    val webUrl: String? = ""
) {

    fun createInfo(): Info {
        return Info(
                title ?: "",
                productCount ?: 0,
                webUrl ?: ""
        )
    }

    companion object {
        /**
         * A null info gives all-null fields, which createInfo turns into "", 0 and "".
         */
        fun createInfoEntity(info: Info?): MMPcpInfoEntity {
            return MMPcpInfoEntity(
                info?.title,
                info?.productCount,
                info?.webUrl
            )
        }
    }
}
