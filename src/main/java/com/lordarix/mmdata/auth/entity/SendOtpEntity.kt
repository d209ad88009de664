package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.SendOtp
import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.JsonField

data class SendOtpEntity(

    @JsonField(name = "data")
    var data: DataEntity? = null,

    @JsonField(name = "execution_time")
    var executionTime: String? = null

) : MmResultHeaderEntity() {

  fun createSendOtp(): SendOtp {
    val message: String = data?.message ?: ""
    // An absent payload or countdown falls back to 60. A countdown of 0 from the response is kept
    // as 0.
    val countdown: Int = data?.countdown ?: 60
    return SendOtp(message, countdown)
  }

  data class DataEntity(

      @JsonField(name = "msg")
      var message: String? = null,

      @JsonField(name = "countdown")
      var countdown: Int? = null

  )

}
