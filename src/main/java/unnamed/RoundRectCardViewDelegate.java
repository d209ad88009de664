/*
 * Implements CardViewImpl on top of the platform's own elevation shadow. initialize installs a
 * RoundRectDrawable as the card background, and that drawable then holds the shared state: corner
 * radius, color, and the max elevation kept as its padding. The current elevation lives on the
 * card's View instead. Every accessor reaches the drawable through getDrawable, so initialize must
 * run before any other method. updatePadding turns the stored values into shadow padding only when
 * compat padding is on.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class RoundRectCardViewDelegate implements CardViewImpl {

    @Override
    public void initialize(CardViewDelegate cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        final RoundRectDrawable background = new RoundRectDrawable(backgroundColor, radius);
        cardView.setCardBackground(background);
        final View innerView = cardView.getCardView();
        // Clips content to the view's outline, which by default follows the background drawable,
        // so children keep to the rounded corners.
        innerView.setClipToOutline(true);
        innerView.setElevation(elevation);
        // Must come after setCardBackground, because setMaxElevation reads the drawable back
        // through getDrawable.
        setMaxElevation(cardView, maxElevation);
    }

    @Override
    public void setRadius(CardViewDelegate cardView, float radius) {
        final RoundRectDrawable drawable = getDrawable(cardView);
        drawable.setRadius(radius);
    }

    @Override
    public void setMaxElevation(CardViewDelegate cardView, float maxElevation) {
        final RoundRectDrawable drawable = getDrawable(cardView);
        // Stores the value in the drawable before updatePadding runs, because updatePadding reads
        // it back through getMaxElevation.
        drawable.setPadding(maxElevation, cardView.getUseCompatPadding(), cardView.getPreventCornerOverlap());
        updatePadding(cardView);
    }

    /**
     * Returns the shadow padding of the background drawable.
     */
    @Override
    public float getMaxElevation(CardViewDelegate cardView) {
        return getDrawable(cardView).getPadding();
    }

    @Override
    public float getMinWidth(CardViewDelegate cardView) {
        // Two corners side by side: a radius of 8 gives a minimum of 16.
        return getRadius(cardView) * 2;
    }

    @Override
    public float getMinHeight(CardViewDelegate cardView) {
        return getRadius(cardView) * 2;
    }

    /**
     * Returns corner radius.
     */
    @Override
    public float getRadius(CardViewDelegate cardView) {
        return getDrawable(cardView).getRadius();
    }

    @Override
    public void setElevation(CardViewDelegate cardView, float elevation) {
        cardView.getCardView().setElevation(elevation);
    }

    @Override
    public float getElevation(CardViewDelegate cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override
    public void updatePadding(CardViewDelegate cardView) {
        if (!cardView.getUseCompatPadding()) {
            // With compat padding off, any earlier shadow padding is reset to zero on all four
            // sides.
            cardView.setShadowPadding(0, 0, 0, 0);
        } else {
            final float maxElevation = getMaxElevation(cardView);
            final float radius = getRadius(cardView);
            // Rounds up, so a fractional padding such as 3.2 becomes 4 and never truncates below
            // the computed value.
            final int hPadding = (int) Math.ceil(RoundRectDrawableWithShadow
                    .calculateHorizontalPadding(maxElevation, radius, cardView.getPreventCornerOverlap()));
            final int vPadding = (int) Math.ceil(RoundRectDrawableWithShadow
                    .calculateVerticalPadding(maxElevation, radius, cardView.getPreventCornerOverlap()));
            cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
        }
    }

    @Override
    public void onCompatPaddingChanged(CardViewDelegate cardView) {
        // Re-applies the current max elevation so the drawable padding and the shadow padding are
        // recomputed with the new flag.
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewDelegate cardView) {
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void setBackgroundColor(CardViewDelegate cardView, ColorStateList color) {
        getDrawable(cardView).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewDelegate cardView) {
        return getDrawable(cardView).getColor();
    }

    private RoundRectDrawable getDrawable(CardViewDelegate cardView) {
        // Throws ClassCastException if the background is anything other than a RoundRectDrawable.
        return (RoundRectDrawable) cardView.getCardBackground();
    }

    @Override
    public void initStatic() {
        // nothing needed
    }
}
