/*
 * Wraps an album response: createProductsAlbum delegates to AlbumEntity.createAlbum and yields
 * null when data is absent.
 */
package com.lordarix.mmdata.product.entity

import com.google.gson.annotations.SerializedName
import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.Album

data class ProductsAlbumEntity(
    @SerializedName("data")
    val data: AlbumEntity? = null
) : MmResultHeaderEntity() {

    fun createProductsAlbum(): Album? = data?.createAlbum()
}
