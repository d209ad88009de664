/*
 * RecyclerView that treats an IllegalArgumentException thrown by the standard touch interception
 * as a decision not to intercept. In that case it returns false, so the gesture stays with the
 * child views.
 */
package com.lordarix.mmgallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class PhotoViewRecyclerView extends RecyclerView {

	public PhotoViewRecyclerView(Context context) {
		super(context);
	}

	public PhotoViewRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean result = false;

		try {
			result = super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException ignored) {
			// swallow the error and do not intercept the event
		}

		return result;
	}
}
