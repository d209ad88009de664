/*
 * Drives the splash screen: onSkip and onContinue run the app init use case, and its observer uses
 * the returned app version either to signal an update on isLoading or to go on to onFinish.
 * onFinish logs in anonymously when a cached token is blank; otherwise it invalidates the session
 * identifier and opens the next screen. A successful login also opens it. Opening the next screen
 * first sends startup analytics, then emits true on isVisible. Failures from either use case
 * become messages on getTitle. The nested factory builds the ViewModel from the same eight
 * dependencies.
 */
package com.lordarix.mmandroid.splash

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmauth.model.Login
import unnamed.AnalyticsTracker
import unnamed.AnonymousLoginUseCase
import unnamed.DismissState
import unnamed.AuthApi
import unnamed.AppInitUseCase
import unnamed.NewSessionPayloadBuilder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.SplashViewModelContract
import unnamed.AuthCredentialCache
import unnamed.SessionCache
import unnamed.UserProfileAnalyticPayloadBuilder
import unnamed.IdentifierCache
import io.reactivex.observers.DisposableSingleObserver
import unnamed.resolveErrorMessage

class SplashViewModel(
        private val appInitUseCase: AppInitUseCase,
        private val anonymousLoginUseCase: AnonymousLoginUseCase,
        private val tokenCache: AuthCredentialCache,
        private val authRepository: AuthApi,
        private val analyticManager: AnalyticsTracker,
        private val userSessionCache: IdentifierCache,
        private val userInfoCache: SessionCache,
        private val appInstallCache: DismissState
) : ViewModel(), SplashViewModelContract, SplashViewModelContract.SplashActions, SplashViewModelContract.SplashState {

    /**
     * Feeds getTitle with messages from failed use cases; empty messages are filtered out there.
     */
    private val errorSubject = PublishSubject.create<String>()
    /**
     * Carries the update decision: true for a forced update, false for an optional one.
     */
    private val updateSubject = PublishSubject.create<Boolean>()
    /**
     * Only true is pushed here, by openNextScreen; isVisible also lets through only true values.
     */
    private val shouldContinueToNextPageSubject = PublishSubject.create<Boolean>()

    /**
     * The ViewModel implements both sides of the contract itself, so actions and state are the
     * same object.
     */
    override fun getActions() = this
    override fun getState() = this
    override fun getTitle(): Observable<String>
        = errorSubject.filter { it.isNotEmpty() }
    override fun isLoading(): Observable<Boolean>
        = updateSubject
    override fun isVisible(): Observable<Boolean>
        = shouldContinueToNextPageSubject.filter { it }

    override fun onCleared() {
        // Disposes the app init and anonymous login use cases before the ViewModel goes away.
        appInitUseCase.dispose()
        anonymousLoginUseCase.dispose()
        super.onCleared()
    }

    /**
     * Continue and skip behave the same: both start the app init request again.
     */
    override fun onContinue() = onSkip()

    override fun onSkip() {
        appInitUseCase.execute(AppInitObserver())
    }

    /**
     * Reached once app init reports that no update is needed. If the access or refresh token is
     * blank, it logs in anonymously against the cached account service URL. If any link in that
     * URL chain is null, nothing runs and no stream emits.
     */
    override fun onFinish() {
        if (isSessionMissing()) {
            val serviceUrl = authRepository.getCachedAppInit()?.serviceUrl?.account?.url
            serviceUrl?.let {
                anonymousLoginUseCase.execute(LoginObserver(), AnonymousLoginUseCase.AnonymousLoginParams(it))
            }
        } else {
            // An existing session skips login; the identifier is invalidated before trackSession
            // reads it through openNextScreen.
            userSessionCache.invalidate()
            openNextScreen()
        }
    }

    /**
     * Runs all startup analytics; markInstallDone comes last so that trackInstall reads
     * isDismissed before dismiss() is called.
     */
    fun trackStartup() {
        trackUserProfile()
        trackInstall()
        trackAppOpen()
        trackSession()
        markInstallDone()
    }

    fun trackUserProfile() = analyticManager.setTrackingEnabledWithPayload(userInfoCache.isLoggedIn,
            UserProfileAnalyticPayloadBuilder(
                    userInfoCache.userId,
                    userInfoCache.email,
                    userInfoCache.name,
                    userInfoCache.hp,
                    userInfoCache.birthday,
            )
    )

    fun trackInstall() = analyticManager.setTrackingEnabled(appInstallCache.isDismissed)

    fun trackAppOpen() = analyticManager.onAppStart()

    fun trackSession() = analyticManager.trackEvent(
            NewSessionPayloadBuilder(userInfoCache.userId, userSessionCache.getIdentifier())
    )

    fun markInstallDone() = appInstallCache.dismiss()

    /**
     * True when either token is blank, meaning empty or whitespace only; both must be non-blank
     * for a session to count as present.
     */
    private fun isSessionMissing() = tokenCache.token.isBlank()
            || tokenCache.refreshToken.isBlank()

    /**
     * The only path to the next screen: analytics are sent first, then isVisible emits.
     */
    private fun openNextScreen() {
        trackStartup()
        shouldContinueToNextPageSubject.onNext(true)
    }

    class ViewModelFactory(
            private val appInitUseCase: AppInitUseCase,
            private val anonymousLoginUseCase: AnonymousLoginUseCase,
            private val tokenCache: AuthCredentialCache,
            private val authRepository: AuthApi,
            private val analyticManager: AnalyticsTracker,
            private val userSessionCache: IdentifierCache,
            private val userInfoCache: SessionCache,
            private val appInstallCache: DismissState
    ) : ViewModelProvider.Factory {
        /**
         * Builds a SplashViewModel for any class it can be assigned to, such as SplashViewModel or
         * ViewModel itself; any other class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
                return SplashViewModel(
                        appInitUseCase,
                        anonymousLoginUseCase,
                        tokenCache,
                        authRepository,
                        analyticManager,
                        userSessionCache,
                        userInfoCache,
                        appInstallCache
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {
        override fun onSuccess(t: AppInit) {
            onAppInit(t)
        }

        /**
         * Example: needUpdate=true with forceUpdate=true emits true, and needUpdate=true with
         * forceUpdate=false emits false. needUpdate=false goes on to onFinish whatever forceUpdate
         * is. A null appVersion leaves every stream silent.
         */
        fun onAppInit(appInit: AppInit) {
            appInit.appVersion?.let {
                if (it.needUpdate && it.forceUpdate) {
                    updateSubject.onNext(true)
                } else if (it.needUpdate) {
                    updateSubject.onNext(false)
                } else {
                    onFinish()
                }
            }
        }

        /**
         * The resolved message goes to getTitle, whose filter drops it if it is empty.
         */
        override fun onError(e: Throwable) {
            errorSubject.onNext(resolveErrorMessage(e))
        }
    }

    inner class LoginObserver : DisposableSingleObserver<Login>() {
        override fun onSuccess(t: Login) {
            onLoginSuccess(t)
        }

        fun onLoginSuccess(login: Login) {
            // Tokens must be present once the anonymous login has succeeded
            if (isSessionMissing()) {
                throw Throwable()
            }
            openNextScreen()
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext(resolveErrorMessage(e))
        }
    }
}
