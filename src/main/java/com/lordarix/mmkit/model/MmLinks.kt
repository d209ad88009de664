/*
 * Mutable holder for the pagination links around the current page.
 */
package com.lordarix.mmkit.model

data class MmLinks (var self : String, var next : String, var prev : String, var first : String){

}
