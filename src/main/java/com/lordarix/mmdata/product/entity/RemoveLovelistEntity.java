/*
 * Response entity that builds a RemoveLovelist constructed with true. It then copies the header's
 * code, error message and request id onto that object unchanged, so any of them may still be null.
 */
package com.lordarix.mmdata.product.entity;

import com.lordarix.mmdata.base.MmResultHeaderEntity;

import unnamed.RemoveLovelist;

public final class RemoveLovelistEntity extends MmResultHeaderEntity {

	public RemoveLovelistEntity() {
		super();
	}

	public final RemoveLovelist createRemoveLovelist() {
		RemoveLovelist mm =
						new RemoveLovelist(true);
		mm.setCode(getCode());
		mm.setErrorMessage(getErrorMessage());
		mm.setRequestId(getRequestId());

		return mm;
	}
}
