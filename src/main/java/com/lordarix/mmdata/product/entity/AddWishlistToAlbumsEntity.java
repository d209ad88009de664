/*
 * Response entity whose create method maps the header code to a WishlistAddResult. The result is
 * true only for a non-null code equal to 200, and false for any other code or for null.
 */
package com.lordarix.mmdata.product.entity;

import com.lordarix.mmdata.base.MmResultHeaderEntity;

import unnamed.WishlistAddResult;

public final class AddWishlistToAlbumsEntity extends MmResultHeaderEntity {

	public AddWishlistToAlbumsEntity() {
		super();
	}


	public final WishlistAddResult create() {
		Integer code = getCode();
		return new WishlistAddResult(code != null && code == 200);
	}
}
