/*
 * Version check result; its needUpdate and forceUpdate flags steer the splash flow.
 */
package com.lordarix.mmauth.model

data class AppVersion(
    val platform: String,
    val version: String,
    val forceUpdate: Boolean,
    val needUpdate: Boolean
)
