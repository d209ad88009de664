/*
 * Shows a full-screen, horizontally swiped gallery of image urls passed in through intent extras,
 * opening on a chosen image. The companion's launch functions write the extras that setupToolbar
 * reads back, so both sides depend on the same key constants. setupToolbar also hides the title,
 * share and cart views and turns the back icon into a close button.
 */
package com.lordarix.mmandroid.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.view.View

import com.lordarix.mmandroid.R

import kotlinx.android.synthetic.main.activity_gallery.*

import unnamed.ActivityLauncher
import unnamed.GalleryAdapter
import unnamed.PageIndicatorDecoration

class GalleryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        setupToolbar()
    }

    private fun setupToolbar() {
        imageview_toolbar_back.setImageResource(R.drawable.mm_ico_close)
        imageview_toolbar_back.setOnClickListener { onBackPressed() }
        textview_toolbar_title.visibility = View.INVISIBLE
        imageview_toolbar_share.visibility = View.INVISIBLE
        imageview_toolbar_cart_icon.visibility = View.INVISIBLE

        // Expects the array extra that both launch functions write; the adapter keeps its order,
        // so a position matches an index in the launched array.
        val imageUrls = intent.getStringArrayExtra(INTENT_IMAGE_URLS).toList()
        // Defaults to 0 when started through launchWithImages, which writes no position; for
        // example, launch(source, urls, 2) opens on the third image.
        val imagePosition = intent.getIntExtra(INTENT_IMAGE_POSITION, 0)
        recyclerView_gallery.apply {
            layoutManager = LinearLayoutManager(this@GalleryActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = GalleryAdapter(imageUrls, this@GalleryActivity)
            addItemDecoration(PageIndicatorDecoration(resources.getDimensionPixelSize(R.dimen.d70)))
            // Snap to one image per swipe
            PagerSnapHelper().attachToRecyclerView(this)
        }
        // Jumps to the requested page without animation, after the adapter already holds the list.
        recyclerView_gallery.scrollToPosition(imagePosition)
    }

    companion object Launcher {

        private const val INTENT_IMAGE_URLS = "IMAGE_URLS"
        private const val INTENT_IMAGE_POSITION = "INTENT_IMAGE_POSITION"

        /**
         * Use from an Activity when the gallery should open on a given image.
         */
        fun launch(source: Activity, imageUrls: Array<String>, imagePosition: Int) {
            ActivityLauncher.launch(source, GalleryActivity::class.java) {
                putExtra(INTENT_IMAGE_URLS, imageUrls)
                putExtra(INTENT_IMAGE_POSITION, imagePosition)
            }
        }

        /**
         * Accepts any Context and converts the list to the array type that setupToolbar reads.
         */
        fun launchWithImages(source: Context, images: List<String>) {
            val intent = Intent(source, GalleryActivity::class.java)
            val os = images.toTypedArray()
            intent.putExtra(INTENT_IMAGE_URLS, os)
            source.startActivity(intent)
        }
    }

}
