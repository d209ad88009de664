/*
 * Passes a string pair when its second string has non-whitespace content, whatever the first one
 * holds.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Predicate

object SecondFieldNotBlank: Predicate<Pair<String, String>> {

    override fun test(t: Pair<String, String>): Boolean {

        return isSecondNotBlank(t)
    }

    fun isSecondNotBlank(it: Pair<String, String>): Boolean {

        return !it.second.isNullOrBlank()
    }
}
