/*
 * Maps a Gson-parsed album creation response into a CreateAlbum result. create pulls the status,
 * album id and pop-up text out of the optional Data block and fills in defaults for missing
 * values, so callers get a CreateAlbum even when data is absent.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.CreateAlbum
import com.google.gson.annotations.SerializedName
import unnamed.orFalse

class CreateAlbumEntity(
        @SerializedName(value = "data")
        val data: Data? = null

) : MmResultHeaderEntity() {
    fun create(): CreateAlbum {
        val status = data?.status.orFalse()
        val albumId = data?.albumId.orEmpty()
        // The pop-up message is built whether or not popup_message was present. Each missing
        // field, or a missing block, becomes an empty string through orEmpty.
        val popUpMessage = CreateAlbum.PopUpMessage(
                data?.popUpMessage?.title.orEmpty(),
                data?.popUpMessage?.desc.orEmpty(),
                data?.popUpMessage?.email.orEmpty(),
                data?.popUpMessage?.phoneNumber.orEmpty()
        )
        return CreateAlbum(
                status,
                albumId,
                popUpMessage
        )
    }

    data class Data(
            @SerializedName(value = "status")
            val status: Int? = null,

            @SerializedName(value = "album_id")
            val albumId: String? = null,

            @SerializedName(value = "popup_message")
            val popUpMessage: PopUpMessage? = null

    ) {
        data class PopUpMessage(
                @SerializedName(value = "title")
                val title: String? = null,

                @SerializedName(value = "description")
                val desc: String? = null,

                @SerializedName(value = "email")
                val email: String? = null,

                @SerializedName(value = "phone_number")
                val phoneNumber: String? = null

        )
    }
}
