/*
 * Response entity whose create method returns a ProductAddResult flag. The flag is true only when
 * the header code is exactly 200, so a null code gives false here rather than defaulting to 200.
 */
package com.lordarix.mmdata.product.entity;

import com.lordarix.mmdata.base.MmResultHeaderEntity;

import unnamed.ProductAddResult;

public final class AddProductToAlbumsEntity extends MmResultHeaderEntity {

	public AddProductToAlbumsEntity() {
		super();
	}


	public final ProductAddResult create() {
		Integer code = getCode();
		return new ProductAddResult(code != null && code == 200);
	}
}
