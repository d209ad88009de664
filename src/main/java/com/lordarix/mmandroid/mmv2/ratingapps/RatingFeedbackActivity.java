/*
 * Shows a rating screen that collects a star rating and an optional written comment, then hands
 * them back to the caller through setResult. onCreate inflates the layout, binds the views and
 * then wires the listeners. A rating change calls showRatingState, which swaps the icon and label
 * and decides whether a comment is needed. Comment edits update hasValidComment and the confirm
 * button. Close returns RESULT_CANCELED, while confirm returns RESULT_OK with "rating" and
 * "review" extras. Subscriptions are gathered in one CompositeSubscription and released in
 * onDestroy.
 */
package com.lordarix.mmandroid.mmv2.ratingapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.RatingView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularEditText;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

import rx.functions.Func1;
import unnamed.KeyboardVisibilityHelper;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.view.RxView;

public class RatingFeedbackActivity extends Activity {

    @Bind(R.id.header)
    RelativeLayout mHeader;

    @Bind(R.id.rating)
    RatingView mRatingView;

    @Bind(R.id.wrapperIconRating)
    RelativeLayout mWrapperIconRating;

    @Bind(R.id.backgroundBlinkIconRating)
    ImageView mBackBlinkIconRating;

    @Bind(R.id.iconRating)
    ImageView mIconRating;

    @Bind(R.id.textDescriptionIconRating)
    RobotoRegularTextView mDescriptionIconRating;

    @Bind(R.id.confirm_button)
    Button mBtnConfirmation;

    @Bind(R.id.btnCloseRating)
    Button mBtnClose;

    @Bind(R.id.wrapperButtonConfirmation)
    LinearLayout mWrapperBtnConfirmation;

    @Bind(R.id.wrapperCommentRating)
    LinearLayout mWrapperCommentRating;

    @Bind(R.id.wrapperCommentRatingApp)
    LinearLayout mWrapperCommentRatingApp;

    @Bind(R.id.commentRating)
    RobotoRegularEditText mCommentRating;

    @Bind(R.id.wrapperIconFeelRating)
    LinearLayout mWrapperFeelIcon;

    @Bind(R.id.wrapperCommentAndConfirmationRating)
    RelativeLayout mWrapperCommentAndConfirmationRating;

    /**
     * Holds the comment-text and button-click subscriptions so onDestroy can end them all at once,
     * and they do not keep firing after the activity is gone.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The last result of the comment-length check. showRatingState reads it for ratings 1 to 3, so
     * a comment typed before changing stars keeps the button enabled.
     */
    private boolean hasValidComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmv2_activity_rating_feedback);
        // Touches outside the window do not finish the activity, so the result comes only from the
        // close or confirm buttons or from back.
        setFinishOnTouchOutside(false);
        // Must come after setContentView so the ids resolve, and before setUpListeners, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        setUpListeners();
    }

    private void setUpListeners() {



        // textChanges emits the current text as soon as it is subscribed. skip(1) drops that first
        // value, so the button state changes only once the user edits.
        subscriptions.add(RxTextView.textChanges(mCommentRating)
                .skip(1)
                .map(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // A comment needs at least two characters: "a" maps to false and "ok" maps
                        // to true.
                        if (charSequence.length() > 1)
                            return true;
                        return false;
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isValidComment) {
                        hasValidComment = isValidComment;
                        mBtnConfirmation.setEnabled(hasValidComment);
                    }
                })
        );

        mRatingView.setOnRatingChangedListener(new RatingView.OnRatingChangedListener() {
            @Override
            public void onRatingChanged(float oldRating, float newRating) {
                // An old rating of 0 means the first star was just chosen, so the description
                // styling is reset and the close button removed only on that transition.
                if (oldRating == 0)
                    resetDescriptionStyle();
                // Reselecting the same value skips the redraw, which would otherwise restart the
                // state and the blink animation.
                if (oldRating == newRating) return;
                showRatingState(newRating);
            }
        });

        subscriptions.add(RxView.clicks(mBtnClose)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // Finishing goes through onBackPressed so the slide-down exit
                                // transition also applies to this button.
                                setResult(RESULT_CANCELED);
                                onBackPressed();
                            }
                        })
        );

        subscriptions.add(RxView.clicks(mBtnConfirmation)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                Intent data = new Intent();
                                // The review is sent even for 4 or 5 stars, when the comment box
                                // is hidden, so it may contain text typed earlier.
                                data.putExtra("rating", mRatingView.getRating());
                                data.putExtra("review", mCommentRating.getText().toString());
                                setResult(RESULT_OK, data);
                                onBackPressed();
                            }
                        })
        );

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // The helper is given mHeader and the input manager and reports keyboard visibility.
        // Wrapping the work in runOnUiThread keeps the view animations on the UI thread, whichever
        // thread the callback arrives on.
        new KeyboardVisibilityHelper(mHeader, imm).setCallback(new KeyboardVisibilityHelper.KeyboardStateListener() {
            @Override
            public void onKeyboardHidden() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Returns both panels to their laid-out position over 800 ms.
                        mWrapperFeelIcon.animate().translationY(0).setDuration(800).setInterpolator(new AccelerateInterpolator(1.5f)).start();
                        mWrapperCommentAndConfirmationRating.animate().translationY(0).setDuration(800).setInterpolator(new AccelerateInterpolator(1.5f)).start();
                    }
                });
            }

            @Override
            public void onKeyboardShown() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both panels move up by the icon row's measured height, for example 300
                        // px becomes translationY -300. The icon row takes 900 ms and the comment
                        // block 800 ms, so the comment area rises above the keyboard.
                        mWrapperFeelIcon.animate().translationY(-mWrapperFeelIcon.getMeasuredHeight()).setDuration(900).setInterpolator(new AccelerateInterpolator(1.5f)).start();
                        mWrapperCommentAndConfirmationRating.animate().translationY(-mWrapperFeelIcon.getMeasuredHeight()).setDuration(800).setInterpolator(new AccelerateInterpolator(1.5f)).start();
                    }
                });
            }
        });

    }

    /*
    title, review border and icon
    * */
    private void showRatingState(float rating) {
        // Every call first restores the comment-required defaults: blink hidden and stopped,
        // comment box shown, "Kirim" label, and enabled only if hasValidComment. The switch then
        // overrides these defaults for 4 and 5 stars.
        mBackBlinkIconRating.setVisibility(View.GONE);
        mWrapperCommentRatingApp.setVisibility(View.VISIBLE);
        mBackBlinkIconRating.clearAnimation();

        mBtnConfirmation.setText("Kirim");
        mBtnConfirmation.setEnabled(hasValidComment);

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // The cast truncates, so 3.5 selects case 3. Values outside 1 to 5 fall to default and
        // keep the previous icon and label.
        switch ((int) rating) {
            case 1:
                mIconRating.setImageResource(R.drawable.mmv2_icon_1star_rating);
                mDescriptionIconRating.setText("Kurang Senang");
                break;
            case 2:
                mIconRating.setImageResource(R.drawable.mmv2_icon_2star_rating);
                mDescriptionIconRating.setText("Biasa Saja");
                break;
            case 3:
                mIconRating.setImageResource(R.drawable.mmv2_icon_3star_rating);
                mDescriptionIconRating.setText("Senang");
                break;
            // From 4 stars up no comment is required: the comment box is hidden, the button is
            // always enabled and the keyboard is dismissed.
            case 4:
                mIconRating.setImageResource(R.drawable.mmv2_icon_4star_rating);
                mWrapperCommentRatingApp.setVisibility(View.GONE);
                mDescriptionIconRating.setText("Cukup Senang");
                mBtnConfirmation.setText("Kirim Rating");
                mBtnConfirmation.setEnabled(true);
                imm.hideSoftInputFromWindow(mCommentRating.getWindowToken(), 0);
                break;
            case 5:
                mIconRating.setImageResource(R.drawable.mmv2_icon_5star_rating);
                mWrapperCommentRatingApp.setVisibility(View.GONE);
                mDescriptionIconRating.setText("Sangat Senang");
                mBtnConfirmation.setText("Kirim Rating");

                // Only 5 stars shows the blinking background. Any later call hides it again and
                // clears the animation.
                mBackBlinkIconRating.setVisibility(View.VISIBLE);
                mBackBlinkIconRating.startAnimation(createBlinkAnimation());

                mBtnConfirmation.setEnabled(true);
                imm.hideSoftInputFromWindow(mCommentRating.getWindowToken(), 0);
                break;
            default:
                break;
        }
    }

    /*
    * reset text , remove close button and show icon again
    * */
    private void resetDescriptionStyle() {
        // After the first rating the close button is taken out of its container, so the user can
        // then leave only by confirming or pressing back.
        mWrapperBtnConfirmation.removeView(mBtnClose);
        mWrapperIconRating.setVisibility(View.VISIBLE);
        mDescriptionIconRating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mDescriptionIconRating.setTypeface(null, Typeface.BOLD);
        // Context.getColor(int) exists only from API 23 (M), so older devices use
        // Resources.getColor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mDescriptionIconRating.setTextColor(getResources().getColor(R.color.charcoal));
        } else {
            mDescriptionIconRating.setTextColor(getColor(R.color.charcoal));
        }
    }

    private Animation createBlinkAnimation() {
        // Alpha goes from 0 to 1 in 200 ms, after a 20 ms offset, then reverses endlessly, fading
        // in and out until showRatingState calls clearAnimation.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(200); //You can manage the blinking time with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        return anim;
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition right after finish replaces the default exit: no_change is
        // applied to the screen shown again, slide__down to this one.
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.slide__down);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        // Drops the view references and ends the Rx subscriptions before the activity is torn
        // down, so no callback keeps it alive.
        ButterKnife.unbind(this);
        RxUtil.unsubscribeIfNotNull(subscriptions);
        super.onDestroy();
    }

}
