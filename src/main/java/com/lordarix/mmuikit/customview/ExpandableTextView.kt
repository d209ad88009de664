/*
 * Cuts its own text down to a set number of lines after layout and appends an ellipsis and a
 * tappable "more" label that swaps in the full text. configure stores the labels, colour, flag and
 * listener, then setupTruncation captures the text currently shown and installs a one-shot
 * listener. onLayout fires that listener after the next layout pass, when lineCount and layout are
 * valid. MoreSpan and LessSpan then switch between buildExpandedText and buildCollapsedText, both
 * of which rebuild from originalText.
 */
package com.lordarix.mmuikit.customview

import android.content.Context
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lordarix.mmuikit.R
import unnamed.setLayoutHeight

open class ExpandableTextView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Full text captured when configure runs. Both text builders start from it, never from the
     * text currently shown.
     */
    private var originalText: String? = null
    /**
     * Number of lines the collapsed text must fit. buildCollapsedText reads line maxLines - 1, so
     * it must be at least 1 and at most the laid-out line count.
     */
    private var maxLines: Int = 0
    private var layoutListener: OnLayoutListener? = null
    private var expandListener: ExpandListener? = null
    private var ellipsizeText: String = "..."
    private var moreText: String = " more"
    private var lessText: String = " less"
    /**
     * Treated as a colour resource id and resolved through ContextCompat each time a link is
     * drawn.
     */
    @ColorRes private var linkColor = R.color.gray_chateau
    private var showLess = false

    /**
     * The listener runs after super, so lineCount and layout already reflect this pass.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layoutListener?.onLaidOut(this)
    }

    fun configure(maxLines: Int,
                  ellipsizeText: String,
                  moreText: String,
                  lessText: String,
                  linkColor: Int,
                  showLess: Boolean,
                  expandListener: ExpandListener?) {
        this.ellipsizeText = ellipsizeText
        this.moreText = moreText
        this.lessText = lessText
        this.linkColor = linkColor
        this.showLess = showLess
        this.expandListener = expandListener
        // Truncation works on whatever text is set at this moment, so setText must come before
        // configure.
        setupTruncation(this.text.toString(), maxLines)
    }

    private fun setupTruncation(fullText: String, maxLines: Int) {
        originalText = fullText
        this.maxLines = maxLines

        setOnLayoutListener(object : ExpandableTextView.OnLayoutListener {
            override fun onLaidOut(textView: TextView) {

                // Cleared first because the setText calls below trigger another layout, which
                // would otherwise run this block again.
                setOnLayoutListener(null)

                // When the text fits, the original is restored with no link added.
                if (lineCount <= maxLines) {
                    text = originalText
                } else {
                    // Needed so that taps reach the ClickableSpan in the collapsed text.
                    movementMethod = LinkMovementMethod.getInstance()
                    buildCollapsedText()
                }

                // Posted so the height reset to WRAP_CONTENT runs after the current layout pass
                // has finished.
                post { this@ExpandableTextView.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT) }
            }
        })
    }

    private fun setOnLayoutListener(listener: OnLayoutListener?) {
        this.layoutListener = listener
    }

    private fun buildCollapsedText() {
        // Character offset just past the last line allowed to show.
        val endIndex = layout.getLineEnd(maxLines - 1)
        // Extra trim margin equal to the text length capped at 5. Example: endIndex 120, "..." is
        // 3 and " more" is 5, so 13 characters are cut, and 107 kept plus 8 appended gives 115.
        val moreTextLength = if ((originalText?.length ?: 0) > 5) 5 else originalText?.length ?: 0
        // If trimming would leave 1 character or fewer, a fixed prefix of the same 13-character
        // size is kept instead.
        val newText: String = if (endIndex - (ellipsizeText.length + moreText.length + moreTextLength) > 1)
            originalText?.substring(0, endIndex - (ellipsizeText.length + moreText.length + moreTextLength)) + ellipsizeText + moreText
        else originalText?.substring(0, ellipsizeText.length + moreText.length + moreTextLength) + ellipsizeText + moreText

        val spannableStringBuilder = SpannableStringBuilder(newText)
        // Only the trailing moreText is clickable, not the ellipsis.
        spannableStringBuilder.setSpan(MoreSpan(), newText.length - moreText.length, newText.length, 0)
        setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    private fun buildExpandedText() {
        val spannableStringBuilder = SpannableStringBuilder(originalText + lessText)
        // lessText is always appended, but it is only clickable when showLess is true.
        if (showLess) spannableStringBuilder.setSpan(LessSpan(), spannableStringBuilder.length - lessText.length, spannableStringBuilder.length, 0)
        setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    private interface OnLayoutListener {
        fun onLaidOut(textView: TextView)
    }

    interface ExpandListener {
        fun onExpand()
        fun onCollapse()
    }

    /**
     * Paints link text in linkColor with no underline.
     */
    abstract inner class LinkSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint?) {
            super.updateDrawState(ds)
            ds?.color = ContextCompat.getColor(context, linkColor)
            ds?.isUnderlineText = false
        }
    }

    inner class MoreSpan : ExpandableTextView.LinkSpan() {
        override fun onClick(widget: View) {
            // The listener is told before the text is replaced.
            expandListener?.onExpand()
            buildExpandedText()
        }
    }

    inner class LessSpan : ExpandableTextView.LinkSpan() {
        override fun onClick(widget: View) {
            expandListener?.onCollapse()
            // Recomputes from the current layout, whose first lines hold the same prefix of
            // originalText.
            buildCollapsedText()
        }
    }
}
