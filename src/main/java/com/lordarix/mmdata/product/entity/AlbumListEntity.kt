/*
 * Builds an AlbumListResult from a parsed album-list response by converting each album entity and
 * the list-level links.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import unnamed.AlbumListResult
import com.google.gson.annotations.SerializedName

data class AlbumListEntity(
    @SerializedName("data")
    var data: Data? = null
) : MmResultHeaderEntity() {

    /**
     * A null data object or album list gives an empty list, and links are null when absent.
     */
    fun createListAlbum(): AlbumListResult {
        return AlbumListResult(
            data?.albums?.map { it.createAlbum() }.orEmpty(),
            data?.links?.createLinks()
        )
    }

    data class Data(
        @SerializedName("albums")
        val albums: MutableList<AlbumEntity>? = null,

        @SerializedName("links")
        val links: MmLinksEntity? = null
    )
}
