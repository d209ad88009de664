/*
 * Turns each match of the enabled link modes into a clickable span that calls the listener with
 * its mode and matched text. Modes are read only inside setAutoLinkText, so they must be added
 * first. The span color and the listener are read at draw and click time, so later changes to them
 * still reach existing spans.
 */
package com.lordarix.mmuikit.customview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import java.util.EnumSet
import java.util.regex.Pattern

open class AutoLinkTextView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyle: Int = 0
) : ExpandableTextView(context, attrs, defStyle) {

    /**
     * Empty by default, so with no mode added the text shows without spans.
     */
    private val modes = EnumSet.noneOf(AutoLinkMode::class.java)
    private var hashtagModeColor = Color.BLUE
    private var listener: AutoLinkOnClickListener? = null

    fun addAutoLinkMode(vararg autoLinkModes: AutoLinkMode) {
        modes.addAll(autoLinkModes)
    }

    fun setHashtagModeColor(color: Int) {
        hashtagModeColor = color
    }

    fun setSelectedStateColor(color: Int) {
        // This is TextView's highlight color, drawn behind a span while it is pressed.
        highlightColor = color
    }

    fun setAutoLinkOnClickListener(listener: AutoLinkOnClickListener?) {
        this.listener = listener
    }

    fun setAutoLinkText(text: String?) {
        val spannable = SpannableString(text ?: "")
        for (mode in modes) {
            val matcher = mode.pattern.matcher(spannable)
            // With the hashtag mode, "#sale and #new_in!" yields spans over "#sale" and "#new_in",
            // while a lone "#" matches nothing.
            while (matcher.find()) {
                val matched = matcher.group()
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.onAutoLinkTextClick(mode, matched)
                    }

                    override fun updateDrawState(paint: TextPaint) {
                        paint.color = hashtagModeColor
                        paint.isUnderlineText = false
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Without LinkMovementMethod the spans still draw, but taps never reach onClick.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannable, BufferType.SPANNABLE)
    }

    enum class AutoLinkMode(regex: String) {
        MODE_HASHTAG("#[\\p{L}\\p{N}_]+");

        val pattern: Pattern = Pattern.compile(regex)
    }

    interface AutoLinkOnClickListener {
        fun onAutoLinkTextClick(autoLinkMode: AutoLinkMode, matchedText: String)
    }
}
