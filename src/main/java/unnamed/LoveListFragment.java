/*
 * Shows a two-column staggered grid of products on top of ProductListFragment, with a banner and a
 * divider at the head of every item list it builds. The find* and create* overrides supply the
 * progress bar, list, refresh layout, scroll-to-top view and layout manager, and each view is
 * looked up through getCachedView, an id-to-view map that onDestroyView empties. A refresh runs
 * whenever the fragment has a view and is visible to the user, reached from either
 * setUserVisibleHint or onResume. bindViewModel and setupClickListeners subscribe to view-model
 * state and add each subscription to getDisposables(), and removing a product first asks for
 * confirmation in an AlertDialog2.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lordarix.mmandroid.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class LoveListFragment extends ProductListFragment<LovelistViewModelHolder> {

    /**
     * Holds the factory method; the marker constructor is the one the static Companion field uses.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always stores IS_SHOW_TOOLBAR as true, so a fragment made here reads true in onCreate
         * and shows its own toolbar in setupToolbar.
         */
        public final LoveListFragment newInstance() {
            final LoveListFragment fragment = new LoveListFragment();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("IS_SHOW_TOOLBAR", true);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Public so it can be assigned from outside; provideWireframe returns it as this screen's
     * Navigator.
     */
    public LovelistAdapter wireframe;
    /**
     * Dismissed, when set, each time the progress stream reports false.
     */
    private Dialog dialog;

    /**
     * Read from the arguments in onCreate; false when the fragment has no arguments.
     */
    private boolean showToolbar;
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        showToolbar = (args != null) ? args.getBoolean("IS_SHOW_TOOLBAR") : false;
        setTitle(getString(R.string.lovelist_title));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScrollToTopTranslation(0f);
        getViewModel().getActions().onPriceRangeChanged(null, null, null);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null when the hint is set before the view exists, so the refresh waits for
        // a view; the hint check skips pages the user cannot see.
        if (getView() != null && getUserVisibleHint()) {
        doRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as in setUserVisibleHint, so returning to a visible page with a live view
        // refreshes it.
        if (getView() != null && getUserVisibleHint()) {
        doRefresh();
        }
    }

    @Override
    protected Navigator provideWireframe() {
        return wireframe;
    }

    @Override
    protected View findProgressBar() {
        return (ProgressBar) getCachedView(R.id.lovelist_progress_bar);
    }

    @Override
    protected ViewGroup findRecyclerView() {
        return (RecyclerView) getCachedView(R.id.rv_lovelist);
    }

    /**
     * This screen has no title view, sub-toolbar or layout toggle, so these three lookups return
     * null.
     */
    @Override
    protected View findTitleView() {
        return null;
    }

    @Override
    protected ViewGroup findSwipeRefreshLayout() {
        return (SwipeRefreshLayout) getCachedView(R.id.swipe_refresh_layout);
    }

    @Override
    protected ViewGroup findSubToolbar() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns laid out vertically, each filled independently, so items of different
        // heights don't leave row gaps.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected View findLayoutToggleView() {
        return null;
    }

    @Override
    protected View findScrollToTop() {
        return (ImageView) getCachedView(R.id.scroll_to_top);
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        // Emissions are dropped while the fragment is not added, so no view is touched after it
        // detaches; true shows the progress bar, false hides it and dismisses the dialog.
        final Disposable bindLoading = getViewModel().getState().isProgressVisible().filter(new Predicate<Boolean>() {
        @Override
        public final boolean test(Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return LoveListFragment.this.isAdded();
        }
        }).subscribe(new Consumer<Boolean>() {
        @Override
        public final void accept(Boolean it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it) {
        final ProgressBar progressBar = getProgressBar();
        if (progressBar != null) {
        progressBar.setVisibility(View.VISIBLE);
        }

        } else {
        final ProgressBar progressBar = getProgressBar();
        if (progressBar != null) {
        progressBar.setVisibility(View.GONE);
        }

        // Read into a local so the null check and dismiss() act on the same reference.
        final Dialog dialog = LoveListFragment.this.dialog;
        if (dialog != null) {
        dialog.dismiss();
        }

        }
        }
        });

        Intrinsics.checkExpressionValueIsNotNull(bindLoading, "viewModel.outputs.isAddO\u2026      }\n                }");
        // Added to the shared disposables so this subscription is disposed with the fragment's
        // other subscriptions.
        DisposableKt.addTo(bindLoading, getDisposables());
    }

    @Override
    public void setupClickListeners() {
        super.setupClickListeners();
        // Each error message first drops the pending item, then shows the text in a snackbar.
        final Disposable errorRxBar = getViewModel().getState().getErrorMessage().subscribe(new Consumer<String>() {
        @Override
        public final void accept(String it) {
        removePendingItem();
        showSnackbar(it);
        }
        });
        Intrinsics.checkExpressionValueIsNotNull(errorRxBar, "viewModel.outputs.errorR\u2026Bar(it)\n                }");
        DisposableKt.addTo(errorRxBar, getDisposables());
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // The right icon is made INVISIBLE rather than GONE, so it still keeps its layout space;
        // the left icon acts as back.
        if (showToolbar) {
        View toolbar = getCachedView(R.id.lovelistToolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "lovelistToolbar");
        toolbar.setVisibility(View.VISIBLE);
        AppCompatImageView toolbarRight = (AppCompatImageView) getCachedView(R.id.toolbarRight);
        Intrinsics.checkExpressionValueIsNotNull(toolbarRight, "toolbarRight");
        toolbarRight.setVisibility(View.INVISIBLE);
        ((AppCompatImageView) getCachedView(R.id.toolbarLeft)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
        // getActivity() is null once the fragment is detached, so a click then does nothing.
        FragmentActivity activity = LoveListFragment.this.getActivity();
        if (activity != null) {
        activity.onBackPressed();
        }

        }
        });
        }
    }

    /**
     * Empty body, so a layout change by index has no effect on this screen.
     */
    @Override
    public void changeItemLayout2(final int idx) {
    }

    @Override
    public void toggleLoveState(final long productId, final boolean isLove) {
        // Guests get the login prompt instead. onLoveToggled runs only from the dialog's OK
        // listener, and nothing happens if createAlertDialog returns null.
        if (getViewModel().getState().hasMorePages()) {
        AlertDialog2 alertDialog = createAlertDialog(
        getString(R.string.remove_lovelist_title),
        getString(R.string.remove_lovelist_content));
        if (alertDialog != null) {
            alertDialog.setCancelText(getString(R.string.cancel_remove_lovelist));
            alertDialog.setOkText(getString(R.string.confirm_remove_lovelist));
            // productId and isLove are captured here and handed unchanged to onLoveToggled when OK
            // is chosen.
            alertDialog.setOkListener(new AlertDialog2.Callback() {
        @Override
        public void onResult(Object... values) {
            Intrinsics.checkParameterIsNotNull(values, "values");
            getViewModel().getActions().onLoveToggled(productId, isLove);
        }
        });
            alertDialog.show();
        }
        } else {
            showLoveLoginDialog();
        }
    }

    @Override
    public List<IItem<?, ?>> buildItems(List<GridListItemViewModel2> listData) {
        Intrinsics.checkParameterIsNotNull(listData, "listData");
        // Order is banner, divider, one grid item per product, then a load-more row only when
        // getHasNextPage() is true; the BooleanPair posted first carries false, while
        // buildEmptyItems posts true.
        final List list = new ArrayList();
        EventBus.INSTANCE.post(new BooleanPair(null, false, 1, null));
        list.add(0, getForeverBannerItem());
        list.add(createDividerItem());
        list.addAll((Collection)createGridItems(listData));
        if (getHasNextPage()) {
            list.add(getLoadMoreListItem());
        }

        return list;
    }

    @Override
    public List<IItem<?, ?>> buildEmptyItems() {
        // Same banner and divider as buildItems; the EmptyLovelistAdapter item is added only when
        // hasMorePages() returns true, otherwise the list holds just those two items.
        final List list = new ArrayList();
        EventBus.INSTANCE.post(new BooleanPair(null, true, 1, null));
        list.add(0, this.getForeverBannerItem());
        list.add(createDividerItem());
        if (getViewModel().getState().hasMorePages()) {
        list.add(new EmptyLovelistAdapter());
        }

        return list;
    }

    private DividerItem createDividerItem() {
        // The color is taken from the com.midtrans.sdk.corekit R class rather than this app's R.
        DividerItem dividerItem = new DividerItem(3);
        dividerItem.setDividerColor(com.midtrans.sdk.corekit.R.color.white);
        return dividerItem;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the base teardown so a later view gets fresh lookups instead of views from
        // the destroyed layout.
        clearViewCache();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_lovelist;
    }

    /**
     * Maps a view id to its view for getCachedView; created on first use and emptied by
     * clearViewCache.
     */
    private HashMap viewCache;

    @Override
    public View getCachedView(int id) {
        // With no view yet the method returns null and stores nothing; otherwise a miss is looked
        // up with findViewById and stored under its id, and a stored null reads as a miss, so that
        // id is looked up again on the next call.
        if (viewCache == null) {
        viewCache = new HashMap();
        }

        View result = (View) viewCache.get(id);
        if (result == null) {
        View view = getView();
        if (view == null) {
        return null;
        }

        result = view.findViewById(id);
        viewCache.put(id, result);
        }

        return result;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
        viewCache.clear();
        }

    }
}
