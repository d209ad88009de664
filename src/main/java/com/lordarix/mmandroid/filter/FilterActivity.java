/*
 * Hosts one search-filter fragment on a screen that slides up over the caller. Companion.start
 * puts the filter type in the intent under "EXTRA_FILTER_TYPE" and launches the activity. onCreate
 * reads the type back, requires it to be present, and adds a SearchFilterFragment built from it to
 * the content frame. Entry and back navigation use a matching pair of slide animations.
 * findViewCached keeps view lookups in a lazily created map keyed by resource id.
 */
package com.lordarix.mmandroid.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FilterViewContract;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SearchFilterFragment;

/**
 * Filter main container activity
 */
public final class FilterActivity extends BaseActivity<FilterViewContract> {

  /**
   * Single holder for start, so callers launch this screen without building the intent themselves.
   */
  public static final FilterActivity.Companion Companion = new FilterActivity.Companion(null);
  private HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_filter);
    String filterType = this.getIntent().getStringExtra("EXTRA_FILTER_TYPE");
    // A launch without the extra throws here, before any fragment is added.
    Intrinsics.checkExpressionValueIsNotNull(filterType, "intent.getStringExtra(EXTRA_FILTER_TYPE)");
    this.showFilterFragment(filterType);
  }

  private final void showFilterFragment(String filterType) {
    this.getSupportFragmentManager().beginTransaction().add(R.id.fl_filter_content, (Fragment) SearchFilterFragment.Factory.newInstance(filterType), "FilterFragment").commit();
    // The new screen slides up while the one underneath stays still; onBackPressed plays the
    // reverse.
    this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Called after super so this exit animation replaces the default one.
    this.overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_down);
  }

  public View findViewCached(int resId) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A stored null looks the same as a miss, so an id that findViewById cannot resolve is looked
    // up again on every call.
    View v = (View)this.viewCache.get(resId);
    if(v == null) {
      v = this.findViewById(resId);
      this.viewCache.put(resId, v);
    }

    return v;
  }

  /**
   * Filter Activity companion
   */
  public static final class Companion {

    private Companion() {
    }

    /**
     * A null activity is allowed: the intent is still built, but nothing is started and no
     * animation runs.
     */
    public final void start(Activity activity, String filterType) {
      Intrinsics.checkParameterIsNotNull(filterType, "filterType");
      Intent intent = new Intent(activity, FilterActivity.class);
      intent.putExtra("EXTRA_FILTER_TYPE", filterType);
      if(activity != null) {
        activity.startActivity(intent);
      }

      if(activity != null) {
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change);
      }

    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
