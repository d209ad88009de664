/*
 * Holds profile edit fields that Gson serializes under their SerializedName keys, so birthDate,
 * passwordOld and passwordNew are sent as birthday, old_pwd and new_pwd.
 */
package com.lordarix.mmdata.profile.request

import com.google.gson.annotations.SerializedName

/**
 * Every field, including the birthday and both passwords, is a non-null string.
 */
data class EditProfileRequest(
        @field:SerializedName(value = "phone") val phone: String,
        @field:SerializedName(value = "name") val name: String,
        @field:SerializedName(value = "gender") val gender: String,
        @field:SerializedName(value = "birthday") val birthDate: String,
        @field:SerializedName(value = "email") val email: String,
        @field:SerializedName(value = "old_pwd") val passwordOld: String,
        @field:SerializedName(value = "new_pwd") val passwordNew: String)
