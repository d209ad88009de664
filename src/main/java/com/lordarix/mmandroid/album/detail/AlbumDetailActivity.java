/*
 * Configures the shared product list base for one album: it supplies the layout, a staggered grid,
 * the swipe refresh, recycler and loading views, and the navigator. onCreate reads the album id
 * and name from the intent, wires the toolbar and album buttons to the view model's actions2, and
 * then hands it the album id. bindViewModel adds four subscriptions that update the header and
 * route navigation, sharing and publishing outcomes through wireframe2, all held in the base's
 * disposables. Products reach the grid through createGridItems, which wraps each one in an album
 * item.
 */
package com.lordarix.mmandroid.album.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.ProductListActivity;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxkotlin.DisposableKt;
import unnamed.Album;
import unnamed.AlbumDetailItem;
import unnamed.AlbumDetailNavigator;
import unnamed.AlbumDetailView;
import unnamed.GridListItemViewModel2;
import unnamed.Navigator;

/**
 * One album's products: the album's name heads the screen; its owner can share it, edit it and add
 * products from the lovelist to it.
 */
public final class AlbumDetailActivity extends ProductListActivity<AlbumDetailView> {

    /**
     * Returned by createWireframe and also used directly by the stream handlers, so it must be set
     * before createWireframe or bindViewModel run.
     */
    public AlbumDetailNavigator wireframe2;
    private String albumId = "";

    @Override
    public Navigator createWireframe() {
        return wireframe2;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_album_detail;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The column count comes from the base's getSpanCount at the moment the manager is built.
        return new StaggeredGridLayoutManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public SwipeRefreshLayout createSwipeRefresh() {
        return (SwipeRefreshLayout) findViewById(R.id.albumDetailSwipeRefresh);
    }

    @Override
    public RecyclerView createRecyclerView() {
        return (RecyclerView) findViewById(R.id.albumDetailRecyclerView);
    }

    @Override
    public ViewGroup createLoadingContainer() {
        return (FrameLayout) findViewById(R.id.albumDetailProgressBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String id = intent.getStringExtra("AlbumDetailActivity.INTENT_ALBUM_ID");
        // A missing extra becomes an empty id, and that is what onEditTitle receives here and
        // after a returning edit.
        albumId = id != null ? id : "";
        String name = intent.getStringExtra("AlbumDetailActivity.INTENT_ALBUM_NAME");
        // With no name in the intent, the toolbar keeps its title until the header stream emits.
        if (name != null && !name.isEmpty()) {
            setToolbarTitle(name);
        }
        findViewById(R.id.toolbarLeft).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.toolbarRight).setOnClickListener(v -> getViewModel().getActions2().onShareRequested());
        findViewById(R.id.albumDetailEdit).setOnClickListener(v -> getViewModel().getActions2().onEditOrderRequested());
        findViewById(R.id.albumDetailAddProduct).setOnClickListener(v -> getViewModel().getActions2().onAddPhotoRequested());
        // Runs last, after the click listeners exist, with the id read above.
        getViewModel().getActions2().onEditTitle(albumId);
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        DisposableKt.addTo(getViewModel().getStates().albumDetailHeaderStream().subscribe(album -> {
            setToolbarTitle(album.getName());
            ((TextView) findViewById(R.id.albumDetailDescription)).setText(album.getDescription());
        }), getDisposables());
        DisposableKt.addTo(getViewModel().getStates().albumDetailImageStream().subscribe(album ->
                wireframe2.navigateToAlbum(this, false, album.getId(), album.getName())), getDisposables());
        // The pair's first value picks the action: true shares the album with its id, name and
        // description, and false opens the album with the flag set to true.
        DisposableKt.addTo(getViewModel().getStates().isPublishedStream().subscribe(it -> {
            Album album = it.getSecond();
            if (it.getFirst()) {
                wireframe2.shareAlbum(this, album.getId(), album.getName(), album.getDescription());
            } else {
                wireframe2.navigateToAlbum(this, true, album.getId(), album.getName());
            }
        }), getDisposables());
        DisposableKt.addTo(getViewModel().getStates().shareUrlStream().subscribe(url ->
                wireframe2.shareText(this, url)), getDisposables());
    }

    @Override
    public List<IItem<?, ?>> createGridItems(List<GridListItemViewModel2> listGridProduct) {
        List<IItem<?, ?>> items = new ArrayList<>();
        for (GridListItemViewModel2 product : listGridProduct) {
            // One item per product, in the order of the input list.
            items.add(new AlbumDetailItem(product, new AlbumDetailItem.AlbumDetailItemListener() {
            }));
        }
        return items;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1018 repeats the onEditTitle call from onCreate with
        // the stored albumId; every result still reaches the base first.
        if (requestCode == 1018 && resultCode == Activity.RESULT_OK) {
            getViewModel().getActions2().onEditTitle(albumId);
        }
    }
}
