@file:JvmName("KeyboardUtils")

package unnamed


import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.design.widget.Snackbar
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/**
 * Show a Snackbar on this view.
 *
 * @param message Message to snackbar.
 * @param duration Snackbar duration.
 */
fun View.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(this, message, duration).show()
}

/**
 * Show a Toast in this view's context.
 *
 * @param message Message to toast.
 * @param duration Toast duration.
 */
fun View.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message, duration).show()
}

/**
 * Set this view's height, in dp units.
 *
 * @param height Height, in dp units.
 */
fun View.setHeightDp(height: Float) {
    // Layout params must already be set, or this throws.
    getLayoutParams().height = DensityHelper.dpToPx(height)
    requestLayout()
}

fun View.setLayoutHeight(height: Int) {
    getLayoutParams().height = height
    requestLayout()
}

/**
 * Set this view's margins, in dp units.
 *
 * @param left Left margin, in dp units.
 * @param right Right margin, in dp units.
 * @param top Top margin, in dp units.
 * @param bottom Bottom margin, in dp units.
 */
fun View.setMarginsDp(left: Float, right: Float, top: Float, bottom: Float) {
    // Views whose params have no margins are left unchanged.
    if (getLayoutParams() is ViewGroup.MarginLayoutParams) {
        val p = getLayoutParams() as ViewGroup.MarginLayoutParams
        // setMargins takes left, top, right, bottom, which differs from this function's parameter
        // order.
        p.setMargins(DensityHelper.dpToPx(left),
                DensityHelper.dpToPx(top),
                DensityHelper.dpToPx(right),
                DensityHelper.dpToPx(bottom))
        requestLayout()
    }
}

fun View.setPaddings(left: Float, top: Float, right: Float, bottom: Float) {
    setPadding(DensityHelper.dpToPx(left), DensityHelper.dpToPx(top), DensityHelper.dpToPx(right), DensityHelper.dpToPx(bottom))
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.toggleKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Whether it shows or hides depends on the keyboard's current state, not on this view's focus.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun View.fadeOut() {
    // This is a 300 ms fade that ends with the view GONE.
    animateFadeOut(this, 300, true)
}

fun View.fadeIn() {
    animateFadeIn(this, 300)
}

private fun animateFadeOut(view: View, duration: Int, hide: Boolean) {
    // Alpha is reset to 1 first, so the fade always starts fully opaque, whatever the view's alpha
    // was.
    view.alpha = 1f
    val startAlpha = view.alpha
    val anim = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame alpha reaches 0 and the view is hidden: GONE when hide is true,
            // otherwise INVISIBLE.
            if (interpolatedTime == 1f) {
                view.alpha = startAlpha - startAlpha * interpolatedTime
                view.visibility = if (hide) View.GONE else View.INVISIBLE
            } else {
                view.alpha = startAlpha - startAlpha * interpolatedTime
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    anim.duration = duration.toLong()
    view.startAnimation(anim)
}

private fun animateFadeIn(view: View, duration: Int) {
    // The view is set visible at alpha 0 before it starts, so it cannot flash at its old alpha.
    view.alpha = 0f
    view.visibility = View.VISIBLE
    val anim = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            view.alpha = 1f * interpolatedTime
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    anim.duration = duration.toLong()
    view.startAnimation(anim)
}

/**
 * Set this view's height, in px units.
 *
 * @param height Height, in px units.
 */
fun View.setHeightPx(height: Int) {
    val layoutParams = layoutParams
    layoutParams.height = height
    // Assigning the params back requests a new layout; writing the height field alone would not.
    this.layoutParams = layoutParams
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    (background?.mutate() as? GradientDrawable)?.cornerRadii =
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}
