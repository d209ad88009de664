/*
 * Holds an error response body as parsed by Gson and converts it to the domain MMError through
 * toError. The error message is read from either the error_message key or the message key.
 */
package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.MMError
import com.google.gson.annotations.SerializedName

/**
 * Error response; converted to [MMError] with empty defaults for missing values.
 */
data class MMErrorEntity(

        @SerializedName(value = "request_id")
        val requestId: String?,

        @SerializedName(value = "status")
        val status: Int?,

        @SerializedName(value = "data")
        val data: List<Any>?,

        @SerializedName(value = "error_message", alternate = ["message"])
        val errorMessage: String? = null,

        @SerializedName(value = "server_process_time")
        val serverProcessTime: Double?,

        @SerializedName(value = "app")
        val app: String?) {

    /**
     * Replaces null with "" for strings, 0 for status, 0.0 for time and an empty list for data.
     * For example, {"status":404,"message":"x"} gives status 404 and errorMessage "x", with the
     * other fields empty or zero. Named arguments keep the mapping independent of MMError's
     * parameter order.
     */
    fun toError(): MMError {
        val requestIdNonNull = requestId ?: ""
        val statusNonNull = status ?: 0
        val dataNonNull = data ?: emptyList()
        val errorMessageNonNull = errorMessage ?: ""
        val serverProcessTimeNonNull = serverProcessTime ?: 0.0
        val appNonNull = app ?: ""

        return MMError(
                requestId = requestIdNonNull,
                status = statusNonNull,
                data = dataNonNull,
                errorMessage = errorMessageNonNull,
                serverProcessTime = serverProcessTimeNonNull,
                app = appNonNull)
    }
}
