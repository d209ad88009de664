package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName
import unnamed.Profile
import unnamed.fromString
import unnamed.stringToDate

data class ProfileEntity(
        @SerializedName(value = arrayOf("data"))
        var data: Data? = null
) : MmResultHeaderEntity() {

    data class Data(
        @SerializedName(value = arrayOf("id"))
        var id: Long? = null,

        @SerializedName(value = arrayOf("name"))
        var name: String? = null,

        @SerializedName(value = arrayOf("email"))
        var email: String? = null,

        @SerializedName(value = arrayOf("phone"))
        var phone: String? = null,

        @SerializedName(value = arrayOf("gender"))
        var gender: String? = null,

        @SerializedName(value = arrayOf("birthday"))
        var birthday: String? = null,

        @SerializedName(value = arrayOf("user_point"))
        var userPoint: Long? = null,

        @SerializedName(value = arrayOf("ovo_id"))
        var ovoId: String? = null,

        @SerializedName(value = arrayOf("fg_ovo_verified"))
        var fgOvoVerified: String? = null,

        @SerializedName(value = arrayOf("avatar"))
        var avatar: String? = null
    )

    fun createProfile(): Profile {
        /**
         * With no data at all, the plain default Profile is returned instead of one built from
         * fallbacks.
         */
        if (this.data == null) return Profile()
        /**
         * The local copy of the mutable property keeps a nullable type, hence the ?. calls below.
         */
        val data = this.data
        // Missing birthday falls back to a fixed default date
        var birthday = if (data?.birthday.isNullOrEmpty()) {
            "1990-01-01".stringToDate()
        } else {
            data?.birthday?.stringToDate()
        }
        /**
         * Gender stays nullable, while other text fields default to "". The id and userPoint
         * fields default to 0.
         */
        return Profile(
                id = data?.id ?: 0L,
                name = data?.name ?: "",
                email = data?.email ?: "",
                phone = data?.phone ?: "",
                gender = data?.gender,
                birthday = birthday,
                userPoint = data?.userPoint ?: 0L,
                ovoId = data?.ovoId ?: "",
                fgOvoVerified = data?.fgOvoVerified.fromString(),
                avatar = data?.avatar ?: ""
        )
    }
}
