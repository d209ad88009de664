// Stand-in for AutoLinkTextView (com.github.armcha:AutoLinkTextView, JitPack only): a TextView that
// colours the parts of its text matching the added modes (hashtags) and, when one is tapped, tells
// the listener its mode and text. The nested types are named as the app's code names them.
package com.luseen.autolinklibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.EnumSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoLinkTextView extends TextView {
    private Set<AutoLinkMode> modes;
    private int hashtagModeColor = Color.BLUE;
    private AutoLinkOnClickListener listener;
    private CharSequence rawText;

    public AutoLinkTextView(Context context) {
        this(context, null);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        modes = EnumSet.noneOf(AutoLinkMode.class);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void addAutoLinkMode(AutoLinkMode... autoLinkModes) {
        for (AutoLinkMode mode : autoLinkModes) {
            modes.add(mode);
        }
        refresh();
    }

    public void setHashtagModeColor(int color) {
        hashtagModeColor = color;
        refresh();
    }

    public void setSelectedStateColor(int color) {
        setHighlightColor(color);
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        this.listener = listener;
    }

    public void setAutoLinkText(String text) {
        setText(text);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        rawText = text;
        if (modes == null || text == null || modes.isEmpty()) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        for (final AutoLinkMode mode : modes) {
            Matcher matcher = mode.pattern.matcher(text);
            while (matcher.find()) {
                final String matched = matcher.group();
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onAutoLinkClick(mode, matched);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setColor(hashtagModeColor);
                        paint.setUnderlineText(false);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private void refresh() {
        if (rawText != null) {
            setText(rawText.toString());
        }
    }

    /**
     * Only the hashtag mode exists in this stub, where the library also offers mention, URL,
     * phone, email and custom modes.
     */
    public enum AutoLinkMode {
        MODE_HASHTAG("#[\\p{L}\\p{N}_]+");

        final Pattern pattern;

        AutoLinkMode(String regex) {
            pattern = Pattern.compile(regex);
        }
    }

    public interface AutoLinkOnClickListener {
        void onAutoLinkClick(AutoLinkMode autoLinkMode, String matchedText);
    }

    public interface OnAutoLinkClickListener extends AutoLinkOnClickListener {
    }
}
