/*
 * Response entity whose create method returns a DeleteAlbum flag. The flag is true only when the
 * header code is non-null and equals 200.
 */
package com.lordarix.mmdata.product.entity;

import com.lordarix.mmdata.base.MmResultHeaderEntity;

import unnamed.DeleteAlbum;

public final class DeleteAlbumEntity extends MmResultHeaderEntity {

	public DeleteAlbumEntity() {
		super();
	}

	public final DeleteAlbum create() {
		Integer code = getCode();
		return new DeleteAlbum(code != null && code == 200);
	}
}
