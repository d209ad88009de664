package com.lordarix.mmdata.profile.request

import com.google.gson.annotations.SerializedName

/**
 * Keys differ from property names: birthDate maps to birthday, passwordOld and passwordNew to
 * old_pwd and new_pwd.
 */
data class EditProfileRequest(
        @field:SerializedName(name = "phone") val phone: String,
        @field:SerializedName(name = "name") val name: String,
        @field:SerializedName(name = "gender") val gender: String,
        @field:SerializedName(name = "birthday") val birthDate: String,
        @field:SerializedName(name = "email") val email: String,
        @field:SerializedName(name = "old_pwd") val passwordOld: String,
        @field:SerializedName(name = "new_pwd") val passwordNew: String)
