/*
 * Builds a full-screen overlay by chaining setters on a FrameLayout, then lays it over the
 * activity's decor view. Images, content and the bottom layout are stacked as children by gravity,
 * with later ones drawn on top. show attaches it once and hide detaches it, so the pair can
 * repeat. setClickListenerOnView only finds children added before it is called.
 */
package com.lordarix.mmuikit.customview;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ShowcaseViewBuilder extends FrameLayout {
    private final Activity activity;
    private View targetView;
    private int markerColor;
    private float markerRadius;
    private float markerPadding;
    private int markerMargin;
    private boolean hideOnTouchOutside;

    private ShowcaseViewBuilder(Activity activity) {
        super(activity);
        this.activity = activity;
        // Clickable, so touches on the overlay are consumed instead of reaching the screen
        // beneath.
        setClickable(true);
    }

    public static ShowcaseViewBuilder create(Activity activity) {
        return new ShowcaseViewBuilder(activity);
    }

    public ShowcaseViewBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public ShowcaseViewBuilder backgroundColor(int backgroundColor) {
        // Painted on the overlay itself, so a color with alpha below 255 leaves the screen below
        // partly visible.
        setBackgroundColor(backgroundColor);
        return this;
    }

    public ShowcaseViewBuilder markerColor(int markerColor) {
        this.markerColor = markerColor;
        return this;
    }

    public ShowcaseViewBuilder markerRadius(float markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public ShowcaseViewBuilder addImage(Drawable drawable, int gravity) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return this;
    }

    public ShowcaseViewBuilder markerPadding(float markerPadding) {
        this.markerPadding = markerPadding;
        return this;
    }

    public ShowcaseViewBuilder markerMargin(int markerMargin) {
        this.markerMargin = markerMargin;
        return this;
    }

    public ShowcaseViewBuilder addContent(View view, int gravity) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return this;
    }

    public ShowcaseViewBuilder hideOnTouchOutside(boolean hideOnTouchOutside) {
        this.hideOnTouchOutside = hideOnTouchOutside;
        // Only true installs a listener, and the overlay's own click then calls hide.
        if (hideOnTouchOutside) {
            setOnClickListener(v -> hide());
        }
        return this;
    }

    public ShowcaseViewBuilder addBottomLayout(int layoutRes) {
        // Inflating against this view with attachToRoot false keeps the layout out of the tree
        // until addView, which then sets full width and bottom gravity.
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        return this;
    }

    public void setClickListenerOnView(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void show() {
        // The parent check keeps a second show from adding the view again, which would throw
        // because a view can have only one parent.
        if (getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
