/*
 * Splits a brand screen's view model into inputs, which take user actions and brand selection
 * state, and outputs, which expose RxJava streams and per-key queries. Both halves add default
 * methods with other names that simply forward to an abstract member. An implementer supplies only
 * the abstract members, and callers may use either name.
 */
package unnamed

import com.lordarix.mmauth.model.AppInit
import io.reactivex.Observable

interface BrandFragmentViewContract : BaseViewModel {
    val inputs: BrandFragmentInputs
    val outputs: BrandFragmentOutputs

    interface BrandFragmentInputs {
        fun clearFilters()

        fun refresh()

        fun loadMore()

        fun deselectBrand(keyword: String)

        fun retry()

        fun showFilter(item: AlphabetItem)

        fun selectBrand(checkedBrand: String?)

        fun selectBrandWithState(key: String?, value: Boolean?)

        fun saveCheckedState(key: String?, value: Boolean?)

        /**
         * These defaults only forward: back goes to refresh, cancel search to loadMore, clear to
         * retry, and deselectBrandWithState to saveCheckedState with the same arguments.
         */
        fun onBackButtonClick() = refresh()

        fun onCancelSearchClick() = loadMore()

        fun onClearButton() = retry()

        fun deselectBrandWithState(key: String?, value: Boolean?) = saveCheckedState(key, value)
    }

    interface BrandFragmentOutputs {
        fun appInitStream(): Observable<AppInit>

        fun productsStream(): Observable<CategoryInfo>

        fun titleStream(): Observable<String>

        fun loadingStream(): Observable<Boolean>

        fun emptyStream(): Observable<Boolean>

        fun messageStream(): Observable<String>

        fun errorStream(): Observable<Boolean>

        fun filterStream(): Observable<String>

        /**
         * Both queries return a nullable Boolean, so a key with no stored state can yield null
         * rather than false.
         */
        fun isBrandSelected(brand: String?): Boolean?

        fun getCheckedState(key: String?): Boolean?

        fun appInit() = appInitStream()

        /**
         * Each alias here returns the abstract stream or query it calls, unchanged. brandsLoaded
         * and loadState pass their categoryId argument through as the brand or key.
         */
        fun categoryInfo() = productsStream()

        fun errorMessage() = titleStream()

        fun doBack() = loadingStream()

        fun doCancel() = emptyStream()

        fun doSearch() = messageStream()

        fun doClear() = errorStream()

        fun doScroll() = filterStream()

        fun brandsLoaded(categoryId: String?) = isBrandSelected(categoryId)

        fun loadState(categoryId: String?) = getCheckedState(categoryId)
    }
}
