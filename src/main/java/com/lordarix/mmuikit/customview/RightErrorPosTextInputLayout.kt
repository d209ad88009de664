/*
 * Right-aligns TextInputLayout's error text by reaching its private error TextView through
 * reflection each time errors are turned on.
 */
package com.lordarix.mmuikit.customview

import android.content.Context
import android.support.design.widget.TextInputLayout
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class RightErrorPosTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs) {
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)

        // Nothing to adjust when the error view is being turned off.
        if (!enabled)
            return

        try {
            // Depends on the library's private field name; if it is missing, the exception is
            // printed and the error keeps its default position.
            val errorViewField = TextInputLayout::class.java.getDeclaredField("mErrorView")
            errorViewField.isAccessible = true
            val mErrorView = errorViewField.get(this) as TextView
            mErrorView.gravity = Gravity.END
            // Full width is needed so that END gravity places the text at the right edge.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.END
            mErrorView.layoutParams = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
