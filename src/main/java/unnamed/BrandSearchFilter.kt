package unnamed


import com.mikepenz.fastadapter.IItem
class BrandSearchFilter {

    companion object : hxh.a<IItem<*, *>> {
        override fun a(item: IItem<*, *>?, constraint: CharSequence?): Boolean {
            // Case-insensitive substring match on facetDisplay; other item types never match.
            return if (item is FilterBrandItem) {
                item.facetItemModel.facetDisplay.contains(constraint.toString(), true)
            } else {
                false
            }
        }
    }

}
