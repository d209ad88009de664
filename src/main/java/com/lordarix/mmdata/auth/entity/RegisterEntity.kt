/*
 * Maps a Gson-parsed registration response into the Register model. Gson fills this entity and its
 * nested Data from the JSON keys. createRegister then copies each Data field across, replacing
 * every missing value with a default so Register receives no nulls.
 */
package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.Register
import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.IntegerFlags
import com.google.gson.annotations.SerializedName

data class RegisterEntity(

    @SerializedName(value = "data")
    var data: Data? = null,

    @SerializedName(value = "execution_time")
    var executionTime: String? = null

) : MmResultHeaderEntity() {

  fun createRegister(): Register {
    // When data itself is null, every field falls back, giving id 0, false for the flag and empty
    // strings elsewhere.
    val id = data?.id ?: 0L
    val name = data?.name ?: ""
    val email = data?.email ?: ""
    val phone = data?.phone ?: ""
    val gender = data?.gender ?: ""
    val birthdate = data?.birthday ?: ""
    // userPoint arrives as an Int but is passed on as text, so 150 becomes "150" and a missing
    // value becomes "" rather than "0".
    val user_point = data?.userPoint?.toString() ?: ""
    val ovo_id = data?.ovoId ?: ""
    // IntegerFlags.toBoolean is called only when the flag is present; an absent flag yields false.
    val fg_ovo_verified = data?.fgOvoVerified?.let { IntegerFlags.toBoolean(it) } ?: false
    val avatar_url = data?.avatar ?: ""
    return Register(id, name, email, phone, gender, birthdate, user_point, ovo_id, fg_ovo_verified, avatar_url)
  }

  data class Data(

      @SerializedName(value = "id")
      var id: Long? = null,

      @SerializedName(value = "name")
      var name: String? = null,

      @SerializedName(value = "email")
      var email: String? = null,

      @SerializedName(value = "phone")
      var phone: String? = null,

      @SerializedName(value = "gender")
      var gender: String? = null,

      @SerializedName(value = "birthday")
      var birthday: String? = null,

      @SerializedName(value = "user_point")
      var userPoint: Int? = null,

      @SerializedName(value = "ovo_id")
      var ovoId: String? = null,

      @SerializedName(value = "fg_ovo_verified")
      var fgOvoVerified: Int? = null,

      @SerializedName(value = "avatar")
      var avatar: String? = null

  )

}
