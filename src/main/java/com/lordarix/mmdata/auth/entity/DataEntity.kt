/*
 * Holds an authentication payload parsed by Gson: token fields plus a nested info block that
 * createUser turns into a User.
 */
package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.User
import com.google.gson.annotations.SerializedName

data class DataEntity(
        @SerializedName("info")
        var info: Info? = null,
        @SerializedName("token")
        var token: String? = null,
        @SerializedName("expires_in")
        var expiresIn: Long? = null,
        @SerializedName("refresh_token")
        var refreshToken: String? = null,
        @SerializedName("token_type")
        var tokenType: String? = null) {
    data class Info(
            @SerializedName(value = "uid", alternate = ["userid"])
            var uid: String? = null,
            @SerializedName(value = "mail", alternate = ["email"])
            var mail: String? = null,
            @SerializedName(value = "phone", alternate = ["hp"])
            var phone: String? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("gender")
            var gender: String? = null,
            @SerializedName("device_id")
            var deviceId: String? = null,
            @SerializedName("expired_time")
            var expiredTime: String? = null,
            @SerializedName("client_id")
            var clientId: String? = null,
            @SerializedName("user_point")
            var userPoint: String? = null,
            @SerializedName("avatar")
            var avatar: String? = null,
            @SerializedName("birthday")
            var birthday: String? = null)

    /**
     * A missing info field becomes an empty string, and a null info gives a User built entirely
     * from these defaults. None of the token fields is passed to the User.
     */
    fun createUser(): User {
        val userId = info?.uid ?: ""
        val mail = info?.mail ?: ""
        val phone = info?.phone ?: ""
        val name = info?.name ?: ""
        val deviceId = info?.deviceId ?: ""
        val expiredTime = info?.expiredTime ?: ""
        val gender = info?.gender ?: ""
        /**
         * userPoint is the only field that defaults to "0" instead of "", so a payload without
         * user_point yields a User with point "0".
         */
        val point = info?.userPoint ?: "0"
        val avatar = info?.avatar ?: ""
        val birthday = info?.birthday ?: ""
        /**
         * The last three arguments are fixed as "", false and true, whatever the payload holds.
         */
        return User(userId, mail, phone, name, deviceId, expiredTime, gender,
                point, avatar, birthday, "", false, true)
    }

}
