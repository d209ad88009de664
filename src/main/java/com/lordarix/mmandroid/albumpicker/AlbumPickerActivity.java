/*
 * Hosts a screen that lists albums from a view model and lets the user pick one or start a new
 * one. onCreate inflates the layout, then wires the background layout listener, the recycler view,
 * the state subscriptions and the click listeners, and only then passes the intent extras to the
 * view model. Each state stream is subscribed into getDisposables() and updates one part of the
 * screen. User actions go back to the view model's listener, and the navigator finishes the
 * screen. Adapter rows are rebuilt from every album list emission, and only the newest load-more
 * row keeps a live subscription.
 */
package com.lordarix.mmandroid.albumpicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.IItem;
import unnamed.AlbumPickerItem;
import unnamed.AlbumPickerItemView;
import unnamed.AlbumPickerItemViewModel;
import unnamed.AlbumPickerLoadMoreViewModel;
import unnamed.AlbumPickerNavigator;
import unnamed.AlbumPickerViewModelContract;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadMoreItem;
import io.reactivex.Observable;
import kotlin.Pair;
import unnamed.RecyclerItemsKt;
import unnamed.TextViewUtils;
import unnamed.ViewBindingExtensions;
import unnamed.ObservableBindingsKt;

public final class AlbumPickerActivity extends BaseActivity<AlbumPickerViewModelContract> {
    public static final Companion Companion = new Companion(null);
    /**
     * The navigator must be assigned from outside before any finish result arrives; reads go
     * through getWireframe, which throws while it is unset.
     */
    public AlbumPickerNavigator wireframe;
    /**
     * Caches views by layout id for _$_findCachedViewById; the map is created on first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Must be assigned before onCreate runs, since setupRecyclerView and updateAlbumList throw an
     * uninitialized-property exception when it is null.
     */
    public FastItemAdapter<IItem<?, ?>> adapter;
    /**
     * Holds the subscription of the most recent load-more row so the next createLoadMoreItem can
     * drop it from getDisposables().
     */
    private Disposable loadMoreDisposable;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Switches the bottom bar between two modes. With true it shows the cancel and add-to-album
     * texts, hides the tick and restyles the finish button as disabled and accent-coloured. With
     * false it shows the saved text in black with the tick visible. The false branch leaves the
     * finish button as it was, so its state then comes only from the enabled stream.
     */
    private final void updateSelectionState(boolean selecting) {
        TextView btn_cancel;
        TextView tv_add_to_album;
        if (selecting) {
            btn_cancel = (TextView) _$_findCachedViewById(R.id.btn_cancel);
            Intrinsics.checkExpressionValueIsNotNull(btn_cancel, "btn_cancel");
            btn_cancel.setText(getString(R.string.cancel));
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_add_to_album);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_add_to_album");
            textView.setText(getString(R.string.add_to_album));
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.img_tick);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "img_tick");
            imageView.setVisibility(View.GONE);
            TextView btn_finish = (TextView) _$_findCachedViewById(R.id.btn_finish);
            TextViewUtils.setTextAppearance(btn_finish, R.style.LatoBold16Sp);
            btn_finish.setEnabled(false);
            btn_finish.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            return;
        }
        btn_cancel = (TextView) _$_findCachedViewById(R.id.btn_cancel);
        btn_cancel.setText(getString(R.string.lovelist_added));
        btn_cancel.setTextColor(ContextCompat.getColor(this, R.color.text_default_black));
        tv_add_to_album = (TextView) _$_findCachedViewById(R.id.tv_add_to_album);
        Intrinsics.checkExpressionValueIsNotNull(tv_add_to_album, "tv_add_to_album");
        tv_add_to_album.setText(getString(R.string.or_add_to_album));
        ImageView img_tick = (ImageView) _$_findCachedViewById(R.id.img_tick);
        Intrinsics.checkExpressionValueIsNotNull(img_tick, "img_tick");
        img_tick.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds every adapter row from the emitted list, keeping its order. For example, [album A,
     * album B, load-more] becomes two AlbumPickerItemView rows followed by one LoadMoreItem. Any
     * other AlbumPickerItem subtype throws NoWhenBranchMatchedException, and no rows are replaced
     * in that case.
     */
    private final void updateAlbumList(List<? extends AlbumPickerItem> list) {
        Iterable<? extends AlbumPickerItem> iterable = list;
        // The list's own size is used as the capacity; 10 is only the fallback for an iterable
        // that is not a collection.
        Collection adapterItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AlbumPickerItem albumPickerItem : iterable) {
            IItem adapterItem;
            if (albumPickerItem instanceof AlbumPickerItemViewModel) {
                adapterItem = (IItem) createAlbumItem((AlbumPickerItemViewModel) albumPickerItem);
            } else if (albumPickerItem instanceof AlbumPickerLoadMoreViewModel) {
                adapterItem = (IItem) createLoadMoreItem();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            adapterItems.add(adapterItem);
        }
        List items = (List) adapterItems;
        FastItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        RecyclerItemsKt.updateItems(itemAdapter, items);
    }

    /**
     * Each album row forwards the string its click listener reports to the view model as a search
     * query; the value is checked to be non-null first.
     */
    private final AlbumPickerItemView createAlbumItem(AlbumPickerItemViewModel albumPickerItemViewModel) {
        return new AlbumPickerItemView(albumPickerItemViewModel, new AlbumPickerItemView.OnAlbumClickListener() {
            @Override
            public void onAlbumClick(String value) {
                Intrinsics.checkParameterIsNotNull(value, "value");
                getViewModel().getListener().onSearchQuery(value);
            }
        });
    }

    /**
     * Each call adds one subscription to getDisposables() and removes and disposes the one added
     * by the previous call, so only the latest load-more entry stays subscribed.
     */
    private final LoadMoreItem createLoadMoreItem() {
        LoadMoreItem loadMoreItem = new LoadMoreItem();
        // There is no earlier subscription on the first call, so only later calls remove one.
        if (this.loadMoreDisposable != null) {
            getDisposables().remove(this.loadMoreDisposable);
        }
        // Only true emissions from the row's subject pass the filter, and each one asks the view
        // model to refresh.
        Disposable disposable = loadMoreItem.getLoadMoreSubject().filter(IdentityFilter.INSTANCE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean bool) {
                        getViewModel().getListener().onRefresh();
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "onLoadMore.filter { it }\u2026del.inputs.onLoadMore() }");
        DisposableKt.addTo(disposable, getDisposables());
        this.loadMoreDisposable = disposable;
        return loadMoreItem;
    }

    public final AlbumPickerNavigator getWireframe() {
        AlbumPickerNavigator albumPickerNavigator = this.wireframe;
        if (albumPickerNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }
        return albumPickerNavigator;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_album_picker);
        setupBackgroundListener();
        setupRecyclerView();
        bindViewModel();
        setupClickListeners();
        initFromIntent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AlbumPickerViewModelContract.Listener listener;
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and every request code other than 1018 are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1018) {
                listener = getViewModel().getListener();
                // Missing data or a missing album id is sent to the listener as an empty string,
                // so onAlbumSelected never receives null.
                String albumId = data != null ? data.getStringExtra("CreateAlbumActivity.EXTRA_ALBUMID") : null;
                if (albumId == null) {
                    albumId = "";
                }
                listener.onAlbumSelected(albumId);
            }
        }
    }

    /**
     * Global layout fires on every layout pass and the listener is never removed, so
     * onLoadMore can be called many times.
     */
    private final void setupBackgroundListener() {
        View transparentBackgroundView = _$_findCachedViewById(R.id.transparentBackgroundView);
        Intrinsics.checkExpressionValueIsNotNull(transparentBackgroundView, "transparentBackgroundView");
        transparentBackgroundView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewportLayoutListener(transparentBackgroundView, this));
    }

    /**
     * The intent supplies four values. A missing lovelist flag defaults to false and a missing
     * product id to 0. A missing wishlist-id array or album id is passed on as null.
     */
    private final void initFromIntent() {
        Intent intent = getIntent();
        getViewModel().getListener().finishWithResult(intent.getBooleanExtra("AlbumPickerActivity.EXTRA_IS_LOVELIST", false), Long.valueOf(intent.getLongExtra("AlbumPickerActivity.EXTRA_PRODUCT_ID", 0L)), intent.getStringArrayExtra("AlbumPickerActivity.EXTRA_WISHLIST_IDS"), intent.getStringExtra("AlbumPickerActivity.EXTRA_ALBUM_ID"));
    }

    /**
     * The adapter is attached, item animations are turned off and a vertical linear layout manager
     * is set on the same recycler view.
     */
    private final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        FastItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter((RecyclerView.Adapter) itemAdapter);
        recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setItemAnimator(null);
        recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private final void bindViewModel() {
        AlbumPickerActivity albumPickerActivity = this;
        // Each list emission replaces the adapter rows before the wrapper's visibility is updated.
        Disposable disposable = getViewModel().getState().getAlbumItems().subscribe(new Consumer<List<? extends AlbumPickerItem>>() {
            @Override
            public final void accept(List<? extends AlbumPickerItem> list) {
                Intrinsics.checkExpressionValueIsNotNull(list, "it");
                updateAlbumList(list);
                ConstraintLayout recyclerViewWrapper = (ConstraintLayout) _$_findCachedViewById(R.id.recyclerViewWrapper);
                Intrinsics.checkExpressionValueIsNotNull(recyclerViewWrapper, "recyclerViewWrapper");
                // The list wrapper is hidden whenever the
                // list is empty.
                recyclerViewWrapper.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should\u2026VISIBLE\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        // The selected-count stream is bound to the transparent background view through a helper.
        // Like every other binding here, its subscription is added to getDisposables().
        Observable backgroundObservable = getViewModel().getState().getSelectedCount();
        View transparentBackgroundView = _$_findCachedViewById(R.id.transparentBackgroundView);
        Intrinsics.checkExpressionValueIsNotNull(transparentBackgroundView, "transparentBackgroundView");
        DisposableKt.addTo(ViewBindingExtensions.bindToView(backgroundObservable, transparentBackgroundView), getDisposables());
        // The progress overlay is visible while loading is true and gone otherwise.
        disposable = getViewModel().getState().getLoading().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean loading) {
                RelativeLayout progressBar = (RelativeLayout) _$_findCachedViewById(R.id.progress_bar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_bar");
                Intrinsics.checkExpressionValueIsNotNull(loading, "it");
                progressBar.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showLo\u2026.VISIBLE else View.GONE }");
        DisposableKt.addTo(disposable, getDisposables());
        // The pair's first and second booleans are handed unchanged to the navigator together with
        // this activity.
        disposable = getViewModel().getState().getFinishResult().subscribe(new Consumer<Pair<Boolean, Boolean>>() {
            @Override
            public final void accept(Pair<Boolean, Boolean> pair) {
                getWireframe().finishWithResult(AlbumPickerActivity.this, pair.getFirst().booleanValue(), pair.getSecond().booleanValue());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should\u2026second)\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        // Position emissions are bound as message resources shown by this activity.
        DisposableKt.addTo(ObservableBindingsKt.bindMessageRes(getViewModel().getState().getPosition(), albumPickerActivity), getDisposables());
        // Every title emission is shown to the user as a toast.
        disposable = getViewModel().getState().getTitle().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String message) {
                showToast(message);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showEr\u2026ribe { displayToast(it) }");
        DisposableKt.addTo(disposable, getDisposables());
        // The empty stream drives updateSelectionState, so a true emission sets the
        // disabled-finish layout.
        disposable = getViewModel().getState().getEmpty().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean selecting) {
                Intrinsics.checkExpressionValueIsNotNull(selecting, "it");
                updateSelectionState(selecting.booleanValue());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showAp\u2026ppropriateComponent(it) }");
        DisposableKt.addTo(disposable, getDisposables());
        // The content panel is shown while refreshing is true and hidden while it is false.
        disposable = getViewModel().getState().getRefreshing().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean visible) {
                ConstraintLayout contentBackgroundView = (ConstraintLayout) _$_findCachedViewById(R.id.contentBackgroundView);
                Intrinsics.checkExpressionValueIsNotNull(contentBackgroundView, "contentBackgroundView");
                Intrinsics.checkExpressionValueIsNotNull(visible, "it");
                contentBackgroundView.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showCo\u2026ew.GONE\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        // For example, true gives the finish button the green_blue colour and enables it, and
        // false gives it colorAccent and disables it.
        disposable = getViewModel().getState().getEnabled().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean enabled) {
                Intrinsics.checkExpressionValueIsNotNull(enabled, "it");
                int color = enabled.booleanValue() ? R.color.green_blue : R.color.colorAccent;
                TextView btnFinish = (TextView) _$_findCachedViewById(R.id.btn_finish);
                btnFinish.setTextColor(ContextCompat.getColor(AlbumPickerActivity.this, color));
                btnFinish.setEnabled(enabled);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.enable\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * The finish button reports onFinish(false) and the cancel button asks the view model to
     * create an album. The create-new-album text goes straight to the navigator's openAlbumPicker
     * without involving the view model.
     */
    private final void setupClickListeners() {
        ((TextView) _$_findCachedViewById(R.id.btn_finish)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getViewModel().getListener().onFinish(false);
            }
        });
        ((TextView) _$_findCachedViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getViewModel().getListener().onCreateAlbum();
            }
        });
        ((TextView) _$_findCachedViewById(R.id.tv_create_new_album)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getWireframe().openAlbumPicker(AlbumPickerActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Looks a view up once and then serves it from the map. If findViewById returns null, the null
     * is stored, and the next call finds null again and repeats the lookup.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
