/*
 * Wraps a Resources object as a one-argument function from a string resource id to its text;
 * AccountFragment calls getString directly to build the menu labels.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.res.Resources;

final class ResourceStringGetter extends Lambda implements Function1 {
    final Resources resources;

    ResourceStringGetter(Resources resources) {
        super(1);
        this.resources = resources;
    }

    public final String getString(int resId) {
        return this.resources.getString(resId);
    }

    @Override
    public Object invoke(Object obj) {
        return getString(((Number) obj).intValue());
    }
}
