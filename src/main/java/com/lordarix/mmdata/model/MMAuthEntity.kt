/*
 * Turns a Gson-parsed authorization response into the domain MMAuth. Gson fills MMAuthEntity and
 * its nested Info from the JSON keys named by SerializedName. The companion's create then flattens
 * Info's twelve nullable strings into MMAuth and puts an empty string in place of any missing
 * value. A null entity or a null info gives an MMAuth whose fields are all empty strings.
 */
package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.MMAuth
import com.google.gson.annotations.SerializedName

/**
 * Authorization response: user info and token.
 */
data class MMAuthEntity(

        @SerializedName(value = "info")
        var info: Info? = null,

        @SerializedName(value = "token")
        var token: String? = null) {

    /**
     * create sits on the companion so callers can use MMAuthEntity.create(entity) without an
     * instance, and it accepts a null entity.
     */
    companion object {

        fun create(entity: MMAuthEntity?): MMAuth {
            // Each ?. chain yields null if either entity or info is null, and the elvis then
            // supplies "". For example, entity = MMAuthEntity(info = null) gives twelve empty
            // strings.
            val userId = entity?.info?.userId ?: ""
            val email = entity?.info?.email ?: ""
            val encryptedUserid = entity?.info?.encUserId ?: ""
            val encryptedEmail = entity?.info?.encEmail ?: ""
            val hp = entity?.info?.hp ?: ""
            val gender = entity?.info?.gender ?: ""
            val birthday = entity?.info?.birthDay ?: ""
            val name = entity?.info?.name ?: ""
            val deviceId = entity?.info?.deviceId ?: ""
            val expiredTime = entity?.info?.expiredTime ?: ""
            val userPoint = entity?.info?.userPoint ?: ""
            val avatar = entity?.info?.avatar ?: ""

            // The arguments are positional and all are Strings, so their order must match MMAuth's
            // constructor order; swapping two of them would still compile.
            return MMAuth(
                    userId,
                    email,
                    encryptedUserid,
                    encryptedEmail,
                    hp,
                    gender,
                    birthday,
                    name,
                    deviceId,
                    expiredTime,
                    userPoint,
                    avatar)
        }
    }

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor, and any key
     * missing from the JSON stays null.
     */
    data class Info(

            @SerializedName(value = "user_id")
            var userId: String? = null,

            @SerializedName(value = "email")
            var email: String? = null,

            @SerializedName(value = "enc_userid")
            var encUserId: String? = null,

            @SerializedName(value = "enc_email")
            var encEmail: String? = null,

            @SerializedName(value = "hp")
            var hp: String? = null,

            @SerializedName(value = "gender")
            var gender: String? = null,

            @SerializedName(value = "birthday")
            var birthDay: String? = null,

            @SerializedName(value = "name")
            var name: String? = null,

            @SerializedName(value = "device_id")
            var deviceId: String? = null,

            @SerializedName(value = "expired_time")
            var expiredTime: String? = null,

            @SerializedName(value = "user_point")
            var userPoint: String? = null,

            @SerializedName(value = "avatar")
            var avatar: String? = null)
}
