/*
 * Shows a selectable staggered grid of products and wires its views to a view-model holder
 * supplied through the generic base activity. onCreate reads album extras into albumInfo, which
 * sets the toolbar title, chooses between the toolbar right button and the bottom bar, and hands
 * the album id and flag to setQuery. Clicks on grid items and buttons become view-model actions,
 * while bindViewModel subscribes to output streams that enable and color those buttons, open a
 * delete dialog, open the wishlist selector and finish with a result. Views are fetched through
 * findViewCached.
 */
package com.lordarix.mmandroid.lovelistselector;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.ProductListActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import com.mikepenz.fastadapter.IItem;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.support.v7.app.AlertDialog;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.GridListItemViewModel2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LovelistNavigator;
import unnamed.LovelistSelectorItem;
import unnamed.LovelistSelectorViewModelHolder;
import unnamed.Navigator;
import kotlin.Pair;
import kotlin.Triple;
import unnamed.ViewUtils2;

/**
 * The Lovelist Selector Screen
 */
public final class LovelistSelectorActivity extends ProductListActivity<LovelistSelectorViewModelHolder> {
    /**
     * Raw map from resource id to View, created on first use by findViewCached and filled as views
     * are looked up.
     */
    private HashMap viewCache;
    /**
     * Both createWireframe and getWireframe return this field as is. This class never assigns
     * it.
     */
    public LovelistNavigator wireframe;
    /**
     * Holds the album flag, album id and album name from the intent extras; onCreate sets it only
     * when extras exist, so it stays null otherwise.
     */
    private Triple<Boolean, String, String> albumInfo;

    /**
     * Companion
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; the constructor exists only to delegate to the private
         * one, and the static companion passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Companion instance
     */
    public static final Companion companion = new Companion(null);

    @Override public Navigator createWireframe() {
        return wireframe;
    }

    /**
     * Lays the grid out in getSpanCount() vertical columns, each item keeping its own height.
     */
    @Override public RecyclerView.LayoutManager createLayoutManager() {
        return new StaggeredGridLayoutManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * Goes through findViewCached, so repeated calls reuse the same RecyclerView instance.
     */
    @Override public RecyclerView createRecyclerView() {
        return (RecyclerView) findViewCached(R.id.lovelistSelectorRecyclerView);
    }

    @Override public ViewGroup createLoadingContainer() {
        return (FrameLayout) findViewCached(R.id.lovelistSelectorProgressBar);
    }

    /**
     * super runs first so the base class hooks are installed before the four click listeners
     * below.
     */
    @Override public void setupEventHooks() {
        super.setupEventHooks();
        TextView toolbarLeft = (TextView) findViewCached(R.id.toolbarLeft);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View it) {
                // Calls the superclass onBackPressed directly, so the left toolbar button acts as
                // cancel and leaves the screen.
                LovelistSelectorActivity.super.onBackPressed();
            }

        });
        TextView toolbarRight = (TextView) findViewCached(R.id.toolbarRight);
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View it) {
                // Acts only when the button is both enabled, as set by the isDeleteEnabled stream,
                // and visible, as set by updateToolbarVisibility; an INVISIBLE button still
                // ignores taps here.
                if (it.isEnabled() && it.getVisibility() == View.VISIBLE)
                    getViewModel().getActions2().showEmpty();
            }

        });
        TextView lovelistSelectorAlbum = (TextView) findViewCached(R.id.lovelistSelectorAlbum);
        lovelistSelectorAlbum.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View it) {
                // The enabled flag is driven by the isDeleteEnabled subscription, so the action
                // fires only while that stream last emitted true.
                if (it.isEnabled()) getViewModel().getActions2().showLoading();

            }

        });
        TextView lovelistSelectorDelete = (TextView) findViewCached(R.id.lovelistSelectorDelete);
        lovelistSelectorDelete.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View it) {
                // Same enabled gate as the album button; both are toggled together in
                // bindViewModel.
                if (it.isEnabled()) getViewModel().getActions2().hideLoading();

            }

        });
    }

    @Override public void bindViewModel() {
        super.bindViewModel();
        // Every subscription here is added to getDisposables so all of them can be disposed
        // together; each emission of isSelectAllEnabled opens a new delete dialog with the emitted
        // value as its album flag.
        DisposableKt.addTo(getViewModel().getOutput().isSelectAllEnabled().subscribe(
                new Consumer<Boolean>() {
                    @Override public final void accept(Boolean it) {
                        showDeleteDialog(it);
                    }

                }), getDisposables());
        DisposableKt.addTo(getViewModel().getOutput().selectedItems().subscribe(
                new Consumer<Pair<? extends List<String>, String>>() {
                    @Override public void accept(Pair<? extends List<String>, String> d) {
                        // Forwards the emitted pair as is: the list of string ids first and the
                        // second string after it.
                        getWireframe().openWishlistSelector(LovelistSelectorActivity.this,
                                d.getFirst(), d.getSecond());
                    }

                }), getDisposables());
        DisposableKt.addTo(getViewModel().getOutput().isDeleteEnabled().subscribe(
                new Consumer<Boolean>() {
                    @Override public final void accept(Boolean it) {
                        // One boolean drives three views: true enables them and colors the album
                        // and toolbar right buttons cornflower blue and delete ferrari red; false
                        // disables all three and colors them gray_chateau, which also makes their
                        // click listeners do nothing.
                        TextView lovelistSelectorAlbum = (TextView) findViewCached(R.id.lovelistSelectorAlbum);
                        lovelistSelectorAlbum.setEnabled(it);
                        TextView lovelistSelectorAlbum2 = (TextView) findViewCached(R.id.lovelistSelectorAlbum);
                        ViewUtils2.setTextColorRes(lovelistSelectorAlbum2, it
                                ? R.color.cornflower_blue
                                : R.color.gray_chateau);
                        TextView lovelistSelectorDelete = (TextView) findViewCached(R.id.lovelistSelectorDelete);
                        lovelistSelectorDelete.setEnabled(it);
                        TextView lovelistSelectorDelete2 = (TextView) findViewCached(R.id.lovelistSelectorDelete);
                        ViewUtils2.setTextColorRes(lovelistSelectorDelete2, it
                                ? R.color.ferrari_red
                                : R.color.gray_chateau);
                        TextView toolbarRight = (TextView) findViewCached(R.id.toolbarRight);
                        toolbarRight.setEnabled(it);
                        TextView toolbarRight2 = (TextView) findViewCached(R.id.toolbarRight);
                        ViewUtils2.setTextColorRes(toolbarRight2, it
                                ? R.color.cornflower_blue
                                : R.color.gray_chateau);
                    }

                }), getDisposables());
        DisposableKt.addTo(getViewModel().getOutput().deleteState().subscribe(
                new Consumer<Pair<? extends Boolean, ? extends Boolean>>() {
                    @Override public void accept(Pair<? extends Boolean, ? extends Boolean> d) {
                        // Only the second element of the pair decides the result; a null second
                        // value is treated as false before finishWithResult ends the screen.
                        Boolean result = d.getSecond();
                        getWireframe().finishWithResult(LovelistSelectorActivity.this,
                                result != null ? result.booleanValue() : false);
                    }

                }), getDisposables());
    }

    @Override
    public List<IItem<?, ?>> createGridItems(List<GridListItemViewModel2> listGridProduct) {
        Iterable iterable = (Iterable) listGridProduct;
        // collectionSizeOrDefault presizes the list to the input's size when it is a Collection,
        // else to 10; an empty input yields an empty list.
        Collection<Object> items = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
        for (Object item : iterable)
            items.add(new LovelistSelectorItem((GridListItemViewModel2) item,
                    new LovelistSelectorItem.LovelistSelectorItemListener() {
                        // Each item gets its own listener that forwards the clicked product id to
                        // onProductSelected.
                        @Override public void onItemClick(long productId) {
                            getViewModel().getActions2().onProductSelected(productId);
                        }

                    }));
        return (List) items;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply for request code 2073 is handled; a null Intent passes null
        // rather than false, while a missing extra in a non-null Intent reads as false.
        if (requestCode == 2073
                && resultCode == Activity.RESULT_OK)
            getViewModel().getActions2().onSuccessAddedToAlbums(true,
                    data != null ? Boolean.valueOf(data.getBooleanExtra("AlbumPickerActivity.EXTRA_IS_BACK_FROM_CREATE_ALBUM", false)) : null);

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // setDefaultToolbarTexts sets the default title first, so a non-empty album name from the extras
        // overrides it. Without extras, no query is set and albumInfo stays null.
        super.onCreate(savedInstanceState);
        setDefaultToolbarTexts();
        Intent intent = getIntent();
        // The Kotlin intrinsic throws if getIntent returned null, so the extras read below can
        // assume an Intent.
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing flag reads as false and missing id or name become empty strings, so
            // albumInfo never holds null; for extras with only a name "Summer" it becomes (false,
            // "", "Summer"), the title becomes "Summer", the empty id selects the bottom bar, and
            // setQuery receives ("", false).
            Boolean albumFlag = extras.getBoolean("LovelistSelectorActivity.INTENT_IS_ALBUM", false);
            String extraAlbumId = extras.getString("LovelistSelectorActivity.INTENT_ALBUM_ID");
            extraAlbumId = extraAlbumId != null ? extraAlbumId : "";
            String extraAlbumName = extras.getString("LovelistSelectorActivity.INTENT_ALBUM_NAME");
            extraAlbumName = extraAlbumName != null ? extraAlbumName : "";
            albumInfo = new Triple<>(albumFlag, extraAlbumId, extraAlbumName);
            Triple<Boolean, String, String> albumInfo1 = albumInfo;
            if (albumInfo1 != null) {
                String title = albumInfo1.getThird();
                if (title != null && title.length() > 0)
                    setToolbarTitle(title);

            }

            updateToolbarVisibility(albumInfo);
            String albumId = albumInfo != null ? albumInfo.getSecond() : null;
            if (albumId == null) albumId = "";
            boolean isAlbum = false;
            // The flag comes from getBoolean, so it is never null here and the false default only
            // matters if albumInfo is absent.
            if (albumInfo != null && albumInfo.getFirst() != null) isAlbum = albumInfo.getFirst();
            getViewModel().getActions2().setQuery(albumId, isAlbum);
        }

    }

    public LovelistNavigator getWireframe() {
        return wireframe;
    }

    private void setDefaultToolbarTexts() {
        TextView toolbarLeft = (TextView) findViewCached(R.id.toolbarLeft);
        // The left toolbar button reads as cancel, matching its back behavior set in
        // setupEventHooks.
        toolbarLeft.setText(getString(R.string.lovelist_selector_cancel));
        String title = getString(R.string.lovelist_selector_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.lovelist_selector_title)");
        setToolbarTitle(title);
    }

    private void updateToolbarVisibility(Triple<Boolean, String, String> albumInfo) {
        // Only a non-album entry with a non-empty id shows the toolbar right button and hides the
        // bottom bar; for example (false, "l7", "") takes the first branch while (true, "a1", "X")
        // or an empty id takes the else branch.
        if (albumInfo != null && !albumInfo.getFirst().booleanValue()
                && albumInfo.getSecond() != null && albumInfo.getSecond().length() != 0) {
            TextView toolbarRight = (TextView) findViewCached(R.id.toolbarRight);
            toolbarRight.setVisibility(View.VISIBLE);
            ConstraintLayout lovelistSelectorBottomWrapper = (ConstraintLayout) findViewCached(R.id.lovelistSelectorBottomWrapper);
            lovelistSelectorBottomWrapper.setVisibility(View.GONE);
        } else {
            TextView toolbarRight2 = (TextView) findViewCached(R.id.toolbarRight);
            // INVISIBLE rather than GONE keeps the button's space in the toolbar; its click
            // listener also checks visibility, so taps are ignored.
            toolbarRight2.setVisibility(View.INVISIBLE);
            ConstraintLayout lovelistSelectorBottomWrapper2 = (ConstraintLayout) findViewCached(R.id.lovelistSelectorBottomWrapper);
            lovelistSelectorBottomWrapper2.setVisibility(View.VISIBLE);
        }
    }

    private void showDeleteDialog(boolean isAlbum) {
        Context context = this;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // true shows only the album message; false adds a title and uses the lovelist message
        // instead.
        if (isAlbum)
            builder.setMessage(R.string.lovelist_selector_album_delete_message);
        else {
            builder.setTitle(R.string.lovelist_selector_lovelist_delete_title);
            builder.setMessage(R.string.lovelist_selector_lovelist_delete_message);
        }
        builder.setPositiveButton(R.string.lovelist_selector_delete,
                new DialogInterface.OnClickListener() {
                    @Override public final void onClick(DialogInterface dialog, int which) {
                        // The confirm button's only effect here is the showError action on the
                        // view model.
                        getViewModel().getActions2().showError();
                    }

                });
        builder.setNegativeButton(R.string.lovelist_selector_cancel, DismissClickListener.instance);
        // With cancelable off, back and outside taps do not close the dialog, so only its two
        // buttons end it.
        builder.setCancelable(false);
        builder.show();
    }

    public View findViewCached(int resId) {
        if (viewCache == null) viewCache = new HashMap();
        // A view that findViewById cannot find is stored as null, which reads as a miss, so it is
        // looked up again on every call.
        View v = (View) viewCache.get(resId);
        if (v == null) {
            v = findViewById(resId);
            viewCache.put(resId, v);
        }

        return v;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lovelist_selector;
    }

    @Override
    public SwipeRefreshLayout createSwipeRefresh() {
        // Supplies no swipe-refresh view to the base class, so this screen has no pull-to-refresh
        // view of its own.
        return null;
    }

}
