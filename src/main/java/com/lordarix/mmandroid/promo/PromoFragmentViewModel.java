package com.lordarix.mmandroid.promo;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.WebviewUrl;

import unnamed.AppInitCache;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.InboxStore;
import io.reactivex.Observable;
import unnamed.PromoViewModel;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One object is its own inputs, outputs and analytics; the getters return this.
 */
public final class PromoFragmentViewModel extends ViewModel implements PromoViewModel, PromoViewModel.Inputs, PromoViewModel.Analytics, PromoViewModel.Outputs {
  private final AppInitCache appInitCache;
  private final InboxStore promoInboxCache;
  /**
   * Publish subjects replay nothing, so observers must subscribe before loadPromos or they miss
   * its values.
   */
  private PublishSubject<String> promoTabSubject = PublishSubject.create();
  private PublishSubject<String> popPromoShareSubject = PublishSubject.create();
  private final PublishSubject<Boolean> inboxReadSubject = PublishSubject.create();
  private final PublishSubject<Boolean> webviewOpenSubject = PublishSubject.create();
  private final PublishSubject<Boolean> loadingSubject = PublishSubject.create();

  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override public Inputs getInputs() {
    return this;
  }

  @Override public Outputs getOutputs() {
    return this;
  }

  @Override public Analytics getAnalytics() {
    return this;
  }

  @Override public Observable<Boolean> inboxBadgeVisible() {
    return inboxReadSubject;
  }

  @Override public Observable<Boolean> backRequested() {
    return webviewOpenSubject;
  }

  @Override public Observable<Boolean> promoShown() {
    return loadingSubject;
  }

  public PromoFragmentViewModel(AppInitCache appInitCache, InboxStore promoInboxCache) {
    this.appInitCache = appInitCache;
    this.promoInboxCache = promoInboxCache;
  }

  @Override public void onCleared() {
    disposables.dispose();
    super.onCleared();
  }

  /**
   * Loading is signalled first; a promo URL is emitted only when the cached app init has a webview
   * URL with a promo tab.
   */
  @Override public void loadPromos() {
    loadingSubject.onNext(true);
    String promoTab;
    WebviewUrl webviewUrl;
    AppInit appInit = appInitCache.getAppInitCache();
    if (appInit != null && (webviewUrl = appInit.getWebviewUrl()) != null) {
      promoTab = webviewUrl.getPromoTab();
      if (promoTab != null) {
        promoTabSubject.onNext(promoTab);
      }
    }
    observeUnreadCount();
  }

  @Override public void onBackPressed() {
    webviewOpenSubject.onNext(true);
  }

  @Override public Observable<String> promoUrlOutput() {
    return promoTabSubject;
  }

  @Override public Observable<String> promoShareText() {
    return popPromoShareSubject.filter(NotBlankPredicate.INSTANCE);
  }

  /**
   * The current unread count is pushed at once so the badge is right before the store emits. Visible
   * means a count above zero.
   */
  private void observeUnreadCount() {
    Disposable disposable;
    inboxReadSubject.onNext(promoInboxCache.getInboxUnreadCount() > 0);
    disposable = promoInboxCache.getObserveUnreadCount().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
          @Override public final void accept(Integer integer) {
            inboxReadSubject.onNext(integer.intValue() > 0);
          }
        });
    DisposableKt.addTo(disposable, disposables);
  }

  public static final class Factory implements ViewModelProvider.Factory {
    private final AppInitCache appInitCache;
    private final InboxStore promoInboxCache;

    @Override public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom also matches requests for a supertype. Any unrelated class throws.
      if (modelClass.isAssignableFrom(PromoFragmentViewModel.class)) {
        return (T) new PromoFragmentViewModel(appInitCache, promoInboxCache);
      }
      throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public Factory(AppInitCache appInitCache, InboxStore promoInboxCache) {
      this.appInitCache = appInitCache;
      this.promoInboxCache = promoInboxCache;
    }
  }
}
