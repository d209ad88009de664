package com.lordarix.mmandroid.splash

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmauth.model.Login
import unnamed.AnalyticsTracker
import unnamed.AnonymousLogin
import unnamed.AppInstallCache
import unnamed.AuthApi
import unnamed.FetchAppInit
import unnamed.NewSessionPayloadBuilder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.SplashViewModelContract
import unnamed.TokenCache
import unnamed.UserInfoCache
import unnamed.UserProfileAnalyticPayloadBuilder
import unnamed.UserSessionCache
import io.reactivex.observers.DisposableSingleObserver
import unnamed.resolveErrorMessage

class SplashViewModel(
        private val appInitUseCase: FetchAppInit,
        private val anonymousLoginUseCase: AnonymousLogin,
        private val tokenCache: TokenCache,
        private val authRepository: AuthApi,
        private val analyticManager: AnalyticsTracker,
        private val userSessionCache: UserSessionCache,
        private val userInfoCache: UserInfoCache,
        private val appInstallCache: AppInstallCache
) : ViewModel(), SplashViewModelContract, SplashViewModelContract.SplashActions, SplashViewModelContract.SplashState {

    private val errorSubject = PublishSubject.create<String>()
    private val updateSubject = PublishSubject.create<Boolean>()
    private val shouldContinueToNextPageSubject = PublishSubject.create<Boolean>()

    override val actions = this
    override val state = this
    /**
     * Error messages that resolve to an empty string are dropped and never reach the title.
     */
    override val title: Observable<String>
        get() = errorSubject.filter { it.isNotEmpty() }
    /**
     * Emits true when an update is forced and false when an update is only suggested.
     */
    override val isLoading: Observable<Boolean>
        get() = updateSubject
    override val isVisible: Observable<Boolean>
        get() = shouldContinueToNextPageSubject.filter { it }

    override fun onCleared() {
        // Disposes the app init use case before the ViewModel goes away.
        appInitUseCase.dispose()
        super.onCleared()
    }

    /**
     * Continuing re-runs app init, the same as skipping.
     */
    override fun onContinue() = onSkip()

    override fun onSkip() {
        appInitUseCase.execute(AppInitObserver())
    }

    override fun onFinish() {
        if (isSessionMissing()) {
            val serviceUrl = authRepository.getCachedAppInit()?.serviceUrl?.account?.url
            // With no cached account URL, neither login nor navigation happens.
            serviceUrl?.let {
                anonymousLoginUseCase.execute(LoginObserver(), AnonymousLogin.AnonymousLoginParams(it))
            }
        } else {
            // Invalidated before openNextScreen, whose session tracking reads from this cache.
            userSessionCache.invalidate()
            openNextScreen()
        }
    }

    /**
     * markInstallDone runs last, so trackInstall sees the install flag as it was before this
     * launch.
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
                    userInfoCache.customerId,
                    userInfoCache.userEmail,
                    userInfoCache.userFullName,
                    userInfoCache.userMobilePhone,
                    userInfoCache.userBirthday,
            )
    )

    fun trackInstall() = analyticManager.setTrackingEnabled(appInstallCache.isDone)

    fun trackAppOpen() = analyticManager.onAppStart()

    fun trackSession() = analyticManager.trackEvent(
            NewSessionPayloadBuilder(userInfoCache.customerId, userSessionCache.getUserSessionId())
    )

    fun markInstallDone() = appInstallCache.markDone()

    /**
     * Either token blank, including empty or whitespace-only, counts as no session.
     */
    private fun isSessionMissing() = tokenCache.accessToken.isBlank()
            || tokenCache.refreshToken.isBlank()

    private fun openNextScreen() {
        // Tracking runs before subscribers are told to move on.
        trackStartup()
        shouldContinueToNextPageSubject.onNext(true)
    }

    class ViewModelFactory(
            private val appInitUseCase: FetchAppInit,
            private val anonymousLoginUseCase: AnonymousLogin,
            private val tokenCache: TokenCache,
            private val authRepository: AuthApi,
            private val analyticManager: AnalyticsTracker,
            private val userSessionCache: UserSessionCache,
            private val userInfoCache: UserInfoCache,
            private val appInstallCache: AppInstallCache
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Also matches when a supertype such as ViewModel is requested.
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
        override fun a_(t: AppInit) {
            onAppInit(t)
        }

        fun onAppInit(appInit: AppInit) {
            // A null appVersion ends the flow silently, with no update signal and no call to
            // onFinish.
            appInit.appVersion?.let {
                // forceUpdate counts only with needUpdate: forceUpdate=true with needUpdate=false
                // falls through to onFinish.
                if (it.needUpdate && it.forceUpdate) {
                    updateSubject.onNext(true)
                } else if (it.needUpdate) {
                    updateSubject.onNext(false)
                } else {
                    onFinish()
                }
            }
        }

        override fun a(e: Throwable) {
            errorSubject.onNext(resolveErrorMessage(e))
        }
    }

    inner class LoginObserver : DisposableSingleObserver<Login>() {
        override fun a_(t: Login) {
            onLoginSuccess(t)
        }

        fun onLoginSuccess(login: Login) {
            // Tokens must be present once the anonymous login has succeeded
            if (isSessionMissing()) {
                throw Throwable()
            }
            openNextScreen()
        }

        override fun a(e: Throwable) {
            errorSubject.onNext(resolveErrorMessage(e))
        }
    }
}
