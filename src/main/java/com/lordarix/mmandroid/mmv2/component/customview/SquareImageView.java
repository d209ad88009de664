/*
 * Square MMImageView: after the normal measurement it sets the height to the measured width, but
 * only when a drawable is present; an empty view keeps the size that super.onMeasure computed.
 */
package com.lordarix.mmandroid.mmv2.component.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class SquareImageView extends MMImageView {

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = getDrawable();

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (d != null) {
			int width = getMeasuredWidth();
			setMeasuredDimension(width, width);
		}
	}

	public SquareImageView(Context context) {
		super(context);
	}

	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
