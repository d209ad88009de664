/*
 * Shows a product list screen configured only by a title, on top of ProductListFragment, which
 * drives the list through the find and create hooks below. newInstance packs the title into a
 * Bundle and onCreate passes it to setTitle. onViewCreated sends -1 for all three ids to the view
 * model's onPriceRangeChanged action. View lookups use a per-fragment cache keyed by resource id
 * and emptied in onDestroyView, and the wireframe field must be injected before provideWireframe
 * runs.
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

public final class PcpRecentlyViewedFragment extends ProductListFragment<PcpRecentlyViewedView> {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned by PcpRecentlyViewedFragmentInjector and null until then.
     */
    public PcpRecentlyViewedWireframe wireframe;
    /**
     * Created lazily by getCachedView and emptied by clearViewCache.
     */
    private HashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * title must be non-null; it is the only argument this screen stores.
         */
        public final PcpRecentlyViewedFragment newInstance(String title) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            PcpRecentlyViewedFragment fragment = new PcpRecentlyViewedFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_TITLE", title);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            setTitle(arguments.getString("ARG_TITLE"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // No ids come from arguments here, so every view creation passes the same three -1 values.
        getViewModel().getActions().onPriceRangeChanged(Long.valueOf(-1), Long.valueOf(-1), Long.valueOf(-1));
    }

    @Override
    protected ViewGroup findRecyclerView() {
        // Intrinsics throws if the id is absent from the layout or the root view is not available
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
        // Two spans, vertical orientation (1 is StaggeredGridLayoutManager.VERTICAL).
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
        // This lookup, like the sub-toolbar and progress-bar ones, returns null unchecked when the
        // view is missing.
        return (TextView) getCachedView(R.id.pcpSort);
    }

    @Override
    protected ViewGroup findSubToolbar() {
        return (ConstraintLayout) getCachedView(R.id.cl_filter);
    }

    @Override
    protected Navigator provideWireframe() {
        PcpRecentlyViewedWireframe pcpRecentlyViewedWireframe = this.wireframe;
        // Throws UninitializedPropertyAccessException if the wireframe was never injected.
        if (pcpRecentlyViewedWireframe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }
        return pcpRecentlyViewedWireframe;
    }

    @Override
    protected View findProgressBar() {
        return (ProgressBar) getCachedView(R.id.pcpProgressBar);
    }

    @Override
    public void setToolbarTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        // Without toolbarTitle in the layout, or before the view exists, the call does nothing.
        TextView textView = (TextView) getCachedView(R.id.toolbarTitle);
        if (textView != null) {
            textView.setText(title);
        }
    }

    @Override
    public View getCachedView(int id) {
        // A cache hit is returned directly; otherwise the root view is searched and the result
        // stored. With no root view, null is returned and nothing is cached.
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
        return R.layout.fragment_pcp_recently_viewed;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after teardown stops stale views from the destroyed hierarchy being handed out
        // later.
        clearViewCache();
    }
}
