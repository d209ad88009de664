/*
 * Wraps the profile response and maps its data block into a Profile. Missing numbers become 0 and
 * missing text becomes an empty string. The birthday and the verified flag go through stringToDate
 * and fromString, and gender passes through as it is, possibly null.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName
import unnamed.Profile
import unnamed.fromString
import unnamed.stringToDate

data class ProfileEntity(
        @SerializedName(value = "data")
        var data: Data? = null
) : MmResultHeaderEntity() {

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
        var userPoint: Long? = null,

        @SerializedName(value = "ovo_id")
        var ovoId: String? = null,

        @SerializedName(value = "fg_ovo_verified")
        var fgOvoVerified: String? = null,

        @SerializedName(value = "avatar")
        var avatar: String? = null
    )

    fun createProfile(): Profile {
        /**
         * Without a data block, the default Profile is returned. data is a mutable property, so
         * Kotlin does not smart-cast it after this check, and the safe calls below stay.
         */
        if (this.data == null) return Profile()
        val data = this.data
        // Missing birthday falls back to a fixed default date
        var birthday = if (data?.birthday.isNullOrEmpty()) {
            "1990-01-01".stringToDate()
        } else {
            // An empty birthday string also takes the default branch, so only non-empty values
            // reach stringToDate here.
            data?.birthday?.stringToDate()
        }
        return Profile(
                data?.id ?: 0L,
                data?.name ?: "",
                data?.email ?: "",
                data?.phone ?: "",
                data?.gender,
                birthday,
                data?.userPoint ?: 0L,
                data?.ovoId ?: "",
                data?.fgOvoVerified.fromString(),
                data?.avatar ?: "", "", 1024, null
        )
    }
}
