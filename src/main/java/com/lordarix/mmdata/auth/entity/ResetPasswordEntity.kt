package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.ResetPassword
import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.JsonField

/**
 * data has no default value, so every constructor call must pass it explicitly.
 */
data class ResetPasswordEntity(

    @JsonField(name = "data")
    var data: DataEntity?,

    @JsonField(name = "execution_time")
    var executionTime: String? = null

) : MmResultHeaderEntity() {

  fun createResetPassword(): ResetPassword {
    // A null data or message becomes an empty string.
    val message: String = data?.message ?: ""
    return ResetPassword(message)
  }

  data class DataEntity(

      @JsonField(name = "msg")
      var message: String? = null

  )

}
