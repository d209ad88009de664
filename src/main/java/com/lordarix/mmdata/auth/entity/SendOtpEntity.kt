/*
 * Holds the parsed OTP-sending response, and createSendOtp turns its nested data into a SendOtp
 * carrying a message and a countdown.
 */
package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.SendOtp
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName

data class SendOtpEntity(

    @SerializedName(value = "data")
    var data: DataEntity? = null,

    @SerializedName(value = "execution_time")
    var executionTime: String? = null

) : MmResultHeaderEntity() {

  fun createSendOtp(): SendOtp {
    val message: String = data?.message ?: ""
    // A missing countdown, or missing data, falls back to 60, while the message falls back to "".
    val countdown: Int = data?.countdown ?: 60
    return SendOtp(message, countdown)
  }

  data class DataEntity(

      @SerializedName(value = "msg")
      var message: String? = null,

      @SerializedName(value = "countdown")
      var countdown: Int? = null

  )

}
