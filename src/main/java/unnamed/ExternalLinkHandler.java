/*
 * Contract for an external link: whether it is enabled and visible, its label and Uri, building a
 * Uri from a url, and opening it.
 */
package unnamed;


import android.app.Activity;
import android.net.Uri;

public interface ExternalLinkHandler {
    public abstract boolean isEnabled();
    public abstract boolean isVisible();
    public abstract String getLabel();
    public abstract Uri getUri();
    public abstract void openUri(Uri uri);
    public abstract void refresh();
    public abstract void openLink(Activity activity);
    public abstract Uri buildUri(String url);
}
