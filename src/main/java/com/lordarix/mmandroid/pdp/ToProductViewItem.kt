/*
 * Wraps each BaseProduct in a GridListItemViewModel2, always passing false for both Boolean
 * arguments, so it can serve as a Kotlin mapping function.
 */
package com.lordarix.mmandroid.pdp


import kotlin.jvm.functions.Function1
import com.lordarix.mmkit.base.BaseProduct
import unnamed.GridListItemViewModel2

object ToProductViewItem : Function1<BaseProduct, GridListItemViewModel2> {

    override fun invoke(p1: BaseProduct): GridListItemViewModel2 {
        return toViewItem(p1)
    }

    fun toViewItem(it: BaseProduct): GridListItemViewModel2 {
        return GridListItemViewModel2(it, false, false)
    }
}
