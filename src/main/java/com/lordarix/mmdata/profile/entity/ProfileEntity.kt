package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.JsonField
import unnamed.Profile
import unnamed.fromString
import unnamed.stringToDate

data class ProfileEntity(
        @JsonField(name = arrayOf("data"))
        var data: Data? = null
) : MmResultHeaderEntity() {

    data class Data(
        @JsonField(name = arrayOf("id"))
        var id: Long? = null,

        @JsonField(name = arrayOf("name"))
        var name: String? = null,

        @JsonField(name = arrayOf("email"))
        var email: String? = null,

        @JsonField(name = arrayOf("phone"))
        var phone: String? = null,

        @JsonField(name = arrayOf("gender"))
        var gender: String? = null,

        @JsonField(name = arrayOf("birthday"))
        var birthday: String? = null,

        @JsonField(name = arrayOf("user_point"))
        var userPoint: Long? = null,

        @JsonField(name = arrayOf("ovo_id"))
        var ovoId: String? = null,

        @JsonField(name = arrayOf("fg_ovo_verified"))
        var fgOvoVerified: String? = null,

        @JsonField(name = arrayOf("avatar"))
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
