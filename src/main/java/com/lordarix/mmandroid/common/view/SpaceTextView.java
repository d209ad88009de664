/*
 * A TextView that widens letter spacing by putting a non-breaking space between every pair of
 * characters and scaling each inserted space horizontally by kerningFactor / 10. The unspaced text
 * is kept in the text field and returned by getText, while the view displays the spaced, spanned
 * copy. The constructors read android:text and the KerningViews float from XML through
 * applyAttributes. Every later change to the text or to the factor rebuilds the displayed spans
 * through applySpacing.
 */
package com.lordarix.mmandroid.common.view;


import android.widget.TextView.BufferType;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public final class SpaceTextView extends TextView {
  private float kerningFactor;
  private CharSequence text;

  public SpaceTextView(Context context) {
    super(context);
    // The TextView super constructor can already call the overridden setText. applyAttributes then
    // re-reads the text so the final display uses the factor read from XML.
    this.kerningFactor = SpaceTextView.Companion.INSTANCE.getDefaultKerning();
    this.applyAttributes(null, 0);
  }

  public SpaceTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.kerningFactor = SpaceTextView.Companion.INSTANCE.getDefaultKerning();
    this.applyAttributes(attrs, 0);
  }

  public SpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.kerningFactor = SpaceTextView.Companion.INSTANCE.getDefaultKerning();
    this.applyAttributes(attrs, 0);
  }

  private final void applyAttributes(AttributeSet attrs, int defStyle) {
    TypedArray attributesNative = this.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
    TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.KerningViews, 0, defStyle);

    try {
      // Attribute index 0 of KerningViews; if it is not set, the factor falls back to the default
      // of 0.
      this.kerningFactor = attributes.getFloat(0, SpaceTextView.Companion.INSTANCE.getDefaultKerning());
      // This is null when android:text is absent, and applySpacing then leaves the displayed text
      // alone.
      this.text = attributesNative.getText(0);
    } finally {
      // Both arrays are recycled in finally, so they are released even if reading an attribute
      // throws.
      attributesNative.recycle();
      attributes.recycle();
    }

    this.applySpacing();
  }

  public void setText(CharSequence text, BufferType type) {
    // Only the raw text is stored here. The spaced version is shown through super.setText inside
    // applySpacing, so spaces are never added twice.
    this.text = text;
    this.applySpacing();
  }

  public CharSequence getText() {
    // Returns the unspaced text, which can be null, not the spanned text that is on screen.
    return this.text;
  }

  public final float getKerningFactor() {
    return this.kerningFactor;
  }

  public final void setKerningFactor(float kerningFactor) {
    this.kerningFactor = kerningFactor;
    // Changing the factor respaces the current text at once.
    this.applySpacing();
  }

  // Puts a non-breaking space between characters and scales it by the kerning factor
  private final void applySpacing() {

    if (this.text == null) {
      return;
    }

    StringBuilder mSpacedOut = new StringBuilder();
    int mI;
    // One space goes after every character except the last. For example, "abc" becomes "a", space,
    // "b", space, "c", five characters in all.
    for(int mIn = 0, length = this.text.length(); mIn < length; ) {
      mSpacedOut.append(this.text.charAt(mIn));
      ++mIn;
      if (mIn < this.text.length()) {
        mSpacedOut.append("\u00a0");
      }
    }

    SpannableString finalText = new SpannableString(mSpacedOut.toString());
    if(mSpacedOut.toString().length() > 1) {
      // The spaces sit at the odd indices 1, 3 and so on. Each span covers exactly one character
      // and scales it by kerningFactor / 10. A factor of 6 gives 0.6, and the default of 0 gives
      // zero-width spaces, so the text looks unspaced.
      for (mI = 1; mI < mSpacedOut.toString().length(); mI = mI + 2) {
        finalText.setSpan(new ScaleXSpan(SpaceTextView.this.kerningFactor / 10), mI, mI + 1, 0x21);

      }
    }

    // super is called so the overridden setText is not entered again. SPANNABLE keeps the
    // ScaleXSpans on the displayed text.
    super.setText(finalText, BufferType.SPANNABLE);
  }

  public static final class Companion {
    /**
     * A factor of 0 makes each inserted space scale to zero width.
     */
    private static final float DEFAULT_KERNING = 0.0F;
    public static final Companion INSTANCE = new Companion();
    private static final float UNIT_KERNING = 1.0F;
    private static final float WIDE_KERNING = 4.0F;
    private static final float EXTRA_WIDE_KERNING = 6.0F;

    public final float getDefaultKerning() {
      return DEFAULT_KERNING;
    }

    private Companion() {
    }
  }
}
