/*
 * Supplies the list search predicate: an item passes only if it is a FilterBrandItem whose
 * facetDisplay contains the constraint, ignoring case.
 */
package unnamed


import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.IItemAdapter
class BrandSearchFilter {

    companion object : IItemAdapter.Predicate<IItem<*, *>> {
        override fun filter(item: IItem<*, *>?, constraint: CharSequence?): Boolean {
            return if (item is FilterBrandItem) {
                item.facetItemModel.facetDisplay.contains(constraint.toString(), true)
            } else {
                false
            }
        }
    }

}
