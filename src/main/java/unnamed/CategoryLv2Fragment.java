/*
 * A screen that lists second-level categories and routes each user action to another screen. The
 * view model's output streams are subscribed in bindOutputs and drive three things: the progress
 * bar, the list contents and navigation through the injected wireframe. The view model's inputs
 * receive the segment id from the arguments, category clicks and refresh requests. The fragment
 * owns the adapters and the view cache. onViewCreated must build the RecyclerView before
 * subscribing. onDestroyView detaches the adapter and listener and empties the cache so the next
 * view starts fresh.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.lordarix.mmandroid.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * The view model type comes from the generic argument; getViewModel() and getDisposables() are
 * inherited from BaseViewModelFragment.
 */
public final class CategoryLv2Fragment extends BaseViewModelFragment<CategoryLv2ViewModel> {
    /**
     * Assigned from outside by CategoryLv2FragmentInjector; stays null until then, so read it only
     * through getWireframe().
     */
    public CategoryLv2Wireframe wireframe;
    /**
     * Assigned by CategoryLv2FragmentInjector.injectAnalyticManager; read it through
     * getAnalyticManager().
     */
    public AnalyticsTracker analyticManager;

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when injection has not
     * run yet.
     */
    public final CategoryLv2Wireframe getWireframe() {
        CategoryLv2Wireframe categoryLv2Wireframe = this.wireframe;
        if (categoryLv2Wireframe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }
        return categoryLv2Wireframe;
    }

    /**
     * Same guard as getWireframe: a null field throws rather than reaching trackScreenView.
     */
    public final AnalyticsTracker getAnalyticManager() {
        AnalyticsTracker analyticsTracker = this.analyticManager;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticManager");
        }
        return analyticsTracker;
    }

    /**
     * Single holder for the factory method; its constructor takes an ignored marker argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that forwards to Companion.newInstance, which stores segmentId in the
     * arguments Bundle.
     */
    public static final CategoryLv2Fragment newInstance(String segmentId) {
        return Companion.newInstance(segmentId);
    }

    /**
     * Maps view ids to found views so repeated getCachedView calls skip findViewById; created
     * lazily and emptied in clearViewCache.
     */
    private HashMap viewCache;
    /**
     * Backing list for fastAdapter; both are fields, so they outlive any single view and are
     * reattached in setupRecyclerView.
     */
    private ItemAdapter<IItem<?, ?>> itemAdapter = new ItemAdapter();
    private FastAdapter<IItem<?, ?>> fastAdapter = FastAdapter.with(this.itemAdapter);
    /**
     * Shared listener instance, added in setupRecyclerView and removed again in onDestroyView so
     * it is not attached twice.
     */
    private final RecyclerView.OnScrollListener scrollListener = ScrollEventListener.INSTANCE;

    /**
     * Static bridge used by the loadedCategories subscriber to reach the private populateAdapter.
     */
    public static final void showCategories(CategoryLv2Fragment fragment, CategoryList categoryList) {
        fragment.populateAdapter(categoryList);
    }

    /**
     * Subscribes to every view-model output and to the analytics stream; each Disposable is added
     * to getDisposables() so its lifetime follows that container.
     */
    private final void bindOutputs() {
        // true shows the progress bar, any other value hides it with GONE so it takes no layout
        // space.
        Disposable showLoadingDisposable = getViewModel().getOutputs().showLoading().subscribe(new Consumer<Boolean>() {
            public final void accept(Boolean it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                if (it.booleanValue()) {
                    ProgressBar pb_category_lv_2 = (ProgressBar) CategoryLv2Fragment.this.getCachedView(R.id.pb_category_lv_2);
                    Intrinsics.checkExpressionValueIsNotNull(pb_category_lv_2, "pb_category_lv_2");
                    pb_category_lv_2.setVisibility(View.VISIBLE);
                    return;
                }
                ProgressBar pb_category_lv_22 = (ProgressBar) CategoryLv2Fragment.this.getCachedView(R.id.pb_category_lv_2);
                Intrinsics.checkExpressionValueIsNotNull(pb_category_lv_22, "pb_category_lv_2");
                pb_category_lv_22.setVisibility(View.GONE);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(showLoadingDisposable, "viewModel.outputs.showLo…      }\n                }");
        DisposableKt.addTo(showLoadingDisposable, getDisposables());
        // Category lists are dropped while the fragment is not added, so populateAdapter never
        // runs without a host.
        Disposable categoriesDisposable = getViewModel().getOutputs().loadedCategories().filter(new Predicate<CategoryList>() {
            @Override
            public final boolean test(CategoryList it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return CategoryLv2Fragment.this.isAdded();
            }
        }).subscribe(new Consumer<CategoryList>() {
            public final void accept(CategoryList it) {
                CategoryLv2Fragment.showCategories(CategoryLv2Fragment.this, it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(categoriesDisposable, "viewModel.outputs.loadRe…lay(it)\n                }");
        DisposableKt.addTo(categoriesDisposable, getDisposables());

        // Errors are shown only while the fragment is added, since the snackbar needs the
        // RecyclerView as its anchor.
        Disposable errorDisposable = getViewModel().getOutputs().errorMessage().filter(new Predicate<String>() {
            @Override
            public final boolean test(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return CategoryLv2Fragment.this.isAdded();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String it) {
                // Posts a refresh flag first, then shows the message for LENGTH_LONG anchored on
                // the list view.
                EventBus.INSTANCE.post(new RefreshFlag(true));
                KeyboardUtils.showSnackbar(CategoryLv2Fragment.this.getCachedView(R.id.rv_category_lv_2), it, Snackbar.LENGTH_LONG);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(errorDisposable, "viewModel.outputs.errorM…Bar(it)\n                }");
        DisposableKt.addTo(errorDisposable, getDisposables());
        // Only passes while the fragment is visible; the emitted string is handed to
        // openProductGroup as an id.
        Disposable shouldShowErrorDisposable = getViewModel().getOutputs().shouldShowError().filter(new Predicate<String>() {
            @Override
            public final boolean test(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return CategoryLv2Fragment.this.isVisible();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                CategoryLv2Fragment.this.getWireframe().openProductGroup(it);
            }
        }, (Consumer<Throwable>) ExceptionLogger.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(shouldShowErrorDisposable, "viewModel.outputs.should…ytics.logException(it) })");
        DisposableKt.addTo(shouldShowErrorDisposable, getDisposables());
        // The emitted Boolean is ignored; any emission opens the digital screen.
        Disposable digitalDisposable = getViewModel().getOutputs().digitalFragmentRoute().subscribe(new Consumer<Boolean>() {
            public final void accept(Boolean it) {
                CategoryLv2Fragment.this.getWireframe().openDigitalFragment();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(digitalDisposable, "viewModel.outputs.should…e.openDigitalFragment() }");
        DisposableKt.addTo(digitalDisposable, getDisposables());
        // Pairs from categoryLv3Route are passed unchanged to openBrandPage, first then second.
        Disposable categoryLv3Disposable = getViewModel().getOutputs().categoryLv3Route().subscribe(new Consumer<Pair<String, String>>() {
            public final void accept(Pair<String, String> it) {
                CategoryLv2Fragment.this.getWireframe().openBrandPage(it.getFirst(), it.getSecond());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(categoryLv3Disposable, "viewModel.outputs.should…nt(it.first, it.second) }");
        DisposableKt.addTo(categoryLv3Disposable, getDisposables());
        // Pairs from productGroupRoute go to openCategoryLv3 as id and title.
        Disposable productGroupDisposable = getViewModel().getOutputs().productGroupRoute().subscribe(new Consumer<Pair<String, String>>() {
            public final void accept(Pair<String, String> it) {
                CategoryLv2Fragment.this.getWireframe().openCategoryLv3(it.getFirst(), it.getSecond());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(productGroupDisposable, "viewModel.outputs.should…nt(it.first, it.second) }");
        DisposableKt.addTo(productGroupDisposable, getDisposables());
        Disposable filteredListDisposable = getViewModel().getOutputs().filteredListRoute().subscribe(new Consumer<Pair<String, String>>() {
            public final void accept(Pair<String, String> it) {
                CategoryLv2Fragment.this.getWireframe().openFilteredList(it.getFirst(), it.getSecond());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(filteredListDisposable, "viewModel.outputs.should…nt(it.first, it.second) }");
        DisposableKt.addTo(filteredListDisposable, getDisposables());
        Disposable storeDisposable = getViewModel().getOutputs().storeRoute().subscribe(new Consumer<Pair<String, String>>() {
            public final void accept(Pair<String, String> it) {
                CategoryLv2Fragment.this.getWireframe().openStore(it.getFirst(), it.getSecond());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(storeDisposable, "viewModel.outputs.should…nt(it.first, it.second) }");
        DisposableKt.addTo(storeDisposable, getDisposables());
        Disposable webViewDisposable = getViewModel().getOutputs().webViewRoute().subscribe(new Consumer<Pair<String, String>>() {
            public final void accept(Pair<String, String> it) {
                CategoryLv2Fragment.this.getWireframe().openWebView(it.getFirst(), it.getSecond());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(webViewDisposable, "viewModel.outputs.should…ge(it.first, it.second) }");
        DisposableKt.addTo(webViewDisposable, getDisposables());
        // Product detail needs an Activity, so an emission is dropped when the fragment is
        // detached and getActivity() returns null.
        Disposable productDetailDisposable = getViewModel().getOutputs().productDetailRoute().subscribe(new Consumer<Long>() {
            public final void accept(Long productId) {
                FragmentActivity it = CategoryLv2Fragment.this.getActivity();
                if (it != null) {
                    CategoryLv2Wireframe wireframe = CategoryLv2Fragment.this.getWireframe();
                    Intrinsics.checkExpressionValueIsNotNull(it, "activity");
                    Activity activity = it;
                    Intrinsics.checkExpressionValueIsNotNull(productId, "productId");
                    wireframe.openProductDetail(activity, productId.longValue());
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(productDetailDisposable, "viewModel.outputs.should…      }\n                }");
        DisposableKt.addTo(productDetailDisposable, getDisposables());
        Disposable externalBrowserDisposable = getViewModel().getOutputs().externalBrowserUrl().subscribe(new Consumer<String>() {
            public final void accept(String it) {
                CategoryLv2Fragment categoryLv2Fragment = CategoryLv2Fragment.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                ActivityNavigator.startExternalBrowser(categoryLv2Fragment, it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(externalBrowserDisposable, "viewModel.outputs.should…tartExternalBrowser(it) }");
        DisposableKt.addTo(externalBrowserDisposable, getDisposables());
        // Each emission records one screen view, using the localized fragment name as the class
        // label; skipped when no activity is attached.
        Disposable analyticsDisposable = getViewModel().getAnalytics().shouldLogCategory().subscribe(new Consumer<Boolean>() {
            public final void accept(Boolean it) {
                FragmentActivity fragmentActivity = CategoryLv2Fragment.this.getActivity();
                if (fragmentActivity != null) {
                    AnalyticsTracker analyticsTracker = CategoryLv2Fragment.this.getAnalyticManager();
                    Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "it");
                    Activity activity = fragmentActivity;
                    String className = CategoryLv2Fragment.this.getString(R.string.category_lv_2_fragment);
                    Intrinsics.checkExpressionValueIsNotNull(className, "getString(R.string.category_lv_2_fragment)");
                    analyticsTracker.trackScreenView(activity, "CategoryListScreen", className);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(analyticsDisposable, "viewModel.analytics.shou…      }\n                }");
        DisposableKt.addTo(analyticsDisposable, getDisposables());
    }

    /**
     * Posts a refresh flag every time the fragment resumes, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.INSTANCE.post(new RefreshFlag(true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_category_lv_2, container, false);
    }

    /**
     * Order matters: the RecyclerView must exist before outputs can fill it, and outputs are
     * subscribed before the segment id is pushed so that results triggered by that input are
     * already observed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        setupRecyclerView(context);
        bindOutputs();
        String segmentId = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one written in Companion.newInstance; a missing Bundle or key
            // leaves segmentId null and no input is sent.
            segmentId = arguments.getString("CATEGORY_LV2_ARG_SEGMENT_ID");
        }
        if (segmentId != null) {
            getViewModel().getInputs().showErrorMessage(segmentId);
        }
    }

    /**
     * The adapter and scroll listener are fields that outlive the view, so they are detached from
     * the old RecyclerView before the cache is cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on the entry cached by setupRecyclerView; a null result throws at the next check.
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.rv_category_lv_2);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "it");
        recyclerView.setAdapter(null);
        recyclerView.removeOnScrollListener(this.scrollListener);
        // Cleared last so a later view, after recreation, is looked up afresh instead of reusing
        // views from the destroyed one.
        clearViewCache();
    }

    /**
     * Forwards to the view model; the new data arrives later through loadedCategories.
     */
    public final void refresh() {
        getViewModel().getInputs().refresh();
    }

    /**
     * Attaches a vertical linear layout, default animations, fastAdapter, a divider decoration and
     * the shared scroll listener.
     */
    private final void setupRecyclerView(Context context) {
        // The divider inset is 16dp converted to pixels for the current screen density.
        DividerDecoration dividerDecoration = new DividerDecoration(DensityHelper.INSTANCE.dpToPx(16.0F), 1, null, 0, 0, null, false, false);
        RecyclerView rv_category_lv_2 = (RecyclerView) this.getCachedView(R.id.rv_category_lv_2);
        rv_category_lv_2.setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) (new LinearLayoutManager(context)));
        rv_category_lv_2.setItemAnimator((android.support.v7.widget.RecyclerView.ItemAnimator) (new DefaultItemAnimator()));
        rv_category_lv_2.setAdapter((android.support.v7.widget.RecyclerView.Adapter) this.fastAdapter);
        rv_category_lv_2.setNestedScrollingEnabled(true);
        rv_category_lv_2.addItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) dividerDecoration);
        rv_category_lv_2.addOnScrollListener(this.scrollListener);
    }

    /**
     * Replaces the whole list: the old items are cleared, and each Category2 is wrapped in a
     * CategoryLevel2Item whose click goes back to the view model.
     */
    private final void populateAdapter(CategoryList categoryList) {
        this.itemAdapter.clear();
        Iterable<Category2> categories = categoryList.getCategoryList();
        // collectionSizeOrDefault returns the real size for a Collection and 10 otherwise, only as
        // the initial ArrayList capacity; for 3 categories, capacity is 3.
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (Category2 category : categories) {
            items.add(new CategoryLevel2Item(new CategoryViewModel(category), new CategoryLevel2Item.OnCategoryClickListener() {
                @Override
                public void onCategoryClick(CategoryViewModel categoryViewModel) {
                    Intrinsics.checkParameterIsNotNull(categoryViewModel, "categoryViewModel");
                    // Clicks do not navigate directly; selectCategory lets the view model choose
                    // which route output fires.
                    CategoryLv2Fragment.this.getViewModel().getInputs().selectCategory(categoryViewModel);
                }
            }));
        }
        // A refresh flag is posted after each new list is set.
        this.itemAdapter.set((List) items);
        EventBus.INSTANCE.post(new RefreshFlag(true));
    }

    /**
     * Looks the id up in the map first; on a miss it searches the root view and caches the result.
     */
    @Override
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = this.getView();
            // Without a root view (before onCreateView or after the view is gone) it returns null
            // and caches nothing.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            // A null from findViewById is stored too, but get then returns null again, so that id
            // is searched again on every call.
            viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Does nothing when no lookup has yet created the map.
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Holds newInstance; the no-argument constructor is private, so the marker constructor is the
     * one used for the static field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * segmentId must be non-null; it is stored under the key that onViewCreated later reads.
         */
        public final unnamed.CategoryLv2Fragment newInstance(String segmentId) {
            Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
            unnamed.CategoryLv2Fragment fragment = new unnamed.CategoryLv2Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("CATEGORY_LV2_ARG_SEGMENT_ID", segmentId);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
