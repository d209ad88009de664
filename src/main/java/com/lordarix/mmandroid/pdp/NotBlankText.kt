/*
 * Rejects empty strings and strings made only of whitespace.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Predicate

object NotBlankText : Predicate<String> {

    override fun test(it: String): Boolean = !it.isBlank()
}
