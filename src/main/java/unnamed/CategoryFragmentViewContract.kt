/*
 * A category screen's view model contract. The inputs and outputs properties forward to the
 * abstract inputs() and outputs() functions.
 */
package unnamed

import com.lordarix.mmauth.model.AppInit
import io.reactivex.Observable

interface CategoryFragmentViewContract : BaseViewModel {
    /**
     * An implementer overrides only the functions. The property getters call them on every access.
     */
    val inputs: Inputs
        get() = inputs()
    val outputs: Outputs
        get() = outputs()

    fun inputs(): Inputs

    fun outputs(): Outputs

    interface Inputs {
        fun refresh()

        fun loadMore()

        fun setLoading(loading: Boolean)

        fun setCategoryMap(data: Pair<String, String>)

        fun selectCategory(segmentId: String, position: Int)
    }

    interface Outputs {
        /**
         * Each output property is a default getter over one abstract function, so an implementer
         * supplies just those five functions.
         */
        val result: Observable<AppInit>
            get() = appInitStream()
        val errorMessage: Observable<String>
            get() = titleStream()
        val resultLovelistCount: Observable<LovelistCount>
            get() = productsStream()
        val resultSelectedCategory: Observable<Pair<String, Int>>
            get() = categoryMapStream()
        val badgeCount: Long
            get() = selectedCategoryId()

        fun appInitStream(): Observable<AppInit>

        fun titleStream(): Observable<String>

        fun productsStream(): Observable<LovelistCount>

        fun categoryMapStream(): Observable<Pair<String, Int>>

        fun selectedCategoryId(): Long
    }
}
