/*
 * Backs the inbox list screen. refresh loads the inbox list through the update use case and
 * publishes it as item and divider rows. selectItem marks an entry read and rebuilds the rows;
 * when the item's status flag is true, it either emits a (destination key, id) pair to open or
 * first loads the promo detail. A detail load chains through the detail and inbox-cache use cases
 * and ends by calling selectItem again with the reloaded entry. Each observer reports failures as
 * messages on errorSubject, and the four use cases are disposed in onCleared.
 */
package com.lordarix.mmandroid.inbox;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmkit.model.InboxCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AppInitCache;
import unnamed.GetInboxCacheUseCase;
import unnamed.GetPromoInboxDetailUseCase;
import unnamed.GetPromoInboxListUseCase;
import unnamed.GetPromoInboxUpdateUseCase;
import unnamed.InboxDetail;
import unnamed.InboxDividerViewModel;
import unnamed.InboxItemViewModel;
import unnamed.InboxList;
import unnamed.InboxListItemViewModel;
import unnamed.InboxListViewModel;
import unnamed.InboxStore;
import unnamed.InboxViewModel;
import unnamed.ThrowableMessagesKt;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InboxListFragmentViewModel extends ViewModel implements InboxListViewModel, InboxListViewModel.Inputs, InboxListViewModel.Outputs {
   private final AppInitCache appInitCache;
   private final GetPromoInboxUpdateUseCase getPromoInboxListCacheUseCase;
   private final GetPromoInboxDetailUseCase getPromoInboxDetailUseCase;
   private final GetPromoInboxListUseCase getPromoInboxListUseCase;
   private final GetInboxCacheUseCase getPromoInboxDetailCacheUseCase;
   private final InboxStore promoInboxCache;
   /**
    * Carries raw resolved error messages; errorMessage drops empty and blank ones before
    * subscribers see them.
    */
   private final PublishSubject<String> errorSubject;
   /**
    * Pairs a destination key, "inbox_detail", "product" or "category", with an id.
    */
   private final PublishSubject<Pair<String, Long>> openSubject;
   private final PublishSubject<List<InboxViewModel>> itemsSubject;

   public InboxListFragmentViewModel(AppInitCache appInitCache, GetPromoInboxUpdateUseCase getPromoInboxListCacheUseCase, GetPromoInboxDetailUseCase getPromoInboxDetailUseCase, GetPromoInboxListUseCase getPromoInboxListUseCase, GetInboxCacheUseCase getPromoInboxDetailCacheUseCase, InboxStore promoInboxCache) {
      super();
      this.appInitCache = appInitCache;
      this.getPromoInboxListCacheUseCase = getPromoInboxListCacheUseCase;
      this.getPromoInboxDetailUseCase = getPromoInboxDetailUseCase;
      this.getPromoInboxListUseCase = getPromoInboxListUseCase;
      this.getPromoInboxDetailCacheUseCase = getPromoInboxDetailCacheUseCase;
      this.promoInboxCache = promoInboxCache;
      PublishSubject subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<String>()");
      this.errorSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Pair<String, Long>>()");
      this.openSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Li\u2026nboxItemViewModelType>>()");
      this.itemsSubject = subject;
   }

   @Override
   public Inputs inputs() {
      return (Inputs)this;
   }

   @Override
   public Outputs outputs() {
      return (Outputs)this;
   }

   @Override
   public void refresh() {
      this.loadPromoInboxList();
   }

   @Override
   public void selectItem(InboxListItemViewModel itemViewModel) {
      Intrinsics.checkParameterIsNotNull(itemViewModel, "itemViewModel");
      InboxCache cache = itemViewModel.getInboxCache();
      // The read flag is updated before refreshInboxItems re-reads the whole list from the store,
      // so the rebuilt rows come from the store after the update.
      this.promoInboxCache.updateRead(cache.getId());
      this.refreshInboxItems();
      // When the status flag is false, the item is only marked read and nothing is opened.
      if(itemViewModel.getStatus().get()) {
         String promoHtml = itemViewModel.getPromoHtml().get();
         // A null HTML value throws a NullPointerException here, so it must be set whenever the
         // status flag is true.
         if(promoHtml == null) {
            Intrinsics.throwNpe();
         }

         Intrinsics.checkExpressionValueIsNotNull(promoHtml, "itemViewModel.promoHtml.get()!!");
         if(StringsKt.isBlank(promoHtml)) {
            String url = itemViewModel.getInboxCache().getUrl();
            Boolean urlBlank;
            if(url != null) {
               urlBlank = Boolean.valueOf(StringsKt.isBlank(url));
            } else {
               urlBlank = null;
            }

            // Only reached with blank HTML. A null URL likewise throws, while an empty or blank
            // one counts as blank.
            if(urlBlank == null) {
               Intrinsics.throwNpe();
            }

            // Neither HTML nor URL is known yet: load the promo detail first
            if(urlBlank.booleanValue() && !itemViewModel.isLandingScreen()) {
               // The detail request needs the promo host URL. If app init, service URL or promo
               // host is missing, no request is made, and the method still returns without opening
               // anything.
               AppInit appInit = this.appInitCache.getAppInitCache();
               if(appInit != null) {
                  ServiceUrl serviceUrl = appInit.getServiceUrl();
                  if(serviceUrl != null) {
                     ServiceUrl.Host promo = serviceUrl.getPromo();
                     if(promo != null) {
                        String promoUrl = promo.getUrl();
                        // PromoDetailObserver continues the chain: the detail, then the inbox
                        // cache by id, then selectItem again with the cached entry.
                        this.getPromoInboxDetailUseCase.execute(new InboxListFragmentViewModel.PromoDetailObserver(), new GetPromoInboxDetailUseCase.PromoInboxDetailParams(promoUrl, itemViewModel.getInboxCache().getId()));
                     }
                  }
               }

               return;
            }
         }

         boolean opened;
         // Landing-screen items open the inbox detail, with id 0 when the cache has no id, and
         // skip the type check below.
         if(itemViewModel.isLandingScreen()) {
            PublishSubject subject = this.openSubject;
            String key = "inbox_detail";
            Long inboxId = itemViewModel.getInboxCache().getId();
            subject.onNext(new Pair(key, Long.valueOf(inboxId != null?inboxId.longValue():0L)));
            opened = true;
         } else {
            opened = false;
         }

         if(!opened) {
            TypeIdToLongFunction it = TypeIdToLongFunction.INSTANCE;
            String type = itemViewModel.getInboxCache().getType();
            if(type != null) {
               // A string switch. Each case is chosen by the type's hashCode and then confirmed
               // with equals, so only exact strings match; a null type opens nothing.
               switch(type.hashCode()) {
               case -309474065:
                  if(type.equals("product")) {
                     // Example: type "product" with typeId "42" emits ("product", 42); a typeId of
                     // "" or "abc" parses to 0 and nothing is emitted.
                     long id = it.parseTypeId(itemViewModel.getInboxCache());
                     if(id > 0L) {
                        this.openSubject.onNext(new Pair("product", Long.valueOf(id)));
                     }
                     break;
                  }
                  break;
               case -290659282:
                  if(type.equals("featured")) {
                     ;
                  }
                  break;
               case 50511102:
                  if(type.equals("category")) {
                     long id = it.parseTypeId(itemViewModel.getInboxCache());
                     if(id > 0L) {
                        this.openSubject.onNext(new Pair("category", Long.valueOf(id)));
                     }
                  }
                  break;
               case 109770977:
                  if(type.equals("store")) {
                     ;
                  }
               }
            }
         }
      }

   }

   @Override
   public Observable<String> errorMessage() {
      // Drops empty and whitespace-only messages, so a failure whose resolved message is blank
      // never reaches the screen.
      Observable<String> filter = this.errorSubject.filter(NonEmptyPredicate.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(filter, "errorSubject.filter { it…ty() && it.isNotBlank() }");
      return filter;
   }

   @Override
   public Observable<Pair<String, Long>> showInboxDetail() {
      return this.openSubject;
   }

   @Override
   public Observable<List<InboxViewModel>> inboxItems() {
      return this.itemsSubject;
   }

   @Override
   public void onCleared() {
      // Each use case holds its own request, so each is disposed separately.
      this.getPromoInboxListCacheUseCase.dispose();
      this.getPromoInboxListUseCase.dispose();
      this.getPromoInboxDetailUseCase.dispose();
      this.getPromoInboxDetailCacheUseCase.dispose();
      super.onCleared();
   }

   private final void loadPromoInboxList() {
      // InboxListObserver receives the list from the update use case. When the listener's onUpdate
      // is called, it also requests the list with GetPromoInboxListUseCase at the promo host URL.
      this.getPromoInboxListCacheUseCase.execute(new InboxListFragmentViewModel.InboxListObserver(), new GetPromoInboxUpdateUseCase.UpdateListener() {
         @Override
         public void onUpdate() {
            GetPromoInboxListUseCase useCase = InboxListFragmentViewModel.this.getPromoInboxListUseCase;
            InboxListFragmentViewModel.PromoDetailNoOpObserver observer = InboxListFragmentViewModel.this.new PromoDetailNoOpObserver();
            AppInit appInit = InboxListFragmentViewModel.this.appInitCache.getAppInitCache();
            // A missing app init, service URL or promo host throws a NullPointerException inside
            // onUpdate, instead of being skipped as in selectItem.
            if(appInit == null) {
               Intrinsics.throwNpe();
            }

            ServiceUrl serviceUrl = appInit.getServiceUrl();
            if(serviceUrl == null) {
               Intrinsics.throwNpe();
            }

            ServiceUrl.Host promo = serviceUrl.getPromo();
            if(promo == null) {
               Intrinsics.throwNpe();
            }

            String url = promo.getUrl();
            GetPromoInboxListUseCase.PromoInboxListParams params = new GetPromoInboxListUseCase.PromoInboxListParams(url, (Integer)null, (Integer)null, 6, null);
            // Failures of this request reach errorSubject through PromoDetailNoOpObserver.
            useCase.execute((DisposableSingleObserver)observer, params);
         }
      });
   }

   private final void refreshInboxItems() {
      // Reads the store's current list synchronously and republishes it, so the screen sees a
      // change made just before.
      this.buildItems(this.promoInboxCache.getInboxList());
   }

   /**
    * Each cache entry becomes an item row followed by a divider, so n entries give 2n rows, with a
    * divider after the last one too. For example, three entries give six rows, and an empty list
    * emits an empty list.
    */
   private final void buildItems(List<InboxCache> list) {
      List<InboxViewModel> items = (List)(new ArrayList());

      for(InboxCache cache : list) {
         Collection<InboxViewModel> collection = (Collection)items;
         collection.add(InboxItemViewModel.Companion.create(cache));
         collection.add(new InboxDividerViewModel(null, 1, null));
      }

      this.itemsSubject.onNext(items);
   }

   private final void loadPromoDetail(InboxDetail inboxDetail) {
      // Looks up the cached inbox entry by the detail's id; InboxCacheObserver then re-enters
      // selectItem with it.
      this.getPromoInboxDetailCacheUseCase.execute(new InboxListFragmentViewModel.InboxCacheObserver(), new GetInboxCacheUseCase.InboxParams(inboxDetail.getData().getId()));
   }

   public static final class Factory implements ViewModelProvider.Factory {
      private final AppInitCache appInitCache;
      private final GetPromoInboxUpdateUseCase getPromoInboxListCacheUseCase;
      private final GetPromoInboxDetailUseCase getPromoInboxDetailUseCase;
      private final GetPromoInboxListUseCase getPromoInboxListUseCase;
      private final GetInboxCacheUseCase getPromoInboxDetailCacheUseCase;
      private final InboxStore promoInboxCache;

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
         // Accepts this class or any supertype; other classes throw IllegalArgumentException.
         if(!modelClass.isAssignableFrom(InboxListFragmentViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
         } else {
            return (T)(new InboxListFragmentViewModel(this.appInitCache, this.getPromoInboxListCacheUseCase, this.getPromoInboxDetailUseCase, this.getPromoInboxListUseCase, this.getPromoInboxDetailCacheUseCase, this.promoInboxCache));
         }
      }

      public Factory(AppInitCache appInitCache, GetPromoInboxUpdateUseCase getPromoInboxListCacheUseCase, GetPromoInboxDetailUseCase getPromoInboxDetailUseCase, GetPromoInboxListUseCase getPromoInboxListUseCase, GetInboxCacheUseCase getPromoInboxDetailCacheUseCase, InboxStore promoInboxCache) {
         super();
         this.appInitCache = appInitCache;
         this.getPromoInboxListCacheUseCase = getPromoInboxListCacheUseCase;
         this.getPromoInboxDetailUseCase = getPromoInboxDetailUseCase;
         this.getPromoInboxListUseCase = getPromoInboxListUseCase;
         this.getPromoInboxDetailCacheUseCase = getPromoInboxDetailCacheUseCase;
         this.promoInboxCache = promoInboxCache;
      }
   }

   /**
    * Handles the promo detail response requested in selectItem: success moves on to the cache
    * lookup, and failure posts a resolved message.
    */
   public final class PromoDetailObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object o) {
         this.onPromoDetailLoaded((InboxDetail)o);
      }

      public void onPromoDetailLoaded(InboxDetail t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
         InboxListFragmentViewModel.this.loadPromoDetail(t);
      }

      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         InboxListFragmentViewModel.this.errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
      }
   }

   public final class InboxCacheObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object o) {
         this.onInboxCacheLoaded((InboxCache)o);
      }

      /**
       * Wraps the cached entry in a new row view model and runs selectItem on it, which marks it
       * read again and re-evaluates how to open it.
       */
      public void onInboxCacheLoaded(InboxCache t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
         InboxListFragmentViewModel.this.selectItem(new InboxListItemViewModel(t));
      }

      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         InboxListFragmentViewModel.this.errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
      }
   }

   /**
    * Observer for the list request made in onUpdate; errors are resolved to messages on
    * errorSubject.
    */
   public final class PromoDetailNoOpObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object o) {
         this.handleInboxList((InboxList)o);
      }

      public void handleInboxList(InboxList t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
      }

      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         InboxListFragmentViewModel.this.errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
      }
   }

   public final class InboxListObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object o) {
         this.onInboxListLoaded((List)o);
      }

      /**
       * Publishes rows for the list from the update use case; an empty list emits an empty row
       * list.
       */
      public void onInboxListLoaded(List<InboxCache> t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
         InboxListFragmentViewModel.this.buildItems(t);
      }

      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         InboxListFragmentViewModel.this.errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
      }
   }
}
