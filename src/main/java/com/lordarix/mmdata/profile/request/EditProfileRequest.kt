package com.lordarix.mmdata.profile.request

import unnamed.JsonField

/**
 * Keys differ from property names: birthDate maps to birthday, passwordOld and passwordNew to
 * old_pwd and new_pwd.
 */
data class EditProfileRequest(
        @field:JsonField(name = "phone") val phone: String,
        @field:JsonField(name = "name") val name: String,
        @field:JsonField(name = "gender") val gender: String,
        @field:JsonField(name = "birthday") val birthDate: String,
        @field:JsonField(name = "email") val email: String,
        @field:JsonField(name = "old_pwd") val passwordOld: String,
        @field:JsonField(name = "new_pwd") val passwordNew: String)
