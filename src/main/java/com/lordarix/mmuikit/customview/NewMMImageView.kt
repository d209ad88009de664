/*
 * Loads URLs into the view through Picasso, with an optional placeholder and a rounded or circular
 * crop. The four public setters differ only in scale type or Transformation, and each goes through
 * loadUrl and an error callback. On error, that callback rebuilds a plain request and loads it
 * resized to the view. Every Picasso call sits in a try block that swallows exceptions, so a
 * failure leaves the placeholder or the earlier image in place.
 */
package com.lordarix.mmuikit.customview

import android.content.Context
import android.support.annotation.DimenRes
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.widget.ImageView
import com.lordarix.mmuikit.R
import com.squareup.picasso.Callback
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Transformation
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

/**
 * Keeps the last request in a view tag so it can be replayed when the view
 * is laid out or attached again, and cancels it when the view is detached.
 */
class NewMMImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Read inside loadUrl when the request is built, so set it before calling a setter.
     */
    var placeHolderUsed : Boolean = true
    fun setImageUrlCenterCrop(imageUrl: String?) {
        scaleType = ImageView.ScaleType.CENTER_CROP
        if (!imageUrl.isNullOrBlank()) {
            try {
                loadUrl(imageUrl!!, null).into(this, createUrlCallback(this, imageUrl))
            } catch (e: Exception) { }
        }
    }

    fun setImageUrlFitCenter(imageUrl: String?) {
        scaleType = ImageView.ScaleType.FIT_CENTER
        if (!imageUrl.isNullOrBlank()) {
            try {
                loadUrl(imageUrl!!, null).into(this, createUrlCallback(this, imageUrl))
            } catch (e: Exception) { }
        }
    }

    /**
     * The dimension resource is converted to pixels for the corner radius.
     */
    fun setImageUrlRoundedCorner(imageUrl: String?, @DimenRes roundedCornersRadiusId: Int = R.dimen.image_default_radius) {
        if (!imageUrl.isNullOrBlank()) {
            val transformation = RoundedCornersTransformation(resources.getDimensionPixelSize(roundedCornersRadiusId))
            try {
                loadUrl(imageUrl!!, transformation).into(this, createUrlCallback(this, imageUrl))
            } catch (e: Exception) { }
        }
    }

    fun setImageUrlCircleCrop(imageUrl: String?) {
        if (!imageUrl.isNullOrBlank()) {
            try {
                loadUrl(imageUrl!!, CropCircleTransformation()).into(this, createUrlCallback(this, imageUrl))
            } catch (e: Exception) { }
        }
    }

    /**
     * Every layout pass replays the stored request, so resizes or relayouts reload the image.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        reloadFromTag()
    }

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Forces a redraw so state-dependent drawables show their new state.
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        reloadFromTag()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so no pending request targets a detached view.
        releaseImage()
        super.onDetachedFromWindow()
    }

    private fun reloadFromTag() {
        val requestTag = getTag(R.id.new_mm_image_ref_id)
        if (null != requestTag && requestTag is RequestCreator) {
            try{
                // Uses the retry callback, which reloads the same request at the view's size on
                // error.
                requestTag.into(this, createRetryCallback(this, requestTag))
            }catch (e : Exception){}

        }
    }

    private fun releaseImage() {
        val requestTag = getTag(R.id.new_mm_image_ref_id)
        if (null != requestTag && requestTag is RequestCreator) {
            try {
                // The tag is kept, so onAttachedToWindow can replay the request later.
                Picasso.get().cancelRequest(this)
                setImageBitmap(null)
                setImageDrawable(null)
            } catch (e: Exception) { }
        }
    }

    private fun loadUrl(imageUrl: String, transformation: Transformation?): RequestCreator {
        setTag(R.id.new_mm_image_ref_id, null)
        val requestImg = Picasso.get().load(imageUrl)
        if (placeHolderUsed) {
            // The same placeholder is shown while loading and on failure.
            requestImg.placeholder(R.drawable.mm_ico_placeholder)
            requestImg.error(R.drawable.mm_ico_placeholder)
        }
        if (transformation != null) {
            requestImg.transform(transformation)
        }
        // Stored so reloadFromTag replays exactly this request, transformation included.
        setTag(R.id.new_mm_image_ref_id, requestImg)
        return requestImg
    }

    private fun createUrlCallback(imageView: AppCompatImageView, originalUrl: String?): Callback {
        return object : Callback {
            override fun onSuccess() {}
            override fun onError(e: Exception) {

                if (!originalUrl.isNullOrBlank()) {
                    // The fallback has no transformation, and loadUrl replaces the tag, so later
                    // replays also drop the crop.
                    val requestCreator = loadUrl(originalUrl!!, null)
                    loadResized(imageView, requestCreator)
                }
            }
        }
    }

    /**
     * Reuses the same RequestCreator instead of building a new one.
     */
    private fun createRetryCallback(imageView: AppCompatImageView, imagePicasso: RequestCreator): Callback {
        return object : Callback {
            override fun onSuccess() {}
            override fun onError(e: Exception) {
                loadResized(imageView, imagePicasso)
            }
        }
    }

    private fun loadResized(imageView: AppCompatImageView, imagePicasso: RequestCreator) {
        // The view is only resized once it has a measured size; at zero size the image loads at
        // full size.
        if (imageView.width > 0 && imageView.height > 0) {
            // resize changes the RequestCreator itself, and that object is the one held in the
            // tag, so later replays keep this size.
            imagePicasso.resize(imageView.width, imageView.height)
        }
        try {
            imagePicasso.into(imageView)
        } catch (e: Exception) { }
    }
}
