/*
 * Wraps a RatingBar so that one listener hears each change as an old and new rating pair. The view
 * registers itself as its own change listener and keeps the last rating it saw.
 */
package com.lordarix.mmandroid.mmv2.component.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class RatingView extends RatingBar implements RatingBar.OnRatingBarChangeListener {

    private OnRatingChangedListener listener;
    private float lastRating;

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Seeds the old value with the starting rating, so a first change from 3 to 5 reports (3,
        // 5).
        lastRating = getRating();
        setOnRatingBarChangeListener(this);
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        float oldRating = lastRating;
        lastRating = rating;
        if (listener != null) {
            listener.onRatingChanged(oldRating, rating);
        }
    }

    public interface OnRatingChangedListener {
        void onRatingChanged(float oldRating, float newRating);
    }
}
