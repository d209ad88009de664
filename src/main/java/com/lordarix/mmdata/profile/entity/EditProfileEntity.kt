/*
 * Wraps the edit-profile response, whose data block holds a message and an auth payload, and
 * builds an EditProfile from them.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MMAuthEntity
import unnamed.EditProfile
import com.google.gson.annotations.SerializedName

data class EditProfileEntity(
        @SerializedName(value = "data")
        var data: DataEntity?
) : MmResultHeaderEntity() {

    /**
     * A missing data block leaves the auth value null when it goes to MMAuthEntity.create, and the
     * message becomes an empty string.
     */
    fun createEditProfile(): EditProfile {
        val auth = MMAuthEntity.create(data?.auth)
        val message = data?.message ?: ""
        return EditProfile(auth, message)
    }

    data class DataEntity(
            @SerializedName(value = "msg")
            var message: String? = null,
            @SerializedName(value = "auth")
            var auth: MMAuthEntity? = null
    )
}
