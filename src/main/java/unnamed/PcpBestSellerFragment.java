/*
 * Shows the best-seller product list as a two-column staggered grid, built on ProductListFragment.
 * The companion packs a title and category, brand and store ids into the fragment arguments.
 * onCreate copies them into the base class as title, start item, end item and cursor ids, and
 * onViewCreated passes those three ids to the view model's onPriceRangeChanged action. View
 * lookups go through a per-fragment id cache that onDestroyView empties. The navigator comes from
 * the wireframe field.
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

public final class PcpBestSellerFragment extends ProductListFragment<PcpBestSellerView> {

    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views found under getView(). The map is created lazily and emptied when the
     * view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Must be set by PcpBestSellerWireframeInjector before provideWireframe runs, because
     * provideWireframe throws while it is still null.
     */
    public PcpBestSellerWireframe wireframe;

    public static final class Companion {
        // Replaces each argument flagged in the mask with -1 before creating the fragment.
        public static PcpBestSellerFragment newInstance$default(Companion companion, String title, long categoryId, long brandId, long storeId, int mask, Object marker) {
            // Bit 2 is categoryId, bit 4 brandId and bit 8 storeId. For example, mask 2 gives
            // newInstance(title, -1, brandId, storeId).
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

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * onCreate also falls back to -1 when a key is missing, so an id passed as -1 and an
         * absent id look the same to the screen.
         */
        public final PcpBestSellerFragment newInstance(String title, long categoryId, long brandId, long storeId) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            PcpBestSellerFragment pcpBestSellerFragment = new PcpBestSellerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_TITLE", title);
            bundle.putLong("ARG_CATEGORY_ID", categoryId);
            bundle.putLong("ARG_BRAND_ID", brandId);
            bundle.putLong("ARG_STORE_ID", storeId);
            pcpBestSellerFragment.setArguments(bundle);
            return pcpBestSellerFragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, the title and the three ids stay as the base class holds them.
        if (arguments != null) {
            setTitle(arguments.getString("ARG_TITLE"));
            // The category id becomes the start item id, the brand id the end item id and the
            // store id the cursor id. Those three are passed to onPriceRangeChanged in that order.
            setStartItemId(Long.valueOf(arguments.getLong("ARG_CATEGORY_ID", -1)));
            setEndItemId(Long.valueOf(arguments.getLong("ARG_BRAND_ID", -1)));
            setCursorId(Long.valueOf(arguments.getLong("ARG_STORE_ID", -1)));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This relies on onCreate having already stored the ids, and runs only after
        // super.onViewCreated has returned.
        getViewModel().getActions().onPriceRangeChanged(getStartItemId(), getEndItemId(), getCursorId());
    }

    @Override
    protected ViewGroup findRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.pcpRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "pcpRecyclerView");
        return recyclerView;
    }

    @Override
    protected ViewGroup findSwipeRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) getCachedView(R.id.pcpSwipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "pcpSwipeRefreshLayout");
        return swipeRefreshLayout;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two spans; orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        return new StaggeredGridLayoutManager(2, 1);
    }

    @Override
    protected View findScrollToTop() {
        ImageView imageView = (ImageView) getCachedView(R.id.pcpScrollToTop);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "pcpScrollToTop");
        return imageView;
    }

    @Override
    protected View findLayoutToggleView() {
        ImageView imageView = (ImageView) getCachedView(R.id.pcpChangeView);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "pcpChangeView");
        return imageView;
    }

    @Override
    protected View findTitleView() {
        return (TextView) getCachedView(R.id.pcpSort);
    }

    @Override
    protected ViewGroup findSubToolbar() {
        return (ConstraintLayout) getCachedView(R.id.cl_filter);
    }

    @Override
    protected Navigator provideWireframe() {
        // The field is set by PcpBestSellerWireframeInjector; when it is still null, Intrinsics.throwUninitializedPropertyAccessException
        // receives the field name.
        PcpBestSellerWireframe pcpBestSellerWireframe = this.wireframe;
        if (pcpBestSellerWireframe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }
        return pcpBestSellerWireframe;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pcp_best_seller;
    }

    @Override
    protected View findProgressBar() {
        return (ProgressBar) getCachedView(R.id.pcpProgressBar);
    }

    @Override
    public void setToolbarTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        TextView textView = (TextView) getCachedView(R.id.toolbarTitle);
        // The toolbar title view may be absent from this layout, or the view may not be created
        // yet, so a null view is skipped.
        if (textView != null) {
            textView.setText(title);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed keeps later lookups from returning views
        // of the old hierarchy.
        clearViewCache();
    }

    // Looks up a view of the fragment by id and caches it until the view is destroyed.
    @Override
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A cached null counts as a miss, so an id that was not found earlier is searched again.
        if (view != null) {
            return view;
        }
        View rootView = getView();
        // Before the view exists or after it is destroyed there is no root, and nothing is cached.
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(id);
        // The result is stored even when findViewById returns null.
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
