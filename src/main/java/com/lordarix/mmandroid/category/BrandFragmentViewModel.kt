/*
 * Backs a brand-filter screen as a ViewModel that serves as both its own inputs and outputs. Most
 * input methods push a value into a PublishSubject, and the matching output method returns that
 * subject, sometimes filtered. clearFilters loads the cached AppInit and saves its product URL.
 * selectBrand later passes that URL with the checked brand to the category-info use case. Errors
 * from both loads go to errorSubject, exposed through titleStream. Two maps hold per-key flags the
 * view sets and reads, and onCleared disposes both use cases.
 */
package com.lordarix.mmandroid.category

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.lordarix.mmauth.model.AppInit

import unnamed.AlphabetItem
import unnamed.BrandFragmentViewContract
import unnamed.CachedAppInitUseCase
import unnamed.CategoryInfo
import unnamed.GetCategoryInfoUseCase
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.PublishSubject
import unnamed.resolveErrorMessage

class BrandFragmentViewModel
constructor(private val getAppInitCacheUseCase: CachedAppInitUseCase,
            private val getBrandsUseCase: GetCategoryInfoUseCase)
    : ViewModel(), BrandFragmentViewContract, BrandFragmentViewContract.BrandFragmentInputs, BrandFragmentViewContract.BrandFragmentOutputs {

    // PublishSubjects replay nothing, so a view that subscribes after an emission misses it.
    private val appInitSubject: PublishSubject<AppInit> = PublishSubject.create()
    private val brandListSubject: PublishSubject<CategoryInfo> = PublishSubject.create()
    private val errorSubject: PublishSubject<String> = PublishSubject.create()
    // Keys and values may be null; lookups for an unknown key return null.
    private val itemFlags = mutableMapOf<String?, Boolean?>()
    private val checkedStates = mutableMapOf<String?, Boolean?>()

    override val inputs: BrandFragmentViewContract.BrandFragmentInputs
        get() = this
    override val outputs: BrandFragmentViewContract.BrandFragmentOutputs
        get() = this

    // Stays null until an AppInit load succeeds, so selectBrand called earlier sends a null URL.
    private var productUrl: String? = null

    override fun clearFilters() {
        getAppInitCacheUseCase.execute(AppInitObserver())
    }

    override fun appInitStream(): Observable<AppInit> = appInitSubject

    override fun productsStream(): Observable<CategoryInfo> = brandListSubject

    // Empty messages are dropped, so an error whose localizedMessage is null never reaches this
    // stream.
    override fun titleStream(): Observable<String> = errorSubject.filter(NonEmptyStringFilter)

    private val doBackPressSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun refresh() {
        // Always emits true, so BackPressFilter lets every call through to loadingStream.
        doBackPressSubject.onNext(true)
    }

    override fun loadingStream(): Observable<Boolean> = doBackPressSubject.filter(BackPressFilter)

    private val doCancelSearchSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun loadMore() {
        doCancelSearchSubject.onNext(true)
    }

    override fun emptyStream(): Observable<Boolean> = doCancelSearchSubject.filter(CancelSearchFilter)

    private val searchKeywordSubject: PublishSubject<String> = PublishSubject.create()

    override fun deselectBrand(keyword: String) {
        searchKeywordSubject.onNext(keyword)
    }

    override fun messageStream(): Observable<String> = searchKeywordSubject

    private val doClearSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun retry() {
        doClearSubject.onNext(true)
    }

    override fun errorStream(): Observable<Boolean> = doClearSubject.filter(ClearFilter)

    private val brandSelectSubject: PublishSubject<String> = PublishSubject.create()

    override fun showFilter(item: AlphabetItem) {
        // Letters marked unavailable emit nothing, so filterStream only sees available alphabets.
        if (item.alphabetItemModel.getIsAvailable()) {
            brandSelectSubject.onNext(item.alphabetItemModel.getAlphabet())
        }
    }

    override fun filterStream(): Observable<String> = brandSelectSubject

    override fun selectBrand(checkedBrand: String?) {
        getBrandsUseCase.execute(BrandListObserver(), GetCategoryInfoUseCase.Params(productUrl, checkedBrand))
    }

    override fun selectBrandWithState(key: String?, value: Boolean?) {
        itemFlags[key] = value
    }

    override fun isBrandSelected(brand: String?): Boolean? = itemFlags[brand]

    override fun saveCheckedState(key: String?, value: Boolean?) {
        checkedStates[key] = value
    }

    override fun getCheckedState(key: String?): Boolean? = checkedStates[key]

    // Disposes both use cases so results arriving after the view model is cleared are not
    // delivered to the observers.
    public override fun onCleared() {
        getAppInitCacheUseCase.dispose()
        getBrandsUseCase.dispose()
        super.onCleared()
    }

    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {

        override fun onSuccess(t: AppInit) {
            onAppInitLoaded(t)
        }

        private fun onAppInitLoaded(t: AppInit) {
            // Null-safe chain: a missing serviceUrl or product leaves productUrl null instead of
            // throwing.
            productUrl = t.serviceUrl?.product?.url

            appInitSubject.onNext(t)
        }

        override fun onError(e: Throwable) {
            // A null localizedMessage becomes "", which titleStream then filters out.
            errorSubject.onNext(e.localizedMessage ?: "")
        }
    }

    inner class BrandListObserver : DisposableSingleObserver<CategoryInfo>() {

        override fun onSuccess(categoryInfo: CategoryInfo) {
            onBrandsLoaded(categoryInfo)
        }

        private fun onBrandsLoaded(categoryInfo: CategoryInfo) {
            brandListSubject.onNext(categoryInfo)
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext(e.resolveErrorMessage())
        }
    }

    private object NonEmptyStringFilter : Predicate<String> {

        override fun test(t: String): Boolean = t.isNotEmpty()
    }

    // Passes only true values; the same rule holds for CancelSearchFilter and ClearFilter.
    private object BackPressFilter : Predicate<Boolean> {

        override fun test(t: Boolean): Boolean = t
    }

    private object CancelSearchFilter : Predicate<Boolean> {

        override fun test(t: Boolean): Boolean = t
    }

    private object ClearFilter : Predicate<Boolean> {

        override fun test(t: Boolean): Boolean = t
    }

    class ViewModelFactory(private val getAppInitCacheUseCase: CachedAppInitUseCase,
                           private val getBrandsUseCase: GetCategoryInfoUseCase) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts BrandFragmentViewModel or any supertype of it requested by
            // the provider.
            if (modelClass.isAssignableFrom(BrandFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BrandFragmentViewModel(getAppInitCacheUseCase, getBrandsUseCase) as T
            }
            // Any other requested class is rejected so the provider cannot receive a wrongly typed
            // instance.
            throw IllegalArgumentException("Unknown ViewModel Class")
        }
    }

}
