/*
 * Lets only true values through a Boolean stream, as the hide-banner output uses it.
 */
package com.lordarix.mmandroid.pcplist

import io.reactivex.functions.Predicate

object TruthyPredicate : Predicate<Boolean>{
    override fun test(it: Boolean): Boolean {
        return it
    }

}
