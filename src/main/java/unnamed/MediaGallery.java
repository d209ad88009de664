/*
 * Holds an image Uri, a link Uri and a list of MediaItem entries, each entry being a name, label,
 * Uri and caption fixed at construction.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class MediaGallery {
    private Uri imageUri;
    private Uri linkUri;

    public static class MediaItem {
        private final String name;
        private final String label;
        private final Uri uri;
        private final String caption;

        public MediaItem(String name, String label, Uri uri, String caption) {
            this.name = name;
            this.label = label;
            this.uri = uri;
            this.caption = caption;
        }
    }

    private List<MediaItem> mediaItems;

    public MediaGallery(Uri imageUri, List<MediaItem> mediaItems, Uri linkUri) {
        this.imageUri = imageUri;
        // A null list becomes Collections.emptyList(), so mediaItems is never null, though that
        // fallback list is immutable.
        this.mediaItems = mediaItems != null ? mediaItems : Collections.<MediaItem>emptyList();
        this.linkUri = linkUri;
    }
}
