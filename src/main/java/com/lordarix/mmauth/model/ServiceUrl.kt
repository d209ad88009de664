/*
 * Groups nine mutable Host slots that are null by default, so an empty ServiceUrl can be built and
 * its slots set one by one.
 */
package com.lordarix.mmauth.model

data class ServiceUrl (
        var product: Host? = null,
        var order: Host? = null,
        var account: Host? = null,
        var promo: Host? = null,
        var payment: Host? = null,
        var suggestion: Host? = null,
        var productSocial: Host? = null,
        var digital: Host? = null,
        var shipping: Host? = null
) {
    /**
     * Keeps url and host as separate mutable, non-null strings.
     */
    data class Host(var url: String, var host: String)
}
