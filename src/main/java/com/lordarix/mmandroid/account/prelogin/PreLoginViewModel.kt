/*
 * Backs the logged-out account screen. refresh runs the cached app-init use case, and its inner
 * observer either stores the help-centre URL or publishes a resolved error message. openHelpCentre
 * emits the stored URL. The outputs are PublishSubjects, so the view must subscribe before
 * triggering them.
 */
package com.lordarix.mmandroid.account.prelogin

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmauth.model.AppInit
import unnamed.CachedAppInitUseCase
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.Observable
import unnamed.PreLoginContract
import io.reactivex.subjects.PublishSubject
import unnamed.resolveErrorMessage

class PreLoginViewModel(
        private val appInitCacheUseCase: CachedAppInitUseCase
) : ViewModel(), PreLoginContract, PreLoginContract.Actions, PreLoginContract.Outputs {
    private val errorSubject = PublishSubject.create<String>()
    private val bantuanSubject = PublishSubject.create<String>()

    /**
     * This stays empty until an app init with a webviewUrl succeeds, so an earlier openHelpCentre
     * emits that empty value.
     */
    private var bantuanUrl = ""

    override val actions: PreLoginContract.Actions
        get() = this
    override val outputs: PreLoginContract.Outputs
        get() = this

    override fun refresh() {
        appInitCacheUseCase.execute(PreLoginAppInitObserver())
    }

    override fun openHelpCentre() {
        bantuanSubject.onNext(bantuanUrl)
    }

    override val helpCentreUrl: Observable<String>
        get() = bantuanSubject
    /**
     * Errors pass through unfiltered here, so an empty resolved message also reaches subscribers.
     */
    override val errorMessage: Observable<String>
        get() = errorSubject

    inner class PreLoginAppInitObserver : DisposableSingleObserver<Any>() {
        override fun onSuccess(t: Any) {
            handleAppInit(t as AppInit)
        }

        fun handleAppInit(t: AppInit) {
            val webviewUrl = t.webviewUrl
            // When webviewUrl is missing, the previously stored URL is kept.
            if (webviewUrl != null) {
                bantuanUrl = webviewUrl.bantuan
            }
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext(e.resolveErrorMessage())
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The single use case is disposed when the view model is cleared.
        appInitCacheUseCase.dispose()
    }

    class PreLoginViewModelFactory(
            private val appInitCacheUseCase: CachedAppInitUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This accepts PreLoginViewModel or any of its supertypes; every other class falls
            // through to the exception.
            if (modelClass.isAssignableFrom(PreLoginViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return PreLoginViewModel(appInitCacheUseCase) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
