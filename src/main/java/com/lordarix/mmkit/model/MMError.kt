/*
 * Immutable value describing a failed server response.
 */
package com.lordarix.mmkit.model

/**
 * Only errorMessage may be null; data holds untyped items.
 */
data class MMError(val requestId:String,
                   val status:Int,
                   val data:List<Any>,
                   val errorMessage:String?,
                   val serverProcessTime:Double,
                   val app:String)
