/*
 * Turns use-case results and screen actions into RxJava streams that a screen subscribes to.
 * onClose loads the cached banner and, when the cached app-init config holds a non-blank digital
 * URL, fetches the digital init data. Inner single observers push those results into
 * PublishSubjects, which the state getters expose. onRefresh runs the ClearFlag use case and
 * signals loading on success. purchase routes link targets to navigation streams, and onCleared
 * disposes all three use cases.
 */
package com.lordarix.mmandroid.mmv2.digital

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmdigital.model.DigitalInit
import com.lordarix.mmkit.model.ForeverBanner
import unnamed.AppInitCache
import unnamed.ClearFlag
import io.reactivex.observers.DisposableSingleObserver
import unnamed.DigitalViewModel
import unnamed.ForeverBannerViewModel
import unnamed.GetDigitalInitUseCase
import unnamed.GetForeverBannerCacheUseCase
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.resolveErrorMessage

class DigitalFragmentViewModel(
        private val appInitCache: AppInitCache,
        private val getDigitalInitUseCase: GetDigitalInitUseCase,
        private val getForeverBannerCacheUseCase: GetForeverBannerCacheUseCase,
        private val setForeverBannerUseCase: ClearFlag
) : ViewModel(), DigitalViewModel, DigitalViewModel.DigitalViewModelActions, DigitalViewModel.DigitalViewModelState {
    /**
     * PublishSubjects keep no last value, so a subscriber that attaches after an emission misses
     * it. Views must subscribe before calling onClose or onRefresh.
     */
    private val digitalInitSubject = PublishSubject.create<DigitalInit>()
    private val errorSubject = PublishSubject.create<String>()
    private val foreverBannerSubject = PublishSubject.create<ForeverBannerViewModel>()
    private val refreshSubject = PublishSubject.create<Boolean>()
    private val categoryPcpSubject = PublishSubject.create<Pair<String, Long>>()
    private val storeSubject = PublishSubject.create<Pair<String, Long>>()
    private val openPdpPageSubject = PublishSubject.create<Long>()
    private val urlWebSubject = PublishSubject.create<Pair<String, String>>()

    override fun actions(): DigitalViewModel.DigitalViewModelActions
        = this
    override fun state(): DigitalViewModel.DigitalViewModelState
        = this
    override fun digitalInit(): Observable<DigitalInit>
        = digitalInitSubject
    override fun message(): Observable<String>
        = errorSubject.filter { it.isNotEmpty() }
    override fun paymentEvent(): Observable<ForeverBannerViewModel>
        = foreverBannerSubject
    override fun loading(): Observable<Boolean>
        = refreshSubject
    override fun balance(): Observable<Long>
        = openPdpPageSubject.filter { it > 0 }
    override fun balanceHistory(): Observable<Pair<String, Long>>
        = categoryPcpSubject
    override fun productHistory(): Observable<Pair<String, Long>>
        = storeSubject
    override fun productVariants(): Observable<Pair<String, String>>
        = urlWebSubject


    /**
     * Disposes the three use cases when the view model is cleared; the subjects themselves are not
     * completed.
     */
    override fun onCleared() {
        getDigitalInitUseCase.dispose()
        getForeverBannerCacheUseCase.dispose()
        setForeverBannerUseCase.dispose()
        super.onCleared()
    }

    override fun onClose() {
        loadForeverBanner()
        loadDigitalUrl()
    }

    override fun onRefresh() {
        // The Boolean result is ignored: RefreshObserver emits true on any success, and failures
        // are swallowed, so loading() stays silent on error.
        setForeverBannerUseCase.execute(RefreshObserver(), false)
    }

    // Routes a link target type to the matching navigation stream
    override fun purchase(type: String?, id: String?) {
        // Both values must be non-null, and unknown types are ignored. For store, category and
        // PCP, a non-numeric id such as "12a" makes toLong throw NumberFormatException. Every pair
        // carries an empty string first, and url_web keeps the id as text.
        if (type != null && id != null) {
            when (type) {
                "store" -> storeSubject.onNext("" to id.toLong())
                "category", "PCP" -> categoryPcpSubject.onNext("" to id.toLong())
                "url_web" -> urlWebSubject.onNext("" to id)
            }
        }
    }

    /** Implementation **/
    private fun loadDigitalUrl() {
        // A null anywhere along this chain falls back to "", so the blank check below skips the
        // request.
        val url = appInitCache.getAppInitCache()?.serviceUrl?.digital?.url
                ?: ""
        if (url.isNotBlank()) {
            getDigitalInitUseCase.execute(
                    DigitalInitObserver(),
                    GetDigitalInitUseCase.Params(url)
            )
        }
    }

    private fun loadForeverBanner() {
        getForeverBannerCacheUseCase.execute(ForeverBannerObserver())
    }

    private fun emitRefresh() {
        refreshSubject.onNext(true)
    }

    /**
     * Passes its four dependencies straight into a new view model; a request for any other class
     * throws IllegalArgumentException.
     */
    class DigitalFragmentViewModelFactory(
            private val appInitCache: AppInitCache,
            private val getDigitalInitUseCase: GetDigitalInitUseCase,
            private val getForeverBannerCacheUseCase: GetForeverBannerCacheUseCase,
            private val setForeverBannerUseCase: ClearFlag
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(DigitalFragmentViewModel::class.java)) {
                // The cast holds because the assignability check above passed.
                @Suppress("UNCHECKED_CAST")
                return DigitalFragmentViewModel(
                        appInitCache,
                        getDigitalInitUseCase,
                        getForeverBannerCacheUseCase,
                        setForeverBannerUseCase
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    inner class RefreshObserver : DisposableSingleObserver<Boolean>() {
        override fun onError(t: Throwable) {
        }

        override fun onSuccess(t: Boolean) {
            emitRefresh()
        }
    }

    /**
     * Success goes to digitalInit(); failures are mapped through resolveErrorMessage into the
     * message stream.
     */
    inner class DigitalInitObserver : DisposableSingleObserver<DigitalInit>() {
        override fun onSuccess(t: DigitalInit) {
            digitalInitSubject.onNext(t)
        }

        override fun onError(t: Throwable) {
            errorSubject.onNext(t.resolveErrorMessage())
        }
    }

    inner class ForeverBannerObserver : DisposableSingleObserver<ForeverBanner>() {
        override fun onSuccess(t: ForeverBanner) {
            // Banners failing isValid are dropped silently, as are errors in onError below.
            if (t.isValid()) {
                foreverBannerSubject.onNext(ForeverBannerViewModel(t))
            }
        }

        override fun onError(t: Throwable) {
        }
    }
    /** End of Implementation **/
}
