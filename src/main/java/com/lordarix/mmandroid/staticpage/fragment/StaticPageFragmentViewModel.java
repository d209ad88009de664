/*
 * Backs the static page fragment with three PublishSubjects. setUrl, setTitle and
 * onBackButtonClicked push values in, and shouldLoadContent, shouldShowTitle and doBackNavigation
 * hand them out as observables. The object serves as its own actions and state, so getActions and
 * getOutputs both return this. PublishSubjects replay nothing, so a value sent before an observer
 * subscribes never reaches that observer.
 */
package com.lordarix.mmandroid.staticpage.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.StaticPageFragmentViewModelContract;

public final class StaticPageFragmentViewModel extends ViewModel implements StaticPageFragmentViewModelContract, StaticPageFragmentViewModelContract.Actions, StaticPageFragmentViewModelContract.State {
    private final PublishSubject<Boolean> backSubject;
    private final PublishSubject<String> titleSubject;
    private PublishSubject<String> urlSubject;

    /**
     * Each subject is created once here and never replaced by the code shown, so observables
     * handed out earlier stay connected to later calls.
     */
    public StaticPageFragmentViewModel() {
        PublishSubject<String> newUrlSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newUrlSubject, "PublishSubject.create<String>()");
        this.urlSubject = newUrlSubject;
        PublishSubject<Boolean> newBackSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newBackSubject, "PublishSubject.create()");
        this.backSubject = newBackSubject;
        PublishSubject<String> newTitleSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newTitleSubject, "PublishSubject.create()");
        this.titleSubject = newTitleSubject;
    }

    @Override
    public StaticPageFragmentViewModelContract.Actions getActions() {
        return this;
    }

    @Override
    public StaticPageFragmentViewModelContract.State getOutputs() {
        return this;
    }

    @Override
    public Observable<String> shouldLoadContent() {
        return this.urlSubject;
    }

    @Override
    public Observable<Boolean> doBackNavigation() {
        // Only true values pass. onBackButtonClicked() always sends true, so every back press reaches
        // subscribers.
        PublishSubject<Boolean> backWebViewOrFinish = this.backSubject;
        TrueFilter trueFilter = TrueFilter.INSTANCE;
        Observable<Boolean> filtered = backWebViewOrFinish.filter(trueFilter);
        Intrinsics.checkExpressionValueIsNotNull(filtered, "backWebViewOrFinish.filter { it }");
        return filtered;
    }

    @Override
    public Observable<String> shouldShowTitle() {
        return this.titleSubject;
    }

    @Override
    public void setUrl(String url) {
        // A null url throws here before any subscriber sees it; setTitle does the same for a null
        // title.
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.urlSubject.onNext(url);
    }

    @Override
    public void onBackButtonClicked() {
        this.backSubject.onNext(Boolean.TRUE);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.titleSubject.onNext(title);
    }

    public static final class Factory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // Same rule as the page factory: only classes assignable from this one are created,
            // and any other class raises an IllegalArgumentException.
            if (modelClass.isAssignableFrom(StaticPageFragmentViewModel.class)) {
                return (T) new StaticPageFragmentViewModel();
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
