/*
 * Top-level helpers that load images through Picasso and set colors and input types, falling back
 * to defaults instead of failing. The crop and fit loaders ignore a null URL and pass a
 * NewMMImageView to its own setImageUrl* method. They send an AppCompatImageView through loadImage
 * with an ImageScale, and leave any other view untouched. loadImage builds one Picasso request and
 * attaches a callback from createRetryCallback, which repeats the request once on error with the
 * same placeholder choice and transformation. The color helpers catch parse errors and use fixed
 * default colors instead.
 */
@file:JvmName("ViewUtils2")

package unnamed


import android.text.InputType
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import retrofit2.http.Url
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lordarix.mmuikit.R
import com.lordarix.mmuikit.customview.NewMMImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Transformation
import com.whygraphics.gifview.gif.GIFView

fun loadCenterCrop(imageView: View, url: String?) {
    if (url != null) {
        if (imageView is NewMMImageView) {
            imageView.setImageUrlCenterCrop(url)
        } else if (imageView is AppCompatImageView) {
            // Goes through loadImage with the placeholder enabled and the CENTER_CROP scale type.
            loadImage(imageView, url, true, ImageScale.CenterCrop)
        }
    }
}

fun loadFitCenter(imageView: View, url: String?) {
    if (url != null) {
        if (imageView is NewMMImageView) {
            imageView.setImageUrlFitCenter(url)
        } else if (imageView is AppCompatImageView) {
            loadImage(imageView, url, true, ImageScale.FitCenter)
        }
    }
}

fun loadFitCenterNoPlaceholder(imageView: View, url: String?) {
    if (url != null) {
        if (imageView is NewMMImageView) {
            val view = imageView
            // The flag is set before the load call so that the request it starts already sees it,
            // and nothing here sets it back afterwards.
            view.placeHolderUsed = false
            view.setImageUrlFitCenter(url)
        } else if (imageView is AppCompatImageView) {
            loadImage(imageView, url, false, ImageScale.FitCenter)
        }
    }
}

fun loadCircleCrop(imageView: View, url: String?) {
    if (url != null) {
        if (imageView is NewMMImageView) {
            imageView.setImageUrlCircleCrop(url)
        } else if (imageView is AppCompatImageView) {
            loadImage(imageView, url, true, ImageScale.CircleCrop)
        }
    }
}

fun loadRoundedCorner(imageView: View, url: String?) {
    if (url != null) {
        if (imageView is NewMMImageView) {
            imageView.setImageUrlRoundedCorner(url)
        } else if (imageView is AppCompatImageView) {
            // The no-argument RoundedCorner carries the sizeResId that loadImage turns into a
            // pixel radius.
            loadImage(imageView, url, true, ImageScale.RoundedCorner())
        }
    }
}

/**
 * The request is built before the type check, so a view that matches no branch leaves it unused
 * and shows nothing new.
 */
fun loadResourceImage(imageView: View, resId: Int) {
    val creator = Picasso.get().load(resId)
    if (imageView is NewMMImageView) {
        creator.into(imageView as ImageView)
    } else if (imageView is AppCompatImageView) {
        creator.into(imageView as ImageView)
    } else if (imageView is ImageView) {
        creator.into(imageView)
    }
}

fun setImageResourceSafe(imageView: View, resId: Int) {
    // Zero and negative IDs count as no image and leave the current drawable unchanged.
    if (resId <= 0) return
    if (imageView is ImageView) {
        imageView.setImageResource(resId)
    } else if (imageView is AppCompatImageView) {
        imageView.setImageResource(resId)
    } else if (imageView is NewMMImageView) {
        imageView.setImageResource(resId)
    }
}

fun setTextColorHex(textView: TextView, hex: String?) {
    // A null, empty or blank hex, or one that Color.parseColor rejects (e.g. "12345" with no
    // leading #), uses the fixed default color instead of throwing.
    val color = if (hex.isNullOrBlank()) android.graphics.Color.parseColor("#191919") else try { android.graphics.Color.parseColor(hex) } catch (_: IllegalArgumentException) { android.graphics.Color.parseColor("#191919") }
    textView.setTextColor(color)
}

fun setTextColorRes(textView: TextView, colorRes: Int) {
    if (colorRes <= 0) return
    // A positive ID that names no color resource makes getColor throw Resources.NotFoundException;
    // this code does not catch it.
    ContextCompat.getColor(textView.context, colorRes).let { textView.setTextColor(it) }
}

fun setBackgroundColorHex(viewGroup: ViewGroup, hex: String?) {
    // Same fallback rule as setTextColorHex, with its own fixed default color.
    val color = if (hex.isNullOrBlank()) android.graphics.Color.parseColor("#FFFFFF") else try { android.graphics.Color.parseColor(hex) } catch (_: IllegalArgumentException) { android.graphics.Color.parseColor("#FFFFFF") }
    viewGroup.setBackgroundColor(color)
}

/**
 * The extension forms delegate to the hex helpers and so share their fallbacks.
 */
fun ViewGroup.setBackground(hex: String?) = setBackgroundColorHex(this, hex)

fun TextView.setTextColor(hex: String?) = setTextColorHex(this, hex)

/**
 * Use this method to load GIF images.
 *
 * @param imageView
 * The GIF view to show the image in.
 * @param url
 * Url of the GIF file.
 */
fun loadGif(imageView: GIFView, url: String?) {
    // Null, empty and whitespace-only URLs load nothing.
    if (url != null && url.isNotEmpty() && url.isNotBlank()) {
        Picasso.get().load(url).into(imageView)
        // After the Picasso request has started, the URL is also passed to setGifResource with a
        // url: prefix.
        imageView.setGifResource("url:$url")
    }
}

/**
 * Use this method to set the input type of an EditText, falling back to plain text on failure.
 *
 * @param editText
 * The view
 * @param inputType
 * The input type to set
 */
fun setInputTypeSafe(editText: EditText, inputType: Int) {
    // If the EditText throws on the given value, the field falls back to plain text input rather
    // than crashing.
    try {
        editText.inputType = inputType
    } catch (e: Exception) {
        editText.inputType = InputType.TYPE_CLASS_TEXT
    }
}

private fun loadImage(view: AppCompatImageView, url: String, withPlaceholder: Boolean, scale: ImageScale) {
    // Nothing to load for empty/blank URLs
    if (url.isEmpty() || url.isBlank()) return

    // Declared outside the when so that the same transformation can be handed to the retry
    // callback; it stays null for CenterCrop and FitCenter.
    var transformation: Transformation? = null
    val creator = Picasso.get().load(url)

    // The placeholder and the error image are the same drawable, so a failed load looks like a
    // pending one; when the flag is false, neither is set.
    if (withPlaceholder) {
        creator.placeholder(R.drawable.mm_ico_placeholder)
        creator.error(R.drawable.mm_ico_placeholder)
    }

    // The crop and fit modes only change the view's scaleType, while the circle and rounded modes
    // transform the bitmap and leave scaleType as it was.
    when (scale) {
        is ImageScale.CenterCrop -> {
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        is ImageScale.FitCenter -> {
            view.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        is ImageScale.CircleCrop -> {
            transformation = CropCircleTransformation()
            creator.transform(transformation)
        }
        is ImageScale.RoundedCorner -> {
            // The dimension resource is converted to whole pixels, e.g. 8dp at density 2.0 gives a
            // radius of 16.
            val radius = view.context.resources.getDimensionPixelSize(scale.sizeResId)
            transformation = RoundedCornersTransformation(radius)
            creator.transform(transformation)
        }
    }
    try {
        // Any exception thrown while starting the request is swallowed, so it never reaches the
        // caller.
        creator.into(view, createRetryCallback(view, url, withPlaceholder, transformation))
    } catch (e: Exception) {
        // Loading errors are ignored
    }
}

private fun createRetryCallback(
        view: AppCompatImageView,
        url: String,
        withPlaceholder: Boolean,
        transformation: Transformation?
): Callback {
    // onSuccess does nothing, and the retry in onError calls into without a callback, so a second
    // failure ends there with no further attempts.
    return object : Callback {
        override fun onSuccess() {}
        override fun onError(e: Exception) {
            try {
                // Guard: skip retry for empty/blank URLs
                if (url.isEmpty() || url.isBlank()) return

                // Builds a fresh request rather than reusing the one that failed, with the same
                // placeholder choice and transformation.
                val creator = Picasso.get().load(url)
                if (withPlaceholder) {
                    creator.placeholder(R.drawable.mm_ico_placeholder)
                    creator.error(R.drawable.mm_ico_placeholder)
                }
                if (transformation != null) {
                    creator.transform(transformation)
                }
                // Resizes only once the view has been measured, e.g. a 300x200 view asks Picasso
                // for 300x200, while a 0x0 view loads without a target size.
                if (view.width > 0 && view.height > 0) {
                    creator.resize(view.width, view.height)
                }
                creator.into(view)
            } catch (ignored: Exception) {
                // prevent crash in second callback
            }
        }
    }
}

fun setColor(imageView: ImageView, colorCode: String?) {
    // A code without its leading # is read with one; anything else unparseable shows light grey.
    val color = try { android.graphics.Color.parseColor("#" + colorCode?.trimStart('#')) } catch (_: IllegalArgumentException) { android.graphics.Color.LTGRAY }
    // A null code becomes the text #null, which fails to parse and so also gives light grey.
    imageView.setColorFilter(color)
}
