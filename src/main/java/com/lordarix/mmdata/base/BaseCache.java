/*
 * Single-method interface whose implementers supply a no-argument, no-result invalidate operation.
 */
package com.lordarix.mmdata.base;

public interface BaseCache {
	void invalidate();
}
