/*
 * ViewModel for one inbox entry: onCreate reads the entry id and type from the arguments, and the
 * cached entry is then loaded by id through the cache use case at both onStart and onStop. An
 * InboxDetailObserver built with a flag sends the onStart result to inboxStream and the onStop
 * result to the action page subject behind dataStream. Load failures become messages on
 * errorSubject, which titleStream exposes without blank ones. onCreate has to run before onStart,
 * or the load uses id 0. All subjects are PublishSubjects, so a value emitted before the view
 * subscribes is lost, and onCleared disposes both use cases.
 */
package com.lordarix.mmandroid.inbox.inboxdetail;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;

import com.lordarix.mmkit.model.InboxCache;

import io.reactivex.subjects.PublishSubject;
import unnamed.GetInboxCacheUseCase;
import unnamed.GetPromoInboxDetailUseCase;
import unnamed.InboxContract;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Observable;
import kotlin.Pair;
import unnamed.ThrowableMessagesKt;

public final class InboxDetailViewModel extends ViewModel implements InboxContract, InboxContract.Inputs, InboxContract.Outputs {
    /**
     * Receives a resolved message for each failed load, whichever lifecycle call started it.
     */
    private final PublishSubject<String> errorSubject;
    /**
     * Receives entries loaded from onStart and is exposed unchanged as inboxStream.
     */
    private PublishSubject<InboxCache> inboxDetailSubject;
    /**
     * Receives entries loaded from onStop and feeds dataStream after filtering and mapping.
     */
    private PublishSubject<InboxCache> showInboxActionPageSubject;
    /**
     * Stays 0 until onCreate runs, and is also 0 when the arguments lack the key.
     */
    private int inboxId;
    private String inboxType;
    private final GetPromoInboxDetailUseCase promoInboxDetailUseCase;
    private final GetInboxCacheUseCase promoInboxDetailCacheUseCase;

    /**
     * These static accessors let the inner InboxDetailObserver reach the private subjects of its
     * enclosing instance.
     */
    public static final PublishSubject access$getShowInboxActionPageSubject$p(InboxDetailViewModel viewModel) {
        return viewModel.showInboxActionPageSubject;
    }

    public static final PublishSubject access$getInboxDetailSubject$p(InboxDetailViewModel viewModel) {
        return viewModel.inboxDetailSubject;
    }

    public static final PublishSubject access$getErrorSubject$p(InboxDetailViewModel viewModel) {
        return viewModel.errorSubject;
    }

    /**
     * Null use cases are rejected with an exception, and each instance gets its own fresh
     * subjects, so streams are never shared between view models.
     */
    public InboxDetailViewModel(GetPromoInboxDetailUseCase getPromoInboxDetailUseCase, GetInboxCacheUseCase getPromoInboxDetailCacheUseCase) {
        Intrinsics.checkParameterIsNotNull(getPromoInboxDetailUseCase, "getPromoInboxDetailUseCase");
        Intrinsics.checkParameterIsNotNull(getPromoInboxDetailCacheUseCase, "getPromoInboxDetailCacheUseCase");
        this.promoInboxDetailUseCase = getPromoInboxDetailUseCase;
        this.promoInboxDetailCacheUseCase = getPromoInboxDetailCacheUseCase;
        PublishSubject<String> newErrorSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newErrorSubject, "PublishSubject.create<String>()");
        this.errorSubject = newErrorSubject;
        PublishSubject<InboxCache> newInboxDetailSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newInboxDetailSubject, "PublishSubject.create<InboxCache>()");
        this.inboxDetailSubject = newInboxDetailSubject;
        PublishSubject<InboxCache> newShowInboxActionPageSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newShowInboxActionPageSubject, "PublishSubject.create<InboxCache>()");
        this.showInboxActionPageSubject = newShowInboxActionPageSubject;
        // Starts as an empty string so the field is never null before onCreate replaces it.
        this.inboxType = "";
    }

    @Override
    public InboxContract.Inputs inputs() {
        return this;
    }

    @Override
    public InboxContract.Outputs outputs() {
        return this;
    }

    @Override
    public void onCreate(Bundle args) {
        Intrinsics.checkParameterIsNotNull(args, "args");
        this.inboxId = args.getInt("intent_inboxid", 0);
        // A missing key falls back to the empty string, matching the constructor's initial value.
        String newInboxType = args.getString("intent_type", "");
        Intrinsics.checkExpressionValueIsNotNull(newInboxType, "args.getString(InboxDeta…agment.ARG_INBOXTYPE, \"\")");
        this.inboxType = newInboxType;
    }

    @Override
    public void onStart() {
        // Each call makes a new observer with showActionPage false, so this result goes to
        // inboxStream; the int id is widened to long for the cache query.
        this.promoInboxDetailCacheUseCase.execute(new InboxDetailObserver(false), new GetInboxCacheUseCase.InboxParams((long) this.inboxId));
    }

    @Override
    public void onStop() {
        // The same query as onStart, but the observer flag is true, so the entry is routed to the
        // action page subject and then to dataStream instead.
        this.promoInboxDetailCacheUseCase.execute(new InboxDetailObserver(true), new GetInboxCacheUseCase.InboxParams((long) this.inboxId));
    }

    @Override
    public Observable<String> titleStream() {
        // Messages that are empty or only whitespace, such as "  ", are dropped before reaching
        // the view.
        Observable<String> filter = this.errorSubject.filter(NotBlankFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(filter, "errorSubject.filter { it.isNotBlank() }");
        return filter;
    }

    @Override
    public Observable<InboxCache> inboxStream() {
        return this.inboxDetailSubject;
    }

    @Override
    public Observable<Pair<String, String>> dataStream() {
        // Only entries whose type id parses to a number above 0 pass; for example type "promo"
        // with type id "42" becomes Pair("promo", "42"), while "abc", "" or "0" emit nothing.
        Observable map = this.showInboxActionPageSubject.filter(PositiveTypeIdFilter.INSTANCE).map(TypeIdPairMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "showInboxActionPageSubje…peId!!)\n                }");
        return map;
    }

    @Override
    public void onCleared() {
        // Disposing both use cases when the view model is cleared stops any load still in flight
        // from emitting into the subjects.
        super.onCleared();
        this.promoInboxDetailUseCase.dispose();
        this.promoInboxDetailCacheUseCase.dispose();
    }

    /**
     * Holds the two use cases so ViewModelProvider can build the view model with them.
     */
    public static final class Factory implements ViewModelProvider.Factory {
        private final GetPromoInboxDetailUseCase promoInboxDetailUseCase;
        private final GetInboxCacheUseCase promoInboxDetailCacheUseCase;

        public Factory(GetPromoInboxDetailUseCase getPromoInboxDetailUseCase, GetInboxCacheUseCase getPromoInboxDetailCacheUseCase) {
            Intrinsics.checkParameterIsNotNull(getPromoInboxDetailUseCase, "getPromoInboxDetailUseCase");
            Intrinsics.checkParameterIsNotNull(getPromoInboxDetailCacheUseCase, "getPromoInboxDetailCacheUseCase");
            this.promoInboxDetailUseCase = getPromoInboxDetailUseCase;
            this.promoInboxDetailCacheUseCase = getPromoInboxDetailCacheUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // isAssignableFrom accepts InboxDetailViewModel itself or a supertype such as
            // ViewModel; any other requested class throws.
            if (modelClass.isAssignableFrom(InboxDetailViewModel.class)) {
                return (T) new InboxDetailViewModel(this.promoInboxDetailUseCase, this.promoInboxDetailCacheUseCase);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    // Routes a loaded inbox entry either to the detail stream or to the action page stream.
    public final class InboxDetailObserver extends DisposableSingleObserver<InboxCache> {
        /**
         * False for the instance created in onStart and true for the one created in onStop.
         */
        private final boolean showActionPage;

        public InboxDetailObserver(boolean showActionPage) {
            this.showActionPage = showActionPage;
        }

        @Override
        public void onSuccess(InboxCache t) {
            handleInboxDetail(t);
        }

        public void handleInboxDetail(InboxCache t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            if (this.showActionPage) {
                PublishSubject access$getShowInboxActionPageSubject$p = InboxDetailViewModel.access$getShowInboxActionPageSubject$p(InboxDetailViewModel.this);
                access$getShowInboxActionPageSubject$p.onNext(t);
                return;
            }
            PublishSubject access$getInboxDetailSubject$p = InboxDetailViewModel.access$getInboxDetailSubject$p(InboxDetailViewModel.this);
            access$getInboxDetailSubject$p.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // Errors go to errorSubject whatever the flag is, so failures from onStart and onStop
            // look the same to the view.
            InboxDetailViewModel.access$getErrorSubject$p(InboxDetailViewModel.this).onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }
}
