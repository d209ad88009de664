/*
 * Carries an album name and description, both as non-null strings.
 */
package com.lordarix.mmdata.product.request

data class AlbumRequest(val name:String, val description:String)
