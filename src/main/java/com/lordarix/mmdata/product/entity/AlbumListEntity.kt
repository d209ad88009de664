package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import unnamed.AlbumListResult
import unnamed.fek

data class AlbumListEntity(
    @fek(a = "data")
    var data: Data? = null
) : MmResultHeaderEntity() {

    /**
     * Missing data or albums gives an empty album list, while missing links stay null. Each
     * album's own nulls get defaults from createAlbum.
     */
    fun createListAlbum(): AlbumListResult {
        return AlbumListResult(
            data?.albums?.map { it.createAlbum() }.orEmpty(),
            data?.links?.createLinks()
        )
    }

    data class Data(
        @fek(a = "albums")
        val albums: MutableList<AlbumEntity>? = null,

        @fek(a = "links")
        val links: MmLinksEntity? = null
    )
}
