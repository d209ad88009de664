// Stand-in for ExpandableLayout (com.github.aakira:expandable-layout, not served): a RelativeLayout
// that expand() opens to its full height and collapse() closes to the close position (a height in
// pixels, 0 by default).
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    private boolean expanded = true;
    private int closePosition;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setClosePosition(int closePosition) {
        this.closePosition = closePosition;
    }

    public void expand() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        expanded = true;
    }

    public void collapse() {
        setHeight(closePosition);
        expanded = false;
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }
}
