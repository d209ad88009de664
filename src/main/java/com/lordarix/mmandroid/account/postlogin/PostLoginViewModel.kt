/*
 * Backs the logged-in account screen with RxJava subjects. refresh asks the cached app-init use
 * case for service URLs and pushes the cached avatar, name and email to account-info subscribers.
 * logout runs the logout use case with the account URL taken from app init. Each request is
 * answered by an inner DisposableSingleObserver that writes into this view model's URL fields or
 * error subject, so logout and the open-page actions use whatever the last successful app init
 * stored. The outputs are PublishSubjects, so the view must subscribe before calling refresh or
 * any action, or it misses those emissions.
 */
package com.lordarix.mmandroid.account.postlogin

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmauth.model.Login
import unnamed.AccountViewModel
import unnamed.AnalyticsTracker
import unnamed.CachedAppInitUseCase
import io.reactivex.observers.DisposableSingleObserver
import unnamed.IdentifierCache
import unnamed.LogoutUseCase
import unnamed.NewSessionPayloadBuilder
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import unnamed.SessionCache
import unnamed.UserProfileAnalyticPayloadBuilder
import unnamed.resolveErrorMessage

class PostLoginViewModel(
    private val userInfoCache: SessionCache,
    private val logout: LogoutUseCase,
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val analyticManager: AnalyticsTracker,
    private val userSessionCache: IdentifierCache
) : ViewModel(), AccountViewModel, AccountViewModel.Actions, AccountViewModel.Outputs {
    private val errorSubject = PublishSubject.create<String>()
    private val loginInfoSubject = PublishSubject.create<Triple<String, String, String>>()
    private val openLogoutSubject = PublishSubject.create<Boolean>()
    private val returnRefundSubject = PublishSubject.create<String>()
    private val bantuanSubject = PublishSubject.create<String>()

    /**
     * These are filled by handleAppInit. Until an app init succeeds each keeps its initial empty
     * value, and logout or the open actions then use that value.
     */
    private var accountUrl = ""
    private var returnRefundPageUrl = ""
    private var bantuanUrl = ""

    override fun getActions(): AccountViewModel.Actions
        = this
    override fun getOutputs(): AccountViewModel.Outputs
        = this

    /**
     * The account-info triple is emitted at once from the session cache and does not wait for the
     * app-init result.
     */
    override fun refresh() {
        appInitCacheUseCase.execute(PostLoginAppInitObserver())
        loginInfoSubject.onNext(Triple(userInfoCache.avatar, userInfoCache.name, userInfoCache.email))
    }

    /**
     * The logout result is handled by PostLoginLoginObserver, which tracks, signs out of Firebase
     * and then emits the logout request.
     */
    override fun logout() {
        logout.execute(PostLoginLoginObserver(),
                LogoutUseCase.LogoutParams(accountUrl))
    }

    override fun openReturnRefund() {
        returnRefundSubject.onNext(returnRefundPageUrl)
    }

    override fun openHelpCentre() {
        bantuanSubject.onNext(bantuanUrl)
    }

    override fun getAccountInfo(): Observable<Triple<String, String, String>>
        = loginInfoSubject
    /**
     * Empty messages from resolveErrorMessage are dropped here, so only non-empty text reaches the
     * view.
     */
    override fun getErrorMessage(): Observable<String>
        = errorSubject.filter(NonEmptyStringPredicate)
    /**
     * Only true passes. handleLogin is the only place that emits, and it always emits true.
     */
    override fun getLogoutRequests(): Observable<Boolean>
        = openLogoutSubject.filter(TruePredicate)
    override fun getReturnRefundUrl(): Observable<String>
        = returnRefundSubject
    override fun getHelpCentreUrl(): Observable<String>
        = bantuanSubject


    inner class PostLoginAppInitObserver : DisposableSingleObserver<Any>() {
        override fun onSuccess(t: Any) {
            // The cast assumes the use case emits an AppInit.
            handleAppInit(t as AppInit)
        }

        fun handleAppInit(t: AppInit) {
            // accountUrl is replaced only when the whole serviceUrl.account.url chain is present;
            // otherwise the previous value is kept.
            if (t.serviceUrl?.account?.url != null) {
                accountUrl = t.serviceUrl?.account?.url ?: throw NullPointerException()
            }
            val webviewUrl = t.webviewUrl
            // Both web URLs are updated together, and both stay unchanged when webviewUrl is
            // missing.
            if (webviewUrl != null) {
                returnRefundPageUrl = webviewUrl.returnRefund
                bantuanUrl = webviewUrl.bantuan
            }
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext(e.resolveErrorMessage())
        }
    }


    inner class PostLoginLoginObserver : DisposableSingleObserver<Any>() {
        override fun onSuccess(t: Any) {
            handleLogin(t as Login)
        }

        /**
         * The three tracking calls read userInfoCache first. Firebase is then signed out only if
         * it has a current user, and the view is told to proceed last.
         */
        fun handleLogin(t: Login) {
            trackLogout()
            trackUserInfo()
            trackSession()

            val firebaseAuth = FirebaseAuth.getInstance()
            if (firebaseAuth.currentUser != null) {
                firebaseAuth.signOut()
            }
            openLogoutSubject.onNext(true)
        }

        override fun onError(e: Throwable) {
            // Both observers route failures into the same error subject, which filters out empty
            // messages.
            errorSubject.onNext(e.resolveErrorMessage())
        }
    }

    fun trackLogout() {
        analyticManager.onAppResume()
    }

    fun trackUserInfo() {
        // Tracking is enabled or disabled according to the cached logged-in flag, and the profile
        // payload is sent along with it.
        analyticManager.setTrackingEnabledWithPayload(userInfoCache.isLoggedIn,
                UserProfileAnalyticPayloadBuilder(userInfoCache.userId, userInfoCache.email, userInfoCache.hp, userInfoCache.gender, userInfoCache.birthday))
    }

    fun trackSession() {
        analyticManager.trackEvent(NewSessionPayloadBuilder(userInfoCache.userId, userSessionCache.identifier))
    }

    /**
     * Both use cases are disposed when the view model is cleared. super.onCleared runs ViewModel's
     * own cleanup first.
     */
    override fun onCleared() {
        super.onCleared()
        logout.dispose()
        appInitCacheUseCase.dispose()
    }

    private object NonEmptyStringPredicate : Predicate<String> {
        override fun test(it: String): Boolean = it.isNotEmpty()
    }

    private object TruePredicate : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean = it
    }

    class PostLoginViewModelFactory(
        private val appInitCacheUseCase: CachedAppInitUseCase,
        private val userInfoCache: SessionCache,
        private val logout: LogoutUseCase,
        private val analyticManager: AnalyticsTracker,
        private val userSessionCache: IdentifierCache
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so asking for ViewModel::class.java yields
            // a PostLoginViewModel too. Any unrelated class throws.
            if (modelClass.isAssignableFrom(PostLoginViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return PostLoginViewModel(userInfoCache, logout, appInitCacheUseCase, analyticManager, userSessionCache) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
