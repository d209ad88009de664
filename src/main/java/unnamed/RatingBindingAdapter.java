/*
 * Sets a RatingBar's rating only when it differs, skipping redundant updates and redraws.
 */
package unnamed;

import android.widget.RatingBar;

public final class RatingBindingAdapter {

    private RatingBindingAdapter() {
    }

    public static void setRating(RatingBar ratingBar, float rating) {
        if (ratingBar.getRating() != rating) {
            ratingBar.setRating(rating);
        }
    }
}
