/*
 * Opens the hashtag content screen by class name with one Intent extra per field of an image post.
 * Both entry points take a different post model and funnel into open. open turns null fields into
 * empty strings and does nothing for a null activity.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

/**
 * Opens the content of a hashtag campaign (HashtagContentActivity) with the values its view model
 * takes in setContent.
 */
class HashtagNavigator {

    /**
     * These keys name the extras, so the receiving screen must read them under the same strings.
     */
    companion object {
        const val EXTRA_CAMPAIGN_ID = "EXTRA_CAMPAIGN_ID"
        const val EXTRA_CONTENT_ID = "EXTRA_CONTENT_ID"
        const val EXTRA_CAPTION = "EXTRA_CAPTION"
        const val EXTRA_CREATE_TIME = "EXTRA_CREATE_TIME"
        const val EXTRA_IMAGE_THUMBNAIL = "EXTRA_IMAGE_THUMBNAIL"
        const val EXTRA_IMAGE_ORIGINAL = "EXTRA_IMAGE_ORIGINAL"
        const val EXTRA_USERNAME = "EXTRA_USERNAME"
        const val EXTRA_VISENZE_REQ_ID = "EXTRA_VISENZE_REQ_ID"
        const val EXTRA_LIKE = "EXTRA_LIKE"

        /**
         * This model has no search request id, so an empty one is sent. A null like count becomes
         * 0.
         */
        fun start(activity: Activity?, campaignId: String, hashtagModel: HashTagViewModel.Images) {
            open(activity, campaignId, hashtagModel.contentId, hashtagModel.caption, hashtagModel.createTime,
                    hashtagModel.thumbnail, hashtagModel.original, hashtagModel.userName, "", hashtagModel.like ?: 0)
        }

        /**
         * Every field of the grid model is non-null, so the values pass straight through.
         */
        fun openHashtag(activity: Activity?, campaignId: String, hashtagModel: GridListItemViewModel) {
            open(activity, campaignId, hashtagModel.id, hashtagModel.caption, hashtagModel.createdTime,
                    hashtagModel.imageThumbnail, hashtagModel.imageOriginal, hashtagModel.username, hashtagModel.visenzeRequestId, hashtagModel.like)
        }

        private fun open(activity: Activity?, campaignId: String, contentId: String?, caption: String?, createTime: String?,
                         thumbnail: String?, original: String?, username: String?, visenzeReqId: String, like: Int) {
            // A null activity means nothing is started and no error is raised.
            if (activity == null) return
            // The target is named by a string, so a wrong class name fails only when startActivity
            // runs, with ActivityNotFoundException.
            val intent = Intent().setComponent(ComponentName(activity, "com.lordarix.mmandroid.hashtag.content.HashtagContentActivity"))
            intent.putExtra(EXTRA_CAMPAIGN_ID, campaignId)
            // Nulls become "", so each string extra is always present, for example a null caption
            // arrives as "".
            intent.putExtra(EXTRA_CONTENT_ID, contentId ?: "")
            intent.putExtra(EXTRA_CAPTION, caption ?: "")
            intent.putExtra(EXTRA_CREATE_TIME, createTime ?: "")
            intent.putExtra(EXTRA_IMAGE_THUMBNAIL, thumbnail ?: "")
            intent.putExtra(EXTRA_IMAGE_ORIGINAL, original ?: "")
            intent.putExtra(EXTRA_USERNAME, username ?: "")
            intent.putExtra(EXTRA_VISENZE_REQ_ID, visenzeReqId)
            // like is stored as an Int extra, so it must be read back as an int.
            intent.putExtra(EXTRA_LIKE, like)
            activity.startActivity(intent)
        }
    }
}
