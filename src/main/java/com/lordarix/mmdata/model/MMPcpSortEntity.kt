/*
 * Maps a sort option between JSON, where selection is the integer is_selected, and the Sorts
 * model, where it is a Boolean.
 */
package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.Sorts
import com.google.gson.annotations.SerializedName
import unnamed.toBoolean
import unnamed.toInt

/**
 * isSelected has no default, so Kotlin emits no parameterless constructor here and the null
 * defaults are set only by Kotlin callers.
 */
data class MMPcpSortEntity(
    @field:SerializedName(value = "title")
    val title: String? = null,
    @field:SerializedName(value = "q")
    val query: String? = null,
    @field:SerializedName(value = "is_selected")
    val isSelected: Int?
) {

    /**
     * A missing is_selected reads as false; present values are converted by toBoolean.
     */
    fun createSorts(): Sorts {
        return Sorts(
            title ?: "",
            query ?: "",
            isSelected?.toBoolean() ?: false
        )
    }

    companion object {
        /**
         * A null sorts or a null flag stores 0 in isSelected.
         */
        private fun toSortsEntity(sorts: Sorts?): MMPcpSortEntity {
            return MMPcpSortEntity(
                sorts?.title,
                sorts?.query,
                sorts?.isSelected?.toInt() ?: 0
            )
        }
    }
}
