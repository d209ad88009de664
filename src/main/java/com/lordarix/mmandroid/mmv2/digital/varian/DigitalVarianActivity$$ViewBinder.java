/*
 * Wires five views from the activity's layout into its fields, looking each one up by resource id,
 * and clears them again. bind has to run before any of the fields are used. unbind sets the same
 * five fields back to null, so the activity stops holding its views.
 */
package com.lordarix.mmandroid.mmv2.digital.varian;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;

public class DigitalVarianActivity$$ViewBinder<T extends DigitalVarianActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * For each field, findRequiredView fails with the quoted field description if the id is missing
   * from source. castView then gives the found view the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_digital_variant, "field 'activityRl'");
    target.activityRl = finder.castView(view, R.id.activity_digital_variant, "field 'activityRl'");
    view = finder.findRequiredView(source, R.id.listview_varian, "field 'listVarianRv'");
    target.listVarianRv = finder.castView(view, R.id.listview_varian, "field 'listVarianRv'");
    view = finder.findRequiredView(source, R.id.btnClose, "field 'mBtnCloseIv'");
    target.mBtnCloseIv = finder.castView(view, R.id.btnClose, "field 'mBtnCloseIv'");
    view = finder.findRequiredView(source, R.id.tvNominalTitle, "field 'nominalTitleRmTv'");
    target.nominalTitleRmTv = finder.castView(view, R.id.tvNominalTitle, "field 'nominalTitleRmTv'");
    view = finder.findRequiredView(source, R.id.progress_center, "field 'centerPbLl'");
    target.centerPbLl = finder.castView(view, R.id.progress_center, "field 'centerPbLl'");
  }

  /**
   * This mirrors bind field for field, so any field added there must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.activityRl = null;
    target.listVarianRv = null;
    target.mBtnCloseIv = null;
    target.nominalTitleRmTv = null;
    target.centerPbLl = null;
  }
}
