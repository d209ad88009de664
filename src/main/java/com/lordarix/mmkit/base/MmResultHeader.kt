/*
 * Request id, code and error message; the no-argument form gives code 200.
 */
package com.lordarix.mmkit.base

open class MmResultHeader(var requestId: String?, var code: Int?, var errorMessage: String?) {
    constructor() : this(null, 200, null)
}
