/*
 * Converts a parsed add-to-lovelist response into an AddLovelistResult, carrying over the new
 * entry's id and the code, error message and request id from the response header.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.AddLovelistResult
import com.google.gson.annotations.SerializedName

data class AddLovelistEntity(
    @SerializedName("data")
    var data: Data
) : MmResultHeaderEntity() {

    fun createAddLovelist(): AddLovelistResult {
        // Gson can leave data null despite its non-null type, so the cast permits a null check; a
        // missing data object or id yields an empty id.
        return AddLovelistResult((data as Data?)?.id ?: "").apply {
            code = this@AddLovelistEntity.code
            errorMessage = this@AddLovelistEntity.errorMessage
            requestId = this@AddLovelistEntity.requestId
        }
    }

    data class Data(
        @SerializedName("id")
        var id: String? = null
    )
}
