/*
 * Holds the home screen's state in a ViewModel that serves as both its own input and output.
 * Callers invoke the load and select actions, and results come back through RxJava publish
 * subjects. A successful app init stores the product-social url, and the lovelist count request
 * depends on it, so loadLovelistCount does nothing until loadAppInit has succeeded. Segment titles
 * gathered by addSegmentTitle are looked up when a segment is selected. Errors from both use case
 * observers go into one shared error stream.
 */
package com.lordarix.mmandroid.home.fragment

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmauth.model.AppInit
import unnamed.CachedAppInitUseCase
import unnamed.HomeFragmentStateHolder
import unnamed.LovelistCount
import io.reactivex.Observable
import unnamed.OnboardingCache
import kotlin.Pair
import unnamed.ProductOverviewUseCase
import io.reactivex.subjects.PublishSubject
import unnamed.SessionCache
import kotlin.Triple
import io.reactivex.observers.DisposableSingleObserver
import unnamed.isNotNullOrEmpty
import unnamed.resolveErrorMessage
import java.util.LinkedHashMap

class HomeFragmentViewModel(
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val lovelistCountUseCase: ProductOverviewUseCase,
    private val userInfoCache: SessionCache,
    private val coachMarkingCache: OnboardingCache
) : ViewModel(), HomeFragmentStateHolder, HomeFragmentStateHolder.HomeFragmentActionHolder,
    HomeFragmentStateHolder.HomeFragmentState {

    /**
     * These are publish subjects, which do not replay, so views must subscribe before the actions
     * that emit. Otherwise a value such as the coach mark flag from loadAppInit is lost.
     */
    private val appInitSubject: PublishSubject<AppInit> = PublishSubject.create()
    private val segmentSubject: PublishSubject<Triple<String, String, Int>> = PublishSubject.create()
    private val errorSubject: PublishSubject<String> = PublishSubject.create()
    private val lovelistCountSubject: PublishSubject<Long> = PublishSubject.create()
    private val coachMarkSubject: PublishSubject<Boolean> = PublishSubject.create()

    private var productSocialUrl: String? = null
    /**
     * Stays true until a count with a non-null total arrives, which keeps non-forced count loads
     * retrying until then.
     */
    private var shouldRefresh: Boolean = true
    private var lovelistCount: Long = 0L
    private val segmentTitles: MutableMap<String, String> = LinkedHashMap()

    /**
     * Starts empty, so the first non-blank segment selected always emits.
     */
    private var currentSegmentId = ""

    override val input: HomeFragmentStateHolder.HomeFragmentActionHolder
        get() = this

    override val output: HomeFragmentStateHolder.HomeFragmentState
        get() = this

    override fun appInit(): Observable<AppInit> = appInitSubject

    /**
     * Empty messages are dropped, so an observer that produces "" shows nothing.
     */
    override fun errorMessage(): Observable<String> = errorSubject
            .filter { it.isNotEmpty() }

    override fun lovelistCountUpdates(): Observable<Long> = lovelistCountSubject

    override fun segmentChanged(): Observable<Triple<String, String, Int>> = segmentSubject

    override val isLoggedIn: Boolean
        get() = userInfoCache.isLoggedIn

    override fun coachMarkVisibility(): Observable<Boolean> = coachMarkSubject

    /**
     * The coach mark flag is emitted right away from the cache and does not wait for the app init
     * result.
     */
    override fun loadAppInit() {
        appInitCacheUseCase.execute(AppInitObserver())
        coachMarkSubject.onNext(
            coachMarkingCache.isPromoShown || coachMarkingCache.isNoticeShown
        )
    }

    override fun addSegmentTitle(data: Pair<String, String>) {
        // The first title registered for an id wins. A later pair with the same id is ignored, so
        // titles cannot be renamed here.
        if (segmentTitles[data.first] == null) {
            segmentTitles[data.first] = data.second
        }
    }

    override fun loadLovelistCount(forceRefresh: Boolean) {
        // Example: after one successful count, loadLovelistCount(false) does nothing, while
        // loadLovelistCount(true) requests again. In both cases the call is skipped while
        // productSocialUrl is still null.
        if (forceRefresh || shouldRefresh) {
            val url = productSocialUrl
            if (url != null && url.isNotNullOrEmpty()) {
                lovelistCountUseCase.execute(LovelistCountObserver(),
                    ProductOverviewUseCase.ProductOverviewParams(url))
            }
        }
    }

    override fun selectSegment(segmentId: String, index: Int) {
        if (segmentId.isBlank()) return
        // Repeated selection of the current segment is suppressed. Example: selectSegment("a", 0)
        // then selectSegment("a", 2) emits only once, with index 0. An id without a registered
        // title is sent with "".
        if (currentSegmentId != segmentId) {
            currentSegmentId = segmentId
            segmentSubject.onNext(
                Triple(segmentId, segmentTitles[segmentId] ?: "", index))
        }
    }

    override fun publishLovelistCount() {
        // Re-emits the last cached count, which is 0 before any successful load.
        lovelistCountSubject.onNext(lovelistCount)
    }

    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {
        override fun onSuccess(o: AppInit) {
            handleAppInit(o)
        }

        fun handleAppInit(appInit: AppInit) {
            // This is the only place productSocialUrl is set. A missing service url leaves it null
            // and blocks count loading.
            productSocialUrl = appInit.serviceUrl?.productSocial?.url
            appInitSubject.onNext(appInit)
        }

        override fun onError(e: Throwable) {
            // Falls back to resolveErrorMessage only when the throwable has no localized message.
            errorSubject.onNext(e.localizedMessage ?: e.resolveErrorMessage())
        }
    }

    inner class LovelistCountObserver : DisposableSingleObserver<LovelistCount>() {
        override fun onSuccess(o: LovelistCount) {
            handleLovelistCount(o)
        }

        fun handleLovelistCount(count: LovelistCount) {
            // A null total changes nothing: no emission, the cached count is kept and
            // shouldRefresh stays true.
            count.total?.let {
                shouldRefresh = false
                lovelistCount = it
                lovelistCountSubject.onNext(it)
            }
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext(e.resolveErrorMessage())
        }
    }

    class HomeFragmentViewModelFactory(
        private val appInitCacheUseCase: CachedAppInitUseCase,
        private val lovelistCountUseCase: ProductOverviewUseCase,
        private val userInfoCache: SessionCache,
        private val coachMarkingCache: OnboardingCache
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Rejects any class that HomeFragmentViewModel cannot be assigned to. Otherwise it
            // builds a new instance from the same four dependencies.
            if (!modelClass.isAssignableFrom(HomeFragmentViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel Class")
            }
            @Suppress("UNCHECKED_CAST")
            return HomeFragmentViewModel(
                appInitCacheUseCase,
                lovelistCountUseCase,
                userInfoCache,
                coachMarkingCache
            ) as T
        }
    }

    public override fun onCleared() {
        // Both use cases are disposed here, ahead of the parent's cleanup.
        appInitCacheUseCase.dispose()
        lovelistCountUseCase.dispose()
        super.onCleared()
    }
}
