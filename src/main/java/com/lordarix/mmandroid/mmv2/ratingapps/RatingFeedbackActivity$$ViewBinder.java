/*
 * Connects each of the fourteen view fields of RatingFeedbackActivity to its view in the layout,
 * and later disconnects them. bind goes through the fields in a fixed sequence. For each one,
 * finder.findRequiredView looks up the id inside source, then castView converts that view to the
 * field's declared type before it is assigned. unbind sets the same fields back to null.
 * RatingFeedbackActivity calls ButterKnife.bind(this) in onCreate after setContentView, and
 * ButterKnife.unbind(this) in onDestroy.
 */
package com.lordarix.mmandroid.mmv2.ratingapps;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.RatingView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularEditText;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

/**
 * T is bounded by RatingFeedbackActivity, so a subclass binds through this same class. The fields
 * are assigned directly, so they must stay non-private and in this package.
 */
public class RatingFeedbackActivity$$ViewBinder<T extends RatingFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the object searched for views; when the activity binds itself, it is the activity.
   * Each quoted field description is passed along so that a missing id or a wrong type fails with
   * the field's name in the message, not just the id number.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Example: R.id.header must resolve to a view castable to RelativeLayout, or castView fails
    // before mHeader is assigned.
    view = finder.findRequiredView(source, R.id.header, "field 'mHeader'");
    target.mHeader = finder.castView(view, R.id.header, "field 'mHeader'");
    view = finder.findRequiredView(source, R.id.rating, "field 'mRatingView'");
    target.mRatingView = finder.castView(view, R.id.rating, "field 'mRatingView'");
    view = finder.findRequiredView(source, R.id.wrapperIconRating, "field 'mWrapperIconRating'");
    target.mWrapperIconRating = finder.castView(view, R.id.wrapperIconRating, "field 'mWrapperIconRating'");
    view = finder.findRequiredView(source, R.id.backgroundBlinkIconRating, "field 'mBackBlinkIconRating'");
    target.mBackBlinkIconRating = finder.castView(view, R.id.backgroundBlinkIconRating, "field 'mBackBlinkIconRating'");
    view = finder.findRequiredView(source, R.id.iconRating, "field 'mIconRating'");
    target.mIconRating = finder.castView(view, R.id.iconRating, "field 'mIconRating'");
    view = finder.findRequiredView(source, R.id.textDescriptionIconRating, "field 'mDescriptionIconRating'");
    target.mDescriptionIconRating = finder.castView(view, R.id.textDescriptionIconRating, "field 'mDescriptionIconRating'");
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'mBtnConfirmation'");
    target.mBtnConfirmation = finder.castView(view, R.id.confirm_button, "field 'mBtnConfirmation'");
    view = finder.findRequiredView(source, R.id.btnCloseRating, "field 'mBtnClose'");
    target.mBtnClose = finder.castView(view, R.id.btnCloseRating, "field 'mBtnClose'");
    view = finder.findRequiredView(source, R.id.wrapperButtonConfirmation, "field 'mWrapperBtnConfirmation'");
    target.mWrapperBtnConfirmation = finder.castView(view, R.id.wrapperButtonConfirmation, "field 'mWrapperBtnConfirmation'");
    view = finder.findRequiredView(source, R.id.wrapperCommentRating, "field 'mWrapperCommentRating'");
    target.mWrapperCommentRating = finder.castView(view, R.id.wrapperCommentRating, "field 'mWrapperCommentRating'");
    view = finder.findRequiredView(source, R.id.wrapperCommentRatingApp, "field 'mWrapperCommentRatingApp'");
    target.mWrapperCommentRatingApp = finder.castView(view, R.id.wrapperCommentRatingApp, "field 'mWrapperCommentRatingApp'");
    // The comment box is cast to RobotoRegularEditText; the activity watches its text changes to
    // enable the confirm button.
    view = finder.findRequiredView(source, R.id.commentRating, "field 'mCommentRating'");
    target.mCommentRating = finder.castView(view, R.id.commentRating, "field 'mCommentRating'");
    view = finder.findRequiredView(source, R.id.wrapperIconFeelRating, "field 'mWrapperFeelIcon'");
    target.mWrapperFeelIcon = finder.castView(view, R.id.wrapperIconFeelRating, "field 'mWrapperFeelIcon'");
    view = finder.findRequiredView(source, R.id.wrapperCommentAndConfirmationRating, "field 'mWrapperCommentAndConfirmationRating'");
    target.mWrapperCommentAndConfirmationRating = finder.castView(view, R.id.wrapperCommentAndConfirmationRating, "field 'mWrapperCommentAndConfirmationRating'");
  }

  /**
   * Clears every field that bind set, so the views can be released with the activity. Any code
   * that touches these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.mHeader = null;
    target.mRatingView = null;
    target.mWrapperIconRating = null;
    target.mBackBlinkIconRating = null;
    target.mIconRating = null;
    target.mDescriptionIconRating = null;
    target.mBtnConfirmation = null;
    target.mBtnClose = null;
    target.mWrapperBtnConfirmation = null;
    target.mWrapperCommentRating = null;
    target.mWrapperCommentRatingApp = null;
    target.mCommentRating = null;
    target.mWrapperFeelIcon = null;
    target.mWrapperCommentAndConfirmationRating = null;
  }
}
