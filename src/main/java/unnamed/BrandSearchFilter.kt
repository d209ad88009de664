package unnamed

class BrandSearchFilter {

    companion object : hxh.a<hxg<*, *>> {
        override fun a(item: hxg<*, *>?, constraint: CharSequence?): Boolean {
            // Case-insensitive substring match on facetDisplay; other item types never match.
            return if (item is FilterBrandItem) {
                item.facetItemModel.facetDisplay.contains(constraint.toString(), true)
            } else {
                false
            }
        }
    }

}
