/*
 * Shows a product list screen configured by a title and three long ids, on top of
 * ProductListFragment, which drives the list through the find and create hooks below. newInstance
 * packs the values into a Bundle. onCreate copies them into the base class via setTitle,
 * setStartItemId, setEndItemId and setCursorId. onViewCreated then passes those three ids to the
 * view model's onPriceRangeChanged action. View lookups go through a per-fragment cache keyed by
 * resource id, which is emptied when the view is destroyed, and the wireframe field must be
 * injected before provideWireframe is called.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.HashMap;

public final class PcpNewArrivalFragment extends ProductListFragment<PcpNewArrivalView> {
    /**
     * Shared holder for the factory methods; its constructors do nothing.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned from outside by PcpNewArrivalFragmentInjector and null until then.
     */
    public PcpNewArrivalWireframe wireframe;
    /**
     * Maps view ids to views already found; getCachedView creates it lazily and clearViewCache
     * empties it.
     */
    private HashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Applies defaults for the bits set in mask: 2 sets categoryId, 4 sets brandId and 8 sets
         * storeId to -1. title has no default and handler is ignored. Example: mask 6 keeps
         * storeId but replaces categoryId and brandId with -1.
         */
        public static PcpNewArrivalFragment newInstance$default(Companion companion, String title, long categoryId, long brandId, long storeId, int mask, Object handler) {
            if ((mask & 2) != 0) {
                categoryId = -1;
            }
            if ((mask & 4) != 0) {
                brandId = -1;
            }
            if ((mask & 8) != 0) {
                storeId = -1;
            }
            return companion.newInstance(title, categoryId, brandId, storeId);
        }

        /**
         * title must be non-null; the ids are stored exactly as given, including -1.
         */
        public final PcpNewArrivalFragment newInstance(String title, long categoryId, long brandId, long storeId) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            PcpNewArrivalFragment fragment = new PcpNewArrivalFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_TITLE", title);
            bundle.putLong("ARG_CATEGORY_ID", categoryId);
            bundle.putLong("ARG_BRAND_ID", brandId);
            bundle.putLong("ARG_STORE_ID", storeId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments none of the four setters run.
        if (arguments != null) {
            setTitle(arguments.getString("ARG_TITLE"));
            // The -1 fallback equals the value newInstance$default writes for an omitted id, so a
            // missing key and an omitted id look the same downstream.
            setStartItemId(Long.valueOf(arguments.getLong("ARG_CATEGORY_ID", -1)));
            setEndItemId(Long.valueOf(arguments.getLong("ARG_BRAND_ID", -1)));
            setCursorId(Long.valueOf(arguments.getLong("ARG_STORE_ID", -1)));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The base setup runs first, and only then are the ids stored in onCreate forwarded, once
        // per created view.
        super.onViewCreated(view, bundle);
        getViewModel().getActions().onPriceRangeChanged(getStartItemId(), getEndItemId(), getCursorId());
    }

    @Override
    protected ViewGroup findRecyclerView() {
        // Intrinsics throws if the id is absent from the layout or the root view does not exist
        // yet.
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.pcpRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "pcpRecyclerView");
        return (ViewGroup) recyclerView;
    }

    @Override
    protected ViewGroup findSwipeRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) getCachedView(R.id.pcpSwipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "pcpSwipeRefreshLayout");
        return (ViewGroup) swipeRefreshLayout;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two spans in vertical orientation (1 is StaggeredGridLayoutManager.VERTICAL).
        return (RecyclerView.LayoutManager) new StaggeredGridLayoutManager(2, 1);
    }

    @Override
    protected View findScrollToTop() {
        ImageView scrollToTop = (ImageView) getCachedView(R.id.pcpScrollToTop);
        Intrinsics.checkExpressionValueIsNotNull(scrollToTop, "pcpScrollToTop");
        return scrollToTop;
    }

    @Override
    protected View findLayoutToggleView() {
        ImageView changeView = (ImageView) getCachedView(R.id.pcpChangeView);
        Intrinsics.checkExpressionValueIsNotNull(changeView, "pcpChangeView");
        return changeView;
    }

    @Override
    protected View findTitleView() {
        // Unlike the recycler, swipe, scroll and toggle lookups, this one and the sub-toolbar and
        // progress-bar lookups return null unchecked when the view is missing.
        return (TextView) getCachedView(R.id.pcpSort);
    }

    @Override
    protected ViewGroup findSubToolbar() {
        return (ConstraintLayout) getCachedView(R.id.cl_filter);
    }

    @Override
    protected Navigator provideWireframe() {
        PcpNewArrivalWireframe pcpNewArrivalWireframe = this.wireframe;
        // Throws UninitializedPropertyAccessException if the wireframe was never injected.
        if (pcpNewArrivalWireframe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }
        return pcpNewArrivalWireframe;
    }

    @Override
    protected View findProgressBar() {
        return (ProgressBar) getCachedView(R.id.pcpProgressBar);
    }

    @Override
    public void setToolbarTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        TextView textView = (TextView) getCachedView(R.id.toolbarTitle);
        // A layout without toolbarTitle, or a call before the view exists, leaves the title
        // unchanged without error.
        if (textView != null) {
            textView.setText(title);
        }
    }

    @Override
    public View getCachedView(int id) {
        // Lookup order is a cache hit first, otherwise findViewById on the root view with the
        // result stored. Before the view exists nothing is cached and null is returned. A null
        // result is stored, but since null reads as a miss it is searched for again on the next
        // call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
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
    protected int getLayoutRes() {
        return R.layout.fragment_pcp_new_arrival;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the base teardown keeps views from the old hierarchy from being
        // returned once a new one is built.
        clearViewCache();
    }
}
