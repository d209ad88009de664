package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.User
import unnamed.fek

/**
 * Every field is nullable with a null default, so a response missing keys still builds. createUser
 * replaces the nulls.
 */
data class DataEntity(
        @fek(a = "info")
        var info: Info? = null,
        @fek(a = "token")
        var token: String? = null,
        @fek(a = "expires_in")
        var expiresIn: Long? = null,
        @fek(a = "refresh_token")
        var refreshToken: String? = null,
        @fek(a = "token_type")
        var tokenType: String? = null) {
    data class Info(
            @fek(a = "uid", b = ["userid"])
            var uid: String? = null,
            @fek(a = "mail", b = ["email"])
            var mail: String? = null,
            @fek(a = "phone", b = ["hp"])
            var phone: String? = null,
            @fek(a = "name")
            var name: String? = null,
            @fek(a = "gender")
            var gender: String? = null,
            @fek(a = "device_id")
            var deviceId: String? = null,
            @fek(a = "expired_time")
            var expiredTime: String? = null,
            @fek(a = "client_id")
            var clientId: String? = null,
            @fek(a = "user_point")
            var userPoint: String? = null,
            @fek(a = "avatar")
            var avatar: String? = null,
            @fek(a = "birthday")
            var birthday: String? = null)

    /**
     * A null info gives a User with empty strings everywhere except point.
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
         * Point falls back to "0" rather than an empty string.
         */
        val point = info?.userPoint ?: "0"
        val avatar = info?.avatar ?: ""
        val birthday = info?.birthday ?: ""
        /**
         * The last three arguments are fixed for every User built here. Token fields are not
         * passed to User.
         */
        return User(userId, mail, phone, name, deviceId, expiredTime, gender,
                point, avatar, birthday, "", false, true)
    }

}
