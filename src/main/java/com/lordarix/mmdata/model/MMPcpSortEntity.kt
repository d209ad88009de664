package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.Sorts
import unnamed.JsonField
import unnamed.toBoolean
import unnamed.toInt

data class MMPcpSortEntity(
    @field:JsonField(name = "title")
    val title: String? = null,
    @field:JsonField(name = "q")
    val query: String? = null,
    @field:JsonField(name = "is_selected")
    val isSelected: Int?
) {

    fun createSorts(): Sorts {
        return Sorts(
            title ?: "",
            query ?: "",
            isSelected?.toBoolean() ?: false
        )
    }

    companion object {
        private fun toSortsEntity(sorts: Sorts?): MMPcpSortEntity {
            return MMPcpSortEntity(
                sorts?.title,
                sorts?.query,
                sorts?.isSelected?.toInt() ?: 0
            )
        }
    }
}
