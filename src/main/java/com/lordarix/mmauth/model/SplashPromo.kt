/*
 * Holds one mutable image URL string, which must be given at construction.
 */
package com.lordarix.mmauth.model

data class SplashPromo(
        var imageUrl: String
)
