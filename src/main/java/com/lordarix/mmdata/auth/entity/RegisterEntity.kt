package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.Register
import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.IntegerFlags
import unnamed.JsonField

data class RegisterEntity(

    @JsonField(name = "data")
    var data: Data? = null,

    @JsonField(name = "execution_time")
    var executionTime: String? = null

) : MmResultHeaderEntity() {

  /**
   * Never throws on a missing payload. A null data or field becomes 0L for id, an empty string, or
   * false, so callers cannot tell absent values from real ones.
   */
  fun createRegister(): Register {
    val id = data?.id ?: 0L
    val name = data?.name ?: ""
    val email = data?.email ?: ""
    val phone = data?.phone ?: ""
    val gender = data?.gender ?: ""
    val birthdate = data?.birthday ?: ""
    // An absent point count becomes an empty string rather than "0".
    val user_point = data?.userPoint?.toString() ?: ""
    val ovo_id = data?.ovoId ?: ""
    // A missing flag counts as not verified.
    val fg_ovo_verified = data?.fgOvoVerified?.let { IntegerFlags.toBoolean(it) } ?: false
    val avatar_url = data?.avatar ?: ""
    return Register(id, name, email, phone, gender, birthdate, user_point, ovo_id, fg_ovo_verified, avatar_url)
  }

  data class Data(

      @JsonField(name = "id")
      var id: Long? = null,

      @JsonField(name = "name")
      var name: String? = null,

      @JsonField(name = "email")
      var email: String? = null,

      @JsonField(name = "phone")
      var phone: String? = null,

      @JsonField(name = "gender")
      var gender: String? = null,

      @JsonField(name = "birthday")
      var birthday: String? = null,

      @JsonField(name = "user_point")
      var userPoint: Int? = null,

      @JsonField(name = "ovo_id")
      var ovoId: String? = null,

      @JsonField(name = "fg_ovo_verified")
      var fgOvoVerified: Int? = null,

      @JsonField(name = "avatar")
      var avatar: String? = null

  )

}
