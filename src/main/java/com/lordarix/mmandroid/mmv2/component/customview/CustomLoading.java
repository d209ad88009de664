/*
 * Spinner image view whose background is an AnimationDrawable: either the prebuilt ios_loading
 * animation or one built from twelve frame drawables tinted with a chosen color. Constructors or
 * XML attributes set the color, frame duration, direction and auto-start. When auto-start is on,
 * createAnimation picks the drawable and applyAnimation installs it and starts it. The nested
 * FrameFactory fills the static frameCache once and clones its frames for each build, so instances
 * share source frames but not tint state. Setters store one value and rebuild through
 * updateAnimation, which keeps whether the animation was running.
 */
package com.lordarix.mmandroid.mmv2.component.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomLoading extends AppCompatImageView {

	static class FrameFactory {

		/**
		 * Casts the resource straight to AnimationDrawable, so ios_loading has to be an
		 * animation-list drawable.
		 */
		static AnimationDrawable loadDefaultDrawable(Context ctx) {
			return (AnimationDrawable) ContextCompat.getDrawable(ctx, R.drawable.ios_loading);
		}

		private static AnimationDrawable createFrames(Context ctx, int color, int duration, boolean clockwise) {
			// The twelve frames are loaded once, from whichever context makes the first call, and
			// every later instance reuses them.
			if (frameCache == null) {
				frameCache = new ArrayList<>(12);
				Collections.addAll(frameCache,
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_0),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_1),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_2),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_3),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_4),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_5),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_6),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_7),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_8),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_9),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_10),
								   ContextCompat.getDrawable(ctx, R.drawable.ios_loading_11));
			}
			AnimationDrawable drawable = new AnimationDrawable();
			List<Drawable> tintedLayers = new ArrayList<>(12);
			for (Drawable layer : frameCache) {
				// Each frame is recreated from its constant state and mutated so the color filter
				// lands on a private copy; without mutate the tint could reach the cached frame
				// and other spinners built from it.
				Drawable clonedDrawable = layer.getConstantState().newDrawable().mutate();
				clonedDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
				tintedLayers.add(clonedDrawable);
			}
			// Counterclockwise plays the same frames in reverse order.
			if (!clockwise) Collections.reverse(tintedLayers);
			// Every frame gets the same duration in milliseconds; with the default 60, one turn of
			// twelve frames takes 720 ms.
			for (Drawable layer : tintedLayers) drawable.addFrame(layer, duration);
			return drawable;
		}
	}

	public static int defaultColor;

	static {
		// The two-argument getColor exists from API 23; older versions use the single-argument
		// form. System resources are used, so no context is needed when the class loads.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			defaultColor = Resources.getSystem().getColor(android.R.color.white, null);
		else
			defaultColor = Resources.getSystem().getColor(android.R.color.white);
	}

	/**
	 * Shared by all instances and filled lazily by FrameFactory.createFrames; after that it is
	 * only read and cloned.
	 */
	private static List<Drawable> frameCache;

	private Context context;
	private int loadingColor = defaultColor;
	/**
	 * Frame duration in milliseconds; 60, together with defaultColor and clockwise, selects the
	 * prebuilt resource in createAnimation.
	 */
	private int duration = 60;
	private boolean clockwise = true;
	private boolean autoStart = true;

	public CustomLoading(Context context) {
		super(context);
		this.context = context;
		// Sets the prebuilt animation as background but does not start it, and all fields keep
		// their defaults.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			setBackground(ContextCompat.getDrawable(context, R.drawable.ios_loading));
		else
			setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ios_loading));
	}

	public CustomLoading(Context context, int loadingColor) {
		this(context, loadingColor, 60);
		// Each shorter constructor also assigns the context after chaining.
		this.context = context;
	}

	public CustomLoading(Context context, int loadingColor, int duration) {
		this(context, loadingColor, duration, true);
		this.context = context;
	}

	public CustomLoading(Context context, int loadingColor, int duration, boolean clockwise) {
		this(context, loadingColor, duration, clockwise, true);
		this.context = context;
	}

	public CustomLoading(Context context, int loadingColor, int duration, boolean clockwise, boolean autoStart) {
		super(context);
		this.context = context;
		this.loadingColor = loadingColor;
		this.duration = duration;
		this.clockwise = clockwise;
		this.autoStart = autoStart;
		// With autoStart false no background is set here. startAnimation and stopAnimation
		// cast getBackground() and need one.
		if (autoStart) {
			AnimationDrawable drawable = createAnimation(context, loadingColor, duration, clockwise);
			applyAnimation(drawable);
		}
	}

	public CustomLoading(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		readAttributes(context, attrs);
	}

	public CustomLoading(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		readAttributes(context, attrs);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray array = context.getTheme().obtainStyledAttributes(
				attrs,
				R.styleable.CustomLoading,
				0, 0);

		// Read attributes by styleable index
		try {
			// Attributes are read by fixed styleable index (0 autoStart, 1 clockwise, 2 duration,
			// 3 color), with defaults equal to the field initializers, so an attribute left out of
			// the XML keeps the default behaviour.
			duration = array.getInteger(2, 60);
			loadingColor = array.getColor(3, defaultColor);
			clockwise = array.getBoolean(1, true);
			autoStart = array.getBoolean(0, true);

			if (autoStart) {
				AnimationDrawable drawable = createAnimation(context, loadingColor, duration, clockwise);
				applyAnimation(drawable);
			}
		} finally {
			// Recycling in finally releases the TypedArray even if building the animation throws.
			array.recycle();
		}
	}

	private AnimationDrawable createAnimation(Context context, int loadingColor, int duration, boolean clockwise) {
		// Any non-default value forces a tinted build: red, 60 and clockwise still go to
		// createFrames, while defaultColor, 60 and clockwise reuse the resource.
		if (loadingColor == defaultColor && duration == 60 && clockwise)
			return FrameFactory.loadDefaultDrawable(context);
		else
			return FrameFactory.createFrames(context, loadingColor, duration, clockwise);
	}

	private void applyAnimation(AnimationDrawable drawable) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			setBackground(drawable);
		}
		else {
			setBackgroundDrawable(drawable);
		}
		// Starting right after installing means the spinner runs as soon as it becomes the
		// background.
		drawable.start();
	}

	public void startAnimation() {
		AnimationDrawable drawable = (AnimationDrawable) getBackground();
		drawable.start();
	}

	public void stopAnimation() {
		AnimationDrawable drawable = (AnimationDrawable) getBackground();
		drawable.stop();
	}

	/**
	 * Each setter stores its value, then rebuilds with all current settings, so changing one
	 * setting keeps the other three.
	 */
	public void setAutoStartAnimation(boolean autoStart) {
		this.autoStart = autoStart;
		updateAnimation(context, this.loadingColor, this.duration, this.clockwise, this.autoStart);
	}

	public void setLoadingColor(int color) {
		this.loadingColor = color;
		updateAnimation(context, this.loadingColor, this.duration, this.clockwise, this.autoStart);
	}

	public void setDuration(int duration) {
		this.duration = duration;
		updateAnimation(context, this.loadingColor, this.duration, this.clockwise, this.autoStart);
	}

	public void setClockwise(boolean clockwise) {
		this.clockwise = clockwise;
		updateAnimation(context, this.loadingColor, this.duration, this.clockwise, this.autoStart);
	}

	/**
	 * Stops the current animation if it runs and builds a new drawable. It stores all four values
	 * and installs and starts the drawable only when autoStart is true. It then restarts whatever
	 * background is present if the old one had been running.
	 */
	public void updateAnimation(Context context, int loadingColor, int duration, boolean clockwise, boolean autoStart) {
		boolean isRunning = false;
		AnimationDrawable oldDrawable = (AnimationDrawable) getBackground();
		if (oldDrawable != null && oldDrawable.isRunning()) {
			isRunning = true;
			stopAnimation();
		}

		AnimationDrawable drawable = createAnimation(context, loadingColor, duration, clockwise);
		if (drawable != null) {
			this.loadingColor = loadingColor;
			this.duration = duration;
			this.clockwise = clockwise;
			this.autoStart = autoStart;

			// Trace: for a running spinner with autoStart false the new drawable is not applied,
			// so the old background stays and the restart below resumes it.
			if (autoStart) {
				applyAnimation(drawable);
			}
		}

		if (isRunning) {
			startAnimation();
		}
	}
}
