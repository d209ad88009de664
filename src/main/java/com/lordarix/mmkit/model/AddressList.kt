/*
 * Holds separate shipping and billing Address lists; either list may be empty.
 */
package com.lordarix.mmkit.model

data class AddressList(var shipping: List<Address>,var billing: List<Address>)
