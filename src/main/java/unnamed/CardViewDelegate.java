package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The card view as its drawing backends (RoundRectCardViewDelegate, RoundRectDrawableDelegateImpl)
 * see it: its background, its two padding flags, and where the backend writes padding and minimum
 * size back. (cardview-v7's own interface is private to its package.)
 */
public interface CardViewDelegate {
    void setCardBackground(Drawable drawable);

    Drawable getCardBackground();

    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);

    void setMinWidthHeightInternal(int width, int height);

    View getCardView();
}
