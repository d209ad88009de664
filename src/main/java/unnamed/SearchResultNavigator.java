package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.searchresult.SearchResultActivity;

/**
 * createTarget is package-private, so implementations must be in package unnamed.
 */
public abstract class SearchResultNavigator {

    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<SearchResultActivity> {
        abstract class Module extends ies.a<SearchResultActivity> {
        }
    }
}
