/*
 * Drives a one-time home coachmark. The screen reports events through the action methods, which
 * record progress in the onboarding cache and push true onto one of three PublishSubjects that the
 * view observes through the state methods. onScreenShown asks for the coachmark only while the
 * cache says the promo has not been shown. onUnderstandClicked records the promo and signals
 * dismissal, and onContainerClicked records the notice and signals the next step. PublishSubjects
 * replay nothing, so the view must subscribe to the state streams before it triggers the actions,
 * or those signals are lost.
 */
package com.lordarix.mmandroid.home.coachmark;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import unnamed.HomeCoachmarkView;
import unnamed.OnboardingCache;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCoachmarkViewModel extends ViewModel
                                          implements HomeCoachmarkView,
                                                     HomeCoachmarkView.CoachmarkActions,
                                                     HomeCoachmarkView.CoachmarkStates {
    /**
     * Shared with the Factory that built this instance; it is the only lasting record of progress,
     * since the subjects keep no last value.
     */
    private final OnboardingCache coachMarkingCache;
    private final PublishSubject<Boolean> dismissSubject;
    private final PublishSubject<Boolean> nextSubject;
    private final PublishSubject<Boolean> showSubject;

    public HomeCoachmarkViewModel(OnboardingCache coachMarkingCache) {
        super();
        this.coachMarkingCache = coachMarkingCache;
        PublishSubject<Boolean> newDismissSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newDismissSubject, "PublishSubject.create<Boolean>()");
        this.dismissSubject = newDismissSubject;
        PublishSubject<Boolean> newNextSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newNextSubject, "PublishSubject.create<Boolean>()");
        this.nextSubject = newNextSubject;
        PublishSubject<Boolean> newShowSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newShowSubject, "PublishSubject.create<Boolean>()");
        this.showSubject = newShowSubject;
    }

    @Override
    public CoachmarkActions getActions() {
        // Both views are this same object, and the cast always succeeds because the class
        // implements both interfaces.
        return (CoachmarkActions) this;
    }

    @Override
    public CoachmarkStates getStates() {
        return (CoachmarkStates) this;
    }

    @Override
    public Observable<Boolean> coachNext() {
        return nextSubject;
    }

    @Override
    public Observable<Boolean> showCoachmark() {
        return showSubject;
    }

    @Override
    public Observable<Boolean> coachmarkShown() {
        // Emits when onUnderstandClicked runs, because it is backed by the dismiss subject.
        return dismissSubject;
    }

    @Override
    public void onUnderstandClicked() {
        coachMarkingCache.markPromoShown();
        dismissSubject.onNext(true);
    }

    @Override
    public void onScreenShown() {
        if (!coachMarkingCache.isPromoShown()) {
            showSubject.onNext(true);
        }
    }

    @Override
    public void onContainerClicked() {
        // Sets the notice flag, not the promo flag, so a later onScreenShown still shows the
        // coachmark until onUnderstandClicked runs.
        coachMarkingCache.markNoticeShown();
        nextSubject.onNext(true);
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final OnboardingCache coachMarkingCache;

        public Factory(OnboardingCache coachMarkingCache) {
            super();
            this.coachMarkingCache = coachMarkingCache;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // isAssignableFrom accepts this class or any supertype, so create(ViewModel.class)
            // also yields a HomeCoachmarkViewModel; any unrelated class throws.
            if (!modelClass.isAssignableFrom(HomeCoachmarkViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            } else {
                return (T) (new HomeCoachmarkViewModel(coachMarkingCache));
            }
        }
    }
}
