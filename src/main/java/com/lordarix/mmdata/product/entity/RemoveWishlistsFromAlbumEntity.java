/*
 * Response entity whose create method yields a RemoveWishlistsFromAlbum flag. The flag is true
 * only when the header code is exactly 200, and false when the code is absent or has any other
 * value.
 */
package com.lordarix.mmdata.product.entity;

import com.lordarix.mmdata.base.MmResultHeaderEntity;

import unnamed.RemoveWishlistsFromAlbum;

public final class RemoveWishlistsFromAlbumEntity extends MmResultHeaderEntity {

	public RemoveWishlistsFromAlbumEntity() {
		super();
	}


	public final RemoveWishlistsFromAlbum create() {
		Integer code = getCode();
		return new RemoveWishlistsFromAlbum(code != null && code == 200);
	}
}
