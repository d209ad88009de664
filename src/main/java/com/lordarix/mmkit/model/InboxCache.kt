/*
 * Inbox subtype that adds an opened flag and a creation time as immutable values.
 */
package com.lordarix.mmkit.model

data class InboxCache(
    val isOpened: Boolean,
    val createdTime: Long
) : Inbox()
