/*
 * Response entity whose create method returns an UpdateAlbum flag. The flag is set true only when
 * the header code is non-null and equal to 200.
 */
package com.lordarix.mmdata.product.entity;

import com.lordarix.mmdata.base.MmResultHeaderEntity;

import unnamed.UpdateAlbum;

public final class UpdateAlbumEntity extends MmResultHeaderEntity {

	public UpdateAlbumEntity() {
		super();
	}

	public final UpdateAlbum create() {
		Integer code = getCode();
		return new UpdateAlbum(code != null && code == 200);
	}
}
