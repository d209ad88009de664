/*
 * Backs the home container screen. selectTab, refreshCartCount and refreshInboxRead turn UI
 * requests into emissions on PublishSubjects, and the screen reads those through the TabSelectable
 * and CartRefreshable views of this same object. Cart counts arrive asynchronously from the
 * cart-count use case via CartCountObserver. The unread state is pushed once from the inbox store,
 * then followed through the store's observable on the Android main thread. Subscriptions must
 * exist before the triggers run, since PublishSubjects drop earlier items.
 */
package com.lordarix.mmandroid.home.container;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;

import unnamed.AppInitCache;
import unnamed.CartCount;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.GetCourierServices;
import unnamed.HomeContainerViewModel;
import unnamed.InboxStore;
import unnamed.SessionCache;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the tab, cart-count and inbox-read streams for the home container. Work started here is
 * released in onCleared at the latest.
 */
public final class HomeContainerFragmentViewModel extends ViewModel implements HomeContainerViewModel, HomeContainerViewModel.TabSelectable, HomeContainerViewModel.CartRefreshable {
   private final SessionCache userInfoCache;
   private final AppInitCache appInitCache;
   private final GetCourierServices getCartCountUseCase;
   private final InboxStore promoInboxCache;
   private final PublishSubject<Integer> tabSubject;
   private final PublishSubject<String> errorSubject;
   private final PublishSubject<CartCount> cartCountSubject;
   private final PublishSubject<Boolean> inboxReadSubject;
   /**
    * Holds only the inbox-store subscription made in observeInboxRead; it is cleared on refresh
    * and in onCleared, while the cart request is owned by its use case.
    */
   private final CompositeDisposable disposables;

   @Override
   public TabSelectable asTabSelectable() {
      return (TabSelectable)this;
   }

   @Override
   public CartRefreshable asCartRefreshable() {
      return (CartRefreshable)this;
   }

   @Override
   public Observable<Integer> tabSelections() {
      return this.tabSubject;
   }

   @Override
   public Observable<String> errors() {
      // Blank strings such as "  " are dropped here, so subscribers only see messages with visible
      // text.
      Observable<String> filter = this.errorSubject.filter(NotBlankPredicate.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(filter, "errorSubject.filter { it.isNotBlank() }");
      return filter;
   }

   @Override
   public Observable<CartCount> cartCounts() {
      return this.cartCountSubject;
   }

   @Override
   public Observable<Boolean> inboxReads() {
      return this.inboxReadSubject;
   }

   @Override
   public void onCleared() {
      // The cart request lives in the use case, not in disposables, so it needs its own dispose
      // call.
      this.getCartCountUseCase.dispose();
      this.disposables.clear();
      super.onCleared();
   }

   @Override
   public void refreshInboxRead() {
      // Each call drops the previous subscription, then subscribes again and adds to disposables.
      this.disposables.clear();
      this.observeInboxRead();
   }

   @Override
   public void selectTab(int index) {
      this.tabSubject.onNext(Integer.valueOf(index));
   }

   @Override
   public boolean isLoggedIn() {
      return this.userInfoCache.isLoggedIn();
   }

   @Override
   public void refreshCartCount() {
      // The order host URL is read through a chain of nullable objects; a missing app init,
      // service URL or order host leaves url null, which becomes an empty string below.
      AppInit appInit = this.appInitCache.getAppInitCache();
      String url = null;
      if(appInit != null) {
         ServiceUrl serviceUrl = appInit.getServiceUrl();
         if(serviceUrl != null) {
            ServiceUrl.Host order = serviceUrl.getOrder();
            if(order != null) {
               url = order.getUrl();
            }
         }
      }

      if(url == null) {
         url = "";
      }

      // A blank URL, e.g. "" or "   ", skips the request entirely, so no cart count is emitted and
      // no error is reported.
      if(!StringsKt.isBlank(url)) {
         GetCourierServices useCase = this.getCartCountUseCase;
         DisposableSingleObserver observer = new HomeContainerFragmentViewModel.CartCountObserver();
         GetCourierServices.Params params = new GetCourierServices.Params(url);
         // The result arrives later in CartCountObserver; nothing is emitted synchronously here.
         useCase.execute(observer, params);
      }
   }

   private final void observeInboxRead() {
      // Seeds the stream with the current state right away, true when the unread count is above
      // zero: 3 gives true and 0 gives false. Subscribers therefore need not wait for the store to
      // change.
      this.inboxReadSubject.onNext(Boolean.valueOf(this.promoInboxCache.getInboxUnreadCount() > 0));
      // Later counts are observed on the main thread and mapped the same way; the subscription
      // stays active until disposables is cleared.
      Disposable disposable = this.promoInboxCache.getObserveUnreadCount().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
         @Override
         public final void accept(Integer it) {
            HomeContainerFragmentViewModel.this.inboxReadSubject.onNext(Boolean.valueOf(Intrinsics.compare(it.intValue(), 0) > 0));
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "promoInboxCache.observeR\u2026.onNext(it > 0)\n        }");
      DisposableKt.addTo(disposable, this.disposables);
   }

   public HomeContainerFragmentViewModel(SessionCache userInfoCache, AppInitCache appInitCache, GetCourierServices getCartCountUseCase, InboxStore promoInboxCache) {
      super();
      this.userInfoCache = userInfoCache;
      this.appInitCache = appInitCache;
      this.getCartCountUseCase = getCartCountUseCase;
      this.promoInboxCache = promoInboxCache;
      PublishSubject subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
      this.tabSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
      this.errorSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
      this.cartCountSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
      this.inboxReadSubject = subject;
      this.disposables = new CompositeDisposable();
   }

   public static final class Factory implements ViewModelProvider.Factory {
      private final SessionCache userInfoCache;
      private final AppInitCache appInitCache;
      private final GetCourierServices getCartCountUseCase;
      private final InboxStore promoInboxCache;

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
         // Accepts this class or any supertype of it; any other class throws
         // IllegalArgumentException.
         if(!modelClass.isAssignableFrom(HomeContainerFragmentViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel Class");
         } else {
            return (T)(new HomeContainerFragmentViewModel(this.userInfoCache, this.appInitCache, this.getCartCountUseCase, this.promoInboxCache));
         }
      }

      public Factory(SessionCache userInfoCache, AppInitCache appInitCache, GetCourierServices getCartCountUseCase, InboxStore promoInboxCache) {
         super();
         this.userInfoCache = userInfoCache;
         this.appInitCache = appInitCache;
         this.getCartCountUseCase = getCartCountUseCase;
         this.promoInboxCache = promoInboxCache;
      }
   }

   /**
    * Inner, non-static class so it can push into the enclosing view model's cartCountSubject;
    * refreshCartCount creates a new instance for each request.
    */
   public final class CartCountObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object o) {
         this.onCartCount((CartCount)o);
      }

      public void onCartCount(CartCount t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
         HomeContainerFragmentViewModel.this.cartCountSubject.onNext(t);
      }

      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         // Failures are only logged to Crashlytics; cartCountSubject and errors() receive nothing,
         // so subscribers see no emission for a failed refresh.
         Crashlytics.logException(e);
      }
   }
}
