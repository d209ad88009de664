/*
 * Opens the gallery screen with a list of image strings, rejecting a null context or list before
 * launching.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.lordarix.mmandroid.gallery.GalleryActivity;

import java.util.List;

public final class ProductReviewGalleryNavigator {
	
	/**
	 * Hands both arguments to GalleryActivity.Launcher, which starts the screen from the given
	 * context.
	 */
	public final void openGallery(Context context, List<String> images) {
		Intrinsics.checkParameterIsNotNull(context, "source");
		Intrinsics.checkParameterIsNotNull(images, "images");
		GalleryActivity.Launcher.launchWithImages(context, images);
	}
}
