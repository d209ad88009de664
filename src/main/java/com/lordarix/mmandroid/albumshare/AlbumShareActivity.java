/*
 * Hosts the album-sharing screen. onCreate reads an album id and a filter query from the launching
 * intent and adds an AlbumShareFragment built from them to the layout's content container. The
 * screen slides up when it opens and slides down when it is closed with back. A lazily created map
 * caches view lookups by id.
 */
package com.lordarix.mmandroid.albumshare;

import android.os.Bundle;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.HashMap;

import unnamed.AlbumShareNavigator2;
import unnamed.AlbumShareFragment;
import unnamed.AlbumShareViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumShareActivity extends BaseActivity<AlbumShareViewModel> {

  public AlbumShareNavigator2 wireframe;
  private HashMap _$_findViewCache;
  public static final Companion Companion = new Companion(null);

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_album_shared);
    String albumId = getIntent().getStringExtra("ARG_ALBUM_ID");
    // getStringExtra returns null for an absent extra, and this check then throws, so a launch
    // without either extra stops before any fragment is added.
    Intrinsics.checkExpressionValueIsNotNull(albumId, "intent.getStringExtra(EXTRA_ALBUM_ID)");
    String filterQuery = getIntent().getStringExtra("ARG_FILTER_QUERY");
    Intrinsics.checkExpressionValueIsNotNull(filterQuery, "intent.getStringExtra(EXTRA_FILTER_QUERY)");
    showAlbumFragment(albumId, filterQuery);
  }

  private void showAlbumFragment(String albumId, String filterQuery) {
    getSupportFragmentManager().beginTransaction().add(R.id.fl_album_shared_content,
        AlbumShareFragment.Companion.newInstance(albumId, filterQuery), "AlbumShareragment").commit();
    // Sets the entry animation: the new screen slides up while the previous one stays still.
    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // Runs after super.onBackPressed so that the slide-down exit applies to the closing transition
    // the back press starts.
    overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_down);
  }

  public View _$_findCachedViewById(int i) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap<>();
    }
    View view = (View) _$_findViewCache.get(i);
    // A null from findViewById is also stored, but null counts as a miss, so the lookup repeats on
    // every later call for that id.
    if (view == null) {
      view = findViewById(i);
      _$_findViewCache.put(i, view);
    }
    return view;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
