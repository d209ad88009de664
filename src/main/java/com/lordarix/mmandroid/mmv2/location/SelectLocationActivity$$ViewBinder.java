/*
 * Binds the eight view fields of SelectLocationActivity to views found in a source, and releases
 * them again. bind looks up each view as required and casts it to its field's type, so a view that
 * is absent or of the wrong type makes binding fail at once instead of leaving a null field.
 * unbind nulls the same eight fields so the activity stops holding the views.
 */
package com.lordarix.mmandroid.mmv2.location;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class SelectLocationActivity$$ViewBinder<T extends com.lordarix.mmandroid.mmv2.location.SelectLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused: each lookup is cast into its field before the next lookup overwrites
    // it, and each pair uses the same id for both calls.
    View view;
    view = finder.findRequiredView(source, 2131362612, "field 'mapBack'");
    target.mapBack = finder.castView(view, 2131362612, "field 'mapBack'");
    view = finder.findRequiredView(source, 2131362614, "field 'mapConfirmation'");
    target.mapConfirmation = finder.castView(view, 2131362614, "field 'mapConfirmation'");
    view = finder.findRequiredView(source, 2131362610, "field 'mapAddress'");
    target.mapAddress = finder.castView(view, 2131362610, "field 'mapAddress'");
    view = finder.findRequiredView(source, 2131362617, "field 'mapInfoClose'");
    target.mapInfoClose = finder.castView(view, 2131362617, "field 'mapInfoClose'");
    view = finder.findRequiredView(source, 2131362616, "field 'mapInfo'");
    target.mapInfo = finder.castView(view, 2131362616, "field 'mapInfo'");
    view = finder.findRequiredView(source, R.id.mapSearch, "field 'mapSearch'");
    target.mapSearch = finder.castView(view, R.id.mapSearch, "field 'mapSearch'");
    view = finder.findRequiredView(source, R.id.mapLoading, "field 'mapLoading'");
    target.mapLoading = finder.castView(view, R.id.mapLoading, "field 'mapLoading'");
    view = finder.findRequiredView(source, 2131362615, "field 'mapCurrentLocation'");
    target.mapCurrentLocation = finder.castView(view, 2131362615, "field 'mapCurrentLocation'");
  }

  /**
   * Clears exactly the fields that bind set; after this the activity must not touch these views
   * until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.mapBack = null;
    target.mapConfirmation = null;
    target.mapAddress = null;
    target.mapInfoClose = null;
    target.mapInfo = null;
    target.mapSearch = null;
    target.mapLoading = null;
    target.mapCurrentLocation = null;
  }
}
