/*
 * Sets up a product list screen for recommendations on top of ProductListFragment. It gives the
 * base class its layout, the views it asks for, and a two-column staggered grid. Views are looked
 * up through getCachedView, which keeps findViewById results in viewCache until onDestroyView
 * empties it. The Companion packs a title and three long ids into the arguments Bundle. onCreate
 * unpacks them into the start, end and cursor ids, and onViewCreated then sends those ids to the
 * view model's onPriceRangeChanged action. The wireframe field must be injected before
 * provideWireframe runs.
 */
package unnamed;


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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PcpRecommendationFragment extends ProductListFragment<PcpRecommendationView> {
	/**
	 * Set from outside by PcpRecommendationFragment_MembersInjector.injectWireframe, and null
	 * until then.
	 */
	public PcpRecommendationWireframe wireframe;

	/**
	 * Maps a view id to the View found for it. It is created on first lookup and emptied in
	 * onDestroyView, so Views from a destroyed layout are not handed out later.
	 */
	private HashMap viewCache;

	@Override protected int getLayoutRes() {
		return R.layout.fragment_pcp_recommendation;
	}

	@Override protected ViewGroup findRecyclerView() {
		RecyclerView pcpRecyclerView = (RecyclerView) getCachedView(R.id.pcpRecyclerView);
		// getCachedView returns null before the view exists or when the id is absent from the
		// layout, and this check then throws.
		Intrinsics.checkExpressionValueIsNotNull(pcpRecyclerView, "pcpRecyclerView");
		return (ViewGroup) pcpRecyclerView;
	}

	@Override protected ViewGroup findSwipeRefreshLayout() {
		SwipeRefreshLayout pcpSwipeRefreshLayout = (SwipeRefreshLayout) getCachedView(R.id.pcpSwipeRefreshLayout);
		Intrinsics.checkExpressionValueIsNotNull(pcpSwipeRefreshLayout, "pcpSwipeRefreshLayout");
		return (ViewGroup) pcpSwipeRefreshLayout;
	}

	@Override protected RecyclerView.LayoutManager createLayoutManager() {
		// Two spans, with items stacked vertically within each column.
		return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
	}

	@Override protected View findProgressBar() {
		return (ProgressBar) getCachedView(R.id.pcpProgressBar);
	}

	@Override protected Navigator provideWireframe() {
		PcpRecommendationWireframe wireframe = this.wireframe;
		// Throws UninitializedPropertyAccessException if injection has not set the field yet.
		if (wireframe == null) {
			Intrinsics.throwUninitializedPropertyAccessException("wireframe");
		}
		return wireframe;
	}

	@Override protected View findLayoutToggleView() {
		ImageView pcpChangeView = (ImageView) getCachedView(R.id.pcpChangeView);
		Intrinsics.checkExpressionValueIsNotNull(pcpChangeView, "pcpChangeView");
		return pcpChangeView;
	}

	@Override protected View findScrollToTop() {
		ImageView pcpScrollToTop = (ImageView) getCachedView(R.id.pcpScrollToTop);
		Intrinsics.checkExpressionValueIsNotNull(pcpScrollToTop, "pcpScrollToTop");
		return pcpScrollToTop;
	}

	@Override protected View findTitleView() {
		return (TextView) getCachedView(R.id.pcpSort);
	}

	@Override public void setToolbarTitle(String title) {
		Intrinsics.checkParameterIsNotNull(title, "title");
		TextView textView = (TextView) getCachedView(R.id.toolbarTitle);
		// With no view yet, or no toolbarTitle in the layout, the title is silently not shown.
		if (textView != null) {
			textView.setText(title);
		}
	}

	@Override protected ViewGroup findSubToolbar() {
		return (ConstraintLayout) getCachedView(R.id.cl_filter);
	}

	@Override public void onCreate(final Bundle state) {
		super.onCreate(state);
		final Bundle bundle = getArguments();
		if (bundle != null) {
			setTitle(bundle.getString("ARG_TITLE"));
			// Absent keys read back as -1. Brand id and store id land in the base class's end-item
			// and cursor slots.
			setStartItemId(bundle.getLong("ARG_CATEGORY_ID", -1));
			setEndItemId(bundle.getLong("ARG_BRAND_ID", -1));
			setCursorId(bundle.getLong("ARG_STORE_ID", -1));
		}
	}

	@Override public void onViewCreated(final View view, final Bundle state) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		super.onViewCreated(view, state);
		// Forwards the three ids restored in onCreate to the view model, with -1 for any id that
		// was absent.
		getViewModel()
				.getActions()
				.onPriceRangeChanged(getStartItemId(), getEndItemId(), getCursorId());
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// Empties the cache so a later view is looked up afresh and not served stale Views.
		clearViewCache();
	}

	@Override public void clearViewCache() {
		if (viewCache != null) {
			viewCache.clear();
		}
	}

	/**
	 * Returns the cached View for the id, or finds it under the root view and caches it. It
	 * returns null, caching nothing, while the root view does not exist. A null from findViewById
	 * is stored but counts as a miss, so it is searched again next time.
	 */
	@Override public View getCachedView(int i) {
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View view = (View) viewCache.get(i);
		if (view == null) {
			view = getView();
			if (view == null) {
				return null;
			}
			view = view.findViewById(i);
			viewCache.put(i, view);
		}
		return view;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		// Uses -1 for every id whose bit is set in mask
		public static/* synthetic */PcpRecommendationFragment createDefault(final Companion companion,
				final String title, long categoryId, long brandId, long storeId, int mask,
				final Object object
		) {
			// Bit 2 clears categoryId, bit 4 brandId and bit 8 storeId. For example, mask 6 sends
			// -1, -1 and the given storeId. Bit 1 is not checked, so the title is always passed
			// through.
			return companion.create(title, (mask & 2) != 0 ? -1 : categoryId,
					(mask & 4) != 0 ? -1 : brandId, (mask & 8) != 0 ? -1 : storeId);
		}

		public final PcpRecommendationFragment create(final String title
				, long categoryId
				, long brandId
				, long storeId
		) {
			Intrinsics.checkParameterIsNotNull(title, "title");
			final PcpRecommendationFragment fragment = new PcpRecommendationFragment();
			final Bundle bundle = new Bundle();
			bundle.putString("ARG_TITLE", title);
			bundle.putLong("ARG_CATEGORY_ID", categoryId);
			bundle.putLong("ARG_BRAND_ID", brandId);
			bundle.putLong("ARG_STORE_ID", storeId);
			// The keys must match the ones onCreate reads, or the ids come back as -1.
			fragment.setArguments(bundle);
			return fragment;
		}
	}
	public static final Companion Companion = new Companion(null);
}
