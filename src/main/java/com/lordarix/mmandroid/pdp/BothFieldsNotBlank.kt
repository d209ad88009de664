/*
 * Passes a string pair only when both strings have non-whitespace content; an empty or
 * whitespace-only string on either side rejects it.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Predicate

object BothFieldsNotBlank : Predicate<Pair<String, String>> {

    override fun test(t: Pair<String, String>): Boolean {

        return bothNotBlank(t)
    }

    fun bothNotBlank(it: Pair<String, String>): Boolean {

        return (!it.first.isNullOrBlank()) && (!it.second.isNullOrBlank())
    }
}
