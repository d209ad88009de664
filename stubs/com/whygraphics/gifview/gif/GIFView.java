// Stand-in for GIFView (com.whygraphics.gifview, a JitPack-only library): an ImageView that keeps
// the GIF source it is given ("url:...", "asset:..."); the image itself is the still picture that
// the app loads into it, so nothing is animated.
package com.whygraphics.gifview.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GIFView extends ImageView {
    private String gifResource;
    private boolean animating;

    public GIFView(Context context) {
        super(context);
    }

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(String resource) {
        gifResource = resource;
        animating = resource != null;
    }

    public void stopAnimation() {
        animating = false;
    }
}
