/*
 * Wraps the parsed reset-password response. createResetPassword copies the "msg" text from the
 * nested data into a ResetPassword, using an empty string when data or msg is absent.
 */
package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.ResetPassword
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName

data class ResetPasswordEntity(

    @SerializedName(value = "data")
    var data: DataEntity?,

    @SerializedName(value = "execution_time")
    var executionTime: String? = null

) : MmResultHeaderEntity() {

  fun createResetPassword(): ResetPassword {
    val message: String = data?.message ?: ""
    return ResetPassword(message)
  }

  data class DataEntity(

      @SerializedName(value = "msg")
      var message: String? = null

  )

}
