/*
 * Shows the album list in a RecyclerView and turns the view model's output streams into UI changes
 * and navigation. onViewCreated sets up the list, subscribes to the view model's state streams,
 * wires click listeners and then signals onViewReady; onResume asks for a refresh each time. Each
 * list emission is mapped by renderItems into adapter rows whose listeners call back into the same
 * view model's actions, so user input and rendered output go through one view model. Subscriptions
 * go into the shared disposables set, and a cache of looked-up views lives until onDestroyView
 * clears it.
 */
package unnamed;


import android.support.v7.app.AlertDialog;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.net.Uri;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.ProductListViewModel;
import com.lordarix.mmandroid.staticpage.StaticPageActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class AlbumFragment extends BaseViewModelFragment<AlbumListView> {
   /**
    * Adapter that holds the rendered rows. It must be assigned before onViewCreated, because
    * initRecyclerView and renderItems throw an uninitialized-property exception while it is null.
    */
   public FastItemAdapter<IItem<?, ?>> adapter;
   /**
    * Navigator for sharing and product pages. It is read through getWireframe, which throws if it
    * was never assigned.
    */
   public AlbumShareNavigator wireframe;
   public ExternalLinkHandler deepLinkManager;
   /**
    * Views looked up by id, created on first use and emptied in onDestroyView.
    */
   private HashMap viewCache;
   /**
    * Subscription of the most recently created load-more row, kept so the next render can drop it
    * from the disposables set.
    */
   private Disposable loadMoreDisposable;

   /**
    * Mirrors a Kotlin lateinit read: a null field raises UninitializedPropertyAccessException
    * instead of returning null.
    */
   public final AlbumShareNavigator getWireframe() {
      AlbumShareNavigator navigator = this.wireframe;
      if (navigator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wireframe");
      }

      return navigator;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_album, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The adapter is attached before any subscription can deliver items, and every stream is
      // subscribed before onViewReady tells the view model the screen is up. This puts the
      // subscriptions in place before the view model hears that the view is ready.
      this.initRecyclerView();
      this.bindViewModel();
      this.initClickListeners();
      this.getViewModel().getActions().onViewReady();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Asks for a refresh on every resume, including the first one right after onViewReady, so
      // the list is reloaded whenever the screen comes back to the foreground.
      this.getViewModel().getActions().onRefresh();
   }

   private final void initRecyclerView() {
      RecyclerView recyclerView = (RecyclerView)this.getCachedView(R.id.albumRecyclerView);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "albumRecyclerView");
      // Vertical and not reversed. The view is looked up again through the cache for each setting,
      // which is only a map read after the first lookup.
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
      recyclerView = (RecyclerView) this.getCachedView(R.id.albumRecyclerView);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "albumRecyclerView");
      // With no item animator, updates from updateItems show at once without change animations.
      recyclerView.setItemAnimator(null);

      recyclerView = (RecyclerView)this.getCachedView(R.id.albumRecyclerView);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "albumRecyclerView");
      // Throws if the adapter was never assigned, before the RecyclerView could be given a null
      // adapter.
      FastItemAdapter itemAdapter = this.adapter;
      if (itemAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter(itemAdapter);
      ((RecyclerView)this.getCachedView(R.id.albumRecyclerView)).setHasFixedSize(true);
   }

   private final void initClickListeners() {
      TextView createButton = (TextView)this.getCachedView(R.id.albumCreate);
      // Tapping the create label sends onStart to the view model.
      createButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AlbumFragment.this.getViewModel().getActions().onStart();
         }
      });
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)this.getCachedView(R.id.albumSwipeRefresh);
      // A pull-to-refresh gesture takes the same refresh path as onResume.
      swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            AlbumFragment.this.getViewModel().getActions().onRefresh();
         }
      });
   }

   private final void bindViewModel() {
      // Each title emission is shown as a toast. Every subscription in this method is added to the
      // fragment's disposables so it ends along with them.
      Disposable disposable = this.getViewModel().getStates().titleStream().subscribe(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            AlbumFragment.this.showToast(it);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showMe\u2026ast(it)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      // Lists that arrive while the fragment is not attached are dropped here rather than
      // rendered.
      disposable = this.getViewModel().getStates().itemsStream().filter(new Predicate<List<? extends AlbumListItemBase>>() {
         @Override
         public final boolean test(List<? extends AlbumListItemBase> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return AlbumFragment.this.isAdded();
         }
      }).subscribe(new Consumer<List<? extends AlbumListItemBase>>() {
         @Override
         public final void accept(List<? extends AlbumListItemBase> items) {
            AlbumFragment fragment = AlbumFragment.this;
            Intrinsics.checkExpressionValueIsNotNull(items, "it");
            fragment.renderItems(items);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should\u2026ems(it)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      // Whatever value the empty-state stream emits, the share navigator is called with only the
      // fragment. The nulls plus mask 14 make the three string arguments fall back to their Kotlin
      // defaults.
      disposable = this.getViewModel().getStates().emptyStateStream().subscribe(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean it) {
            AlbumShareNavigator.shareFromFragment$default(AlbumFragment.this.getWireframe(), (Fragment) AlbumFragment.this, (String)null, (String)null, (String)null, 14, (Object)null);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should\u2026= this)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      // The triple's three strings are passed in order to shareFromFragment.
      disposable = this.getViewModel().getStates().shareLinkStream().subscribe(new Consumer<Triple<String, String, String>>() {
         @Override
         public final void accept(Triple<String, String, String> it) {
            AlbumFragment.this.getWireframe().shareFromFragment(AlbumFragment.this, it.getFirst(), it.getSecond(), it.getThird());
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should\u2026.third)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      // Same shape as the share-link case, but routed to shareAlbum.
      disposable = this.getViewModel().getStates().shareStream().subscribe(new Consumer<Triple<String, String, String>>() {
         @Override
         public final void accept(Triple<String, String, String> it) {
            AlbumFragment.this.getWireframe().shareAlbum(AlbumFragment.this, it.getFirst(), it.getSecond(), it.getThird());
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should\u2026.third)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      // Each emitted string is handed to the navigator's shareText together with this fragment.
      disposable = this.getViewModel().getStates().searchQueryStream().subscribe(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            AlbumFragment.this.getWireframe().shareText(AlbumFragment.this, it);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should\u2026is, it)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      // Opens the product list with the product id and the four analytic fields taken from the
      // emitted model.
      disposable = this.getViewModel().getStates().productsStream().subscribe(new Consumer<ProductListViewModel.OpenPdpPageModel>() {
         @Override
         public final void accept(ProductListViewModel.OpenPdpPageModel it) {
            AlbumFragment.this.getWireframe().openProductList((Activity) AlbumFragment.this.getActivity(), it.getProductId(), it.getAnalyticPageReference(), it.getAnalyticLimit(), it.getAnalyticPage(), it.getAnalyticQuery());
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should\u2026cQuery)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      disposable = this.getViewModel().getStates().loadingStream().subscribe(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean it) {
            FrameLayout progressBar = (FrameLayout)AlbumFragment.this.getCachedView(R.id.albumProgressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "albumProgressBar");
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // The progress overlay and the swipe spinner
            // always follow the same flag.
            progressBar.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)AlbumFragment.this.getCachedView(R.id.albumSwipeRefresh);
            Intrinsics.checkExpressionValueIsNotNull(swipeRefresh, "albumSwipeRefresh");
            swipeRefresh.setRefreshing(it);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showLo\u2026ng = it\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      // The emitted Boolean is not read: any emission shows the delete-success toast.
      disposable = this.getViewModel().getStates().loadMoreStream().subscribe(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean it) {
            AlbumFragment.this.showToast(AlbumFragment.this.getString(R.string.album_delete_success));
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.onDele\u2026ccess))\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      // The forever banner's link opens its page as the other screens open the same link types.
      DisposableKt.addTo(this.getViewModel().getStates().categoryPageStream().subscribe(new Consumer<Pair<Long, String>>() {
         @Override
         public final void accept(Pair<Long, String> it) {
            // Mask 12 leaves the two zero longs to their defaults. The pair's first value goes in
            // as the category id and its second as the final string argument.
            PcpActivityNavigator.Companion.startCategory$default(PcpActivityNavigator.companion, (Activity) AlbumFragment.this.getActivity(), it.getFirst(), 0L, 0L, it.getSecond(), 12, null);
         }
      }), this.getDisposables());
      DisposableKt.addTo(this.getViewModel().getStates().storePageStream().subscribe(new Consumer<Pair<Long, String>>() {
         @Override
         public final void accept(Pair<Long, String> it) {
            // The store page gets the pair's id and string plus an empty last argument.
            PcpActivityNavigator.companion.startStore((Activity) AlbumFragment.this.getActivity(), it.getFirst(), it.getSecond(), "");
         }
      }), this.getDisposables());
      DisposableKt.addTo(this.getViewModel().getStates().urlPageStream().subscribe(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            // Starts the static page with an empty first argument and the emitted URL. The
            // web-page stream below fills both arguments from its pair.
            StaticPageActivity.Companion.start((Activity) AlbumFragment.this.getActivity(), "", it);
         }
      }), this.getDisposables());
      DisposableKt.addTo(this.getViewModel().getStates().webPageStream().subscribe(new Consumer<Pair<String, String>>() {
         @Override
         public final void accept(Pair<String, String> it) {
            StaticPageActivity.Companion.start((Activity) AlbumFragment.this.getActivity(), it.getFirst(), it.getSecond());
         }
      }), this.getDisposables());
      DisposableKt.addTo(this.getViewModel().getStates().uriPageStream().subscribe(new Consumer<Uri>() {
         @Override
         public final void accept(Uri it) {
            // Both calls run for every uri: openUri first, then openLink with the current
            // activity.
            AlbumFragment.this.deepLinkManager.openUri(it);
            AlbumFragment.this.deepLinkManager.openLink(AlbumFragment.this.getActivity());
         }
      }), this.getDisposables());
   }

   /**
    * Maps each list entry to its adapter row by concrete type, keeping the order. It then posts
    * whether the empty-state row is present and replaces the adapter contents. An entry of any
    * other AlbumListItemBase subtype throws NoWhenBranchMatchedException, so a new subtype needs
    * its own branch here.
    */
   private final void renderItems(List<? extends AlbumListItemBase> items) {
      Iterable<? extends AlbumListItemBase> iterable = items;
      // Sized to the list's size when it is a Collection, else to 10.
      Collection<IItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (AlbumListItemBase it : iterable) {
         IItem adapterItem;
         if (it instanceof AlbumForeverBannerViewModel) {
            adapterItem = (IItem)this.createBannerItem((AlbumForeverBannerViewModel)it);
         } else if (it instanceof AlbumEmptyItemViewModel) {
            adapterItem = (IItem)this.createEmptyItem((AlbumEmptyItemViewModel)it);
         } else if (it instanceof AlbumListItemViewModel) {
            adapterItem = (IItem)this.createAlbumItem((AlbumListItemViewModel)it);
         } else {
            if (!(it instanceof AlbumLoadMoreViewModel)) {
               throw new NoWhenBranchMatchedException();
            }

            // A load-more entry carries no data. The row is built fresh, which also replaces the
            // load-more subscription.
            adapterItem = (IItem)this.createLoadMoreItem();
         }

         destination.add(adapterItem);
      }

      List finalList = (List)destination;
      // Posts true when the mapped list contains a row equal, by AlbumEmptyItem's own equality, to
      // one made from the default empty entry. An empty entry with a different image would not
      // count.
      EventBus.INSTANCE.post(new BooleanPair(Boolean.valueOf(finalList.contains(new AlbumEmptyItem(AlbumEmptyItemViewModel.companion.create()))), null, 2, null));
      FastItemAdapter itemAdapter = this.adapter;
      if (itemAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      // The whole mapped list goes to updateItems on every emission.
      RecyclerItemsKt.updateItems(itemAdapter, finalList);
   }

   /**
    * Primary taps read the banner's link at tap time and send its type and target to
    * onShareRequested, using an empty string for a missing link or a null field. For example, a
    * link with a type but no target sends the type and an empty target. Secondary taps send
    * onScrolledToEnd.
    */
   private final ForeverBannerItem createBannerItem(final AlbumForeverBannerViewModel viewModel) {
      ForeverBannerViewModel bannerViewModel = viewModel.getForeverBannerViewModel();
      ForeverBannerItem.BannerClickListener listener = new ForeverBannerItem.BannerClickListener() {
         @Override
         public void onPrimaryClick() {
            AlbumListView.AlbumListActions actions = AlbumFragment.this.getViewModel().getActions();
            ForeverBannerViewModel.LinkModel link = viewModel.getForeverBannerViewModel().getLink();
            String first;
            if (link == null || (first = link.getType()) == null) {
               first = "";
            }

            ForeverBannerViewModel.LinkModel secondLink = viewModel.getForeverBannerViewModel().getLink();
            String second;
            if (secondLink == null || (second = secondLink.getTarget()) == null) {
               second = "";
            }

            actions.onShareRequested(first, second);
         }

         @Override
         public void onSecondaryClick() {
            AlbumFragment.this.getViewModel().getActions().onScrolledToEnd();
         }
      };
      return new ForeverBannerItem(bannerViewModel, listener);
   }

   private final AlbumEmptyItem createEmptyItem(final AlbumEmptyItemViewModel viewModel) {
      return new AlbumEmptyItem(viewModel);
   }

   /**
    * Routes each row action to the view model by album id, with two exceptions. Image taps pass a
    * numeric item id, and delete taps first open the confirmation dialog instead of reaching the
    * view model directly.
    */
   private final AlbumListItem createAlbumItem(final AlbumListItemViewModel viewModel) {
      AlbumListItem.AlbumListItemListener listener = new AlbumListItem.AlbumListItemListener() {
         @Override
         public void onImageClick(long itemId) {
            AlbumFragment.this.getViewModel().getActions().onItemIdClicked(itemId);
         }

         @Override
         public void onAlbumClick(String albumId) {
            Intrinsics.checkParameterIsNotNull(albumId, "albumId");
            AlbumFragment.this.getViewModel().getActions().onItemSelected(albumId);
         }

         @Override
         public void onEditClick(String albumId) {
            Intrinsics.checkParameterIsNotNull(albumId, "albumId");
            AlbumFragment.this.getViewModel().getActions().onShareClicked(albumId);
         }

         @Override
         public void onShareClick(String albumId) {
            Intrinsics.checkParameterIsNotNull(albumId, "albumId");
            AlbumFragment.this.getViewModel().getActions().onLinkShared(albumId);
         }

         @Override
         public void onDeleteClick(String albumId) {
            Intrinsics.checkParameterIsNotNull(albumId, "albumId");
            AlbumFragment.this.showDeleteDialog(albumId);
         }
      };
      return new AlbumListItem(viewModel, listener);
   }

   /**
    * Each render makes a fresh item with its own subscription. The fragment's disposables hold it
    * until the next load-more item replaces it or they are cleared.
    */
   private final LoadMoreItem createLoadMoreItem() {
      LoadMoreItem loadMoreItem = new LoadMoreItem();
      // IdentityPredicate lets only true values through, so a false from the row never triggers
      // onLoadMore.
      Disposable disposable = loadMoreItem.getLoadMoreSubject().filter((Predicate) IdentityPredicate.INSTANCE).subscribe(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean it) {
            AlbumFragment.this.getViewModel().getActions().onLoadMore();
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "onLoadMore\n             \u2026del.inputs.onLoadMore() }");
      // Skipped on the first render, when no earlier load-more subscription exists.
      if (this.loadMoreDisposable != null) {
         this.getDisposables().remove(this.loadMoreDisposable);
      }
      this.loadMoreDisposable = disposable;
      DisposableKt.addTo(disposable, this.getDisposables());
      return loadMoreItem;
   }

   /**
    * Shows nothing when the fragment has no context, for example after it is detached.
    */
   private final void showDeleteDialog(final String albumId) {
      Context context = this.getContext();
      if (context != null) {
         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         builder.setMessage(R.string.album_delete_message);
         builder.setPositiveButton(R.string.album_delete, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
               // Only the positive button reaches the view model, passing the album id to
               // onSortChanged. The negative button just dismisses.
               AlbumFragment.this.getViewModel().getActions().onSortChanged(albumId);
            }
         });
         builder.setNegativeButton(R.string.album_cancel, (DialogInterface.OnClickListener) DismissClickListener.INSTANCE);
         // Back presses and outside taps cannot close it, so the user must pick one of the two
         // buttons.
         builder.setCancelable(false);
         builder.show();
      }

   }

   /**
    * Returns the view with the given id under the current root view, caching each lookup. While
    * the fragment has no view it returns null and caches nothing.
    */
   @Override
   public View getCachedView(int viewId) {
      if (this.viewCache == null) {
		  this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

		  // A null result is stored too, but since get then yields null the lookup is simply
		  // retried on the next call.
		  view = root.findViewById(viewId);
		  this.viewCache.put(viewId, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache != null) {
		  this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cached views belong to the layout being destroyed. Clearing them keeps a recreated view
      // from being served the old ones.
      this.clearViewCache();
   }

   /**
    * Static entry points that forward to the private toast, render and delete-dialog methods, so
    * code outside the class can call them with a fragment instance.
    */
   public static final Unit showMessage(AlbumFragment fragment, String message) {
      return fragment.showToast(message);
   }

   public static final void forwardItems(AlbumFragment fragment, List items) {
      fragment.renderItems(items);
   }

   public static final void confirmDelete(AlbumFragment fragment, String albumId) {
      fragment.showDeleteDialog(albumId);
   }
}
