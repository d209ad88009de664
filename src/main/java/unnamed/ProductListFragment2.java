/*
 * A fragment that lists products in a two-column staggered grid with a category banner header. The
 * factory packs a title and three ids into the arguments. onCreate reads them back into the base
 * fragment's start, end and cursor ids, and onViewCreated forwards those ids to the view model
 * through onPriceRangeChanged. bindViewModel subscribes to the banner show, banner hide and error
 * streams. The banner streams replace the model of one shared headerItem, which buildItems and
 * buildEmptyItems insert at index 1. Views are found through an id cache that onDestroyView
 * empties, and the wireframe field must be injected before provideWireframe runs.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.utils.EventHookUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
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
import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.model.Link;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ProductListFragment2 extends ProductListFragment<ProductListViewModel2>{

    /**
     * The shared factory instance. The null argument goes to the constructor that ignores its
     * marker.
     */
    public static final ProductListFragmentFactory FACTORY = new ProductListFragmentFactory(null);

    public static final class ProductListFragmentFactory {
        private ProductListFragmentFactory() {

        }

        /**
         * This constructor only forwards to the private one. The marker it takes is not used.
         */
        public ProductListFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each value is stored under an ARG_ key that onCreate reads back with the same name.
         */
        public final ProductListFragment2 newInstance(String title, long categoryId, long brandId, long storeId){
            Intrinsics.checkParameterIsNotNull(title, "title");
            ProductListFragment2 fragment =  new ProductListFragment2();
            Bundle args = new Bundle();
            args.putString("ARG_TITLE", title);
            args.putLong("ARG_CATEGORY_ID", categoryId);
            args.putLong("ARG_BRAND_ID", brandId);
            args.putLong("ARG_STORE_ID", storeId);
            fragment.setArguments(args);
            return fragment;
        }

        // Default-argument bridge: bits 2, 4 and 8 of the mask replace the matching id with -1.
        public static ProductListFragment2 createWithDefaults$default(ProductListFragmentFactory factory, String title, long categoryId, long brandId, long storeId, int mask, Object marker) {
            // For example, mask 10 (2|8) sets categoryId and storeId to -1 and keeps brandId. Bit
            // 1 is never checked, so the title is always passed as given.
            if ((mask & 2) != 0) {
                categoryId = -1L;
            }

            if ((mask & 4) != 0) {
                brandId = -1L;
            }

            if ((mask & 8) != 0) {
                storeId = -1L;
            }

            return factory.newInstance(title, categoryId, brandId, storeId);
        }
    }


    /**
     * Maps view ids to found views. It is created lazily in getCachedView.
     */
    private HashMap _$_findViewCache;
    /**
     * This one header instance is reused in every built list. The banner streams swap its view
     * model and do not create a new item.
     */
    private CategoryBannerItem headerItem = new CategoryBannerItem(new CategoryBannerItemViewModel(null, null, false, null, 15, null));
    /**
     * Set through ProductListFragmentInjector2. If it is still null, provideWireframe throws.
     */
    public ProductListWireframe wireframe;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pcp_list;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        // Without arguments, the title and ids keep whatever the base fragment had.
        if(args != null) {
            setTitle(args.getString("ARG_TITLE"));
            // A missing key yields -1, the same value the factory's defaults use.
            setStartItemId(args.getLong("ARG_CATEGORY_ID", -1));
            setEndItemId(args.getLong("ARG_BRAND_ID", -1));
            setCursorId(args.getLong("ARG_STORE_ID", -1));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the view model gets the ids once the base view
        // setup is done.
        getViewModel().getActions().onPriceRangeChanged(getStartItemId(), getEndItemId(), getCursorId());
    }

    @Override
    protected ViewGroup findRecyclerView(){
        // getCachedView returns null when there is no view or no such id. The check then throws
        // rather than returning null.
        RecyclerView pcpRecyclerView = (RecyclerView) getCachedView(R.id.pcpRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(pcpRecyclerView, "pcpRecyclerView");
        return pcpRecyclerView;
    }

    @Override
    protected ViewGroup findSwipeRefreshLayout(){
        SwipeRefreshLayout pcpSwipeRefreshLayout = (SwipeRefreshLayout) getCachedView(R.id.pcpSwipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(pcpSwipeRefreshLayout, "pcpSwipeRefreshLayout");
        return pcpSwipeRefreshLayout;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns scroll vertically. Cells can differ in height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected View findScrollToTop(){
        ImageView pcpScrollToTop = (ImageView) getCachedView(R.id.pcpScrollToTop);
        Intrinsics.checkExpressionValueIsNotNull(pcpScrollToTop, "pcpScrollToTop");
        return pcpScrollToTop;
    }

    @Override
    protected View findLayoutToggleView(){
        ImageView pcpChangeView = (ImageView) getCachedView(R.id.pcpChangeView);
        Intrinsics.checkExpressionValueIsNotNull(pcpChangeView, "pcpChangeView");
        return pcpChangeView;
    }

    @Override
    protected View findTitleView(){
        // Unlike the other finders, this one and findSubToolbar and findProgressBar return null
        // unchecked when the view is missing.
        return (TextView) getCachedView(R.id.pcpSort);
    }

    @Override
    protected ViewGroup findSubToolbar(){
        return (ConstraintLayout) getCachedView(R.id.cl_filter);
    }

    @Override
    protected Navigator provideWireframe(){
        ProductListWireframe productListWireframe = wireframe;
        if (productListWireframe == null) {
            // This call throws, so the cast below is never reached with a null wireframe.
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }

        return (Navigator)productListWireframe;
    }

    @Override
    protected View findProgressBar(){
        return (ProgressBar) getCachedView(R.id.pcpProgressBar);
    }

    @Override
    public void setupClickListeners(){
        super.setupClickListeners();
        // The hook listens only on the views that onBindMany returns for each bound holder.
        getFastAdapter().withEventHook(new ClickEventHook<IItem<?, ?>>() {

            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                List<View> views;
                // Only a banner holder exposes a view, its checkIcon. Every other holder gets an
                // empty list and no click listener.
                if (viewHolder instanceof CategoryBannerItem.CategoryBannerViewHolder) {
                    views = EventHookUtil.toList(((CategoryBannerItem.CategoryBannerViewHolder) viewHolder).getBinding().checkIcon);
                    Intrinsics.checkExpressionValueIsNotNull(views, "EventHookUtil.toList(vie\u2026binding.ivCategoryBanner)");
                } else {
                    views = EventHookUtil.toList();
                    Intrinsics.checkExpressionValueIsNotNull(views, "EventHookUtil.toList()");
                }
                return views;
            }

            @Override
            public void onClick(View view, int position, FastAdapter<IItem<?, ?>> fastAdapter, IItem<?, ?> item) {
                // A banner click sends the link's type and target to onOpenLink. Clicks on
                // other items are ignored here.
                if (item instanceof CategoryBannerItem) {
                    Link link = ((CategoryBannerItem) item).getCategoryBannerItemViewModel().getLink();
                    if (link != null) {
                        // Only a link with both a type and a target is followed.
                        CharSequence type = link.getType();
                        // For example, type "promo" with an empty target leaves valid false, so
                        // the link is dropped and onOpenLink is not called.
                        boolean valid = false;
                        if (type != null && type.length() != 0) {
                            CharSequence target = link.getTarget();
                            if (target != null && target.length() != 0) {
                                valid = true;
                            }
                        }
                        if (!valid) {
                            link = null;
                        }
                        if (link != null) {
                            ProductListFragment2.this.getViewModel().getActions().onOpenLink(link.getType(), link.getTarget());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void bindViewModel(){
        super.bindViewModel();
        Disposable bannerDisposable = getViewModel().getActions2().showCategoryBanner().filter(new Predicate<CategoryBanner.Banner>() {
            @Override
            public boolean test(CategoryBanner.Banner it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Banners that arrive while the fragment is not added to an activity are dropped.
                return isAdded();
            }
        }).subscribe(new Consumer<CategoryBanner.Banner>() {
            @Override
            public void accept(CategoryBanner.Banner banner) {
                // A banner is expected to carry images. Intrinsics.throwNpe() is called when it has none.
                BaseProduct.Image image = banner.getImages();
                if (image == null) {
                    Intrinsics.throwNpe();
                }
                // The banner's original image URL and its link go into a fresh view model marked
                // as shown.
                String original = image.getOriginal();
                Link link = banner.getLink();
                headerItem.setCategoryBannerItemViewModel(new CategoryBannerItemViewModel(original,
                        null, true, link, 2, null));
                // The header keeps its identity, so the adapter must be told to redraw it after
                // its model is swapped.
                notifyItemsChanged();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(bannerDisposable, "viewModel.outputs.showCa\u2026apter()\n                }");
        // The subscription joins the base fragment's disposables and ends with them.
        DisposableKt.addTo(bannerDisposable, getDisposables());

        Disposable hideDisposable = getViewModel().getActions2().hideCategoryBanner().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean hidden) {
                // Hiding restores the same empty view model the header starts with. The emitted
                // Boolean is not read.
                headerItem.setCategoryBannerItemViewModel(new CategoryBannerItemViewModel(null, null, false, null, 15, null));
                notifyItemsChanged();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(hideDisposable, "viewModel.outputs.hideCa\u2026apter()\n                }");
        DisposableKt.addTo(hideDisposable, getDisposables());

        // Each string is shown in an ActionMessage with the coba_lagi label. Its action calls
        // onReload.
        Disposable errorDisposable = getViewModel().getActions2().getErrorMessage().subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                // The pending item is removed before the message is posted.
                removePendingItem();
                EventBus eventBus = EventBus.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(s, "it");
                String retry = getResources().getString(R.string.coba_lagi);
                Intrinsics.checkExpressionValueIsNotNull(retry, "resources.getString(R.string.coba_lagi)");
                eventBus.post(new ActionMessage(0, s, retry, new ActionMessage.Action() {
                    @Override
                    public void invoke() {
                        // The retry action goes through the view model's onReload, which rebuilds
                        // the list from its stream.
                        getViewModel().getActions().onReload();
                    }
                }));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(errorDisposable, "viewModel.outputs.errorR\u2026    }))\n                }");
        DisposableKt.addTo(errorDisposable, getDisposables());
    }

    @Override
    public void setToolbarTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        // With no view or no toolbarTitle, only the stored title is updated.
        TextView toolbarTitle = (TextView)this.getCachedView(R.id.toolbarTitle);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
        setTitle(title);
    }


    @Override
    public List<IItem<?, ?>> buildItems(List<GridListItemViewModel2> listData) {
        Intrinsics.checkParameterIsNotNull(listData, "listData");
        List items =  new ArrayList();
        items.addAll(super.buildItems(listData));
        // Index 1 needs at least one base item, or add throws IndexOutOfBoundsException. For
        // example, [A, B, C] becomes [A, header, B, C].
        items.add(1, this.headerItem);
        return items;
    }

    @Override
    public List<IItem<?, ?>> buildEmptyItems() {
        List items =  new ArrayList();
        items.addAll(super.buildEmptyItems());
        // The empty list gets the header in the same position, so a banner can still show when
        // there are no products.
        items.add(1, this.headerItem);
        return items;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed stops views of the old hierarchy from
        // being returned for the next one.
        clearViewCache();
    }

    @Override
    public View getCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A failed lookup also stores null. The next get returns null too, so the lookup is simply
        // repeated.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Without a root view nothing is cached, so a later call after the view exists
                // still finds it.
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }


    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }


}
