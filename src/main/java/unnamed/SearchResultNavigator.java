/*
 * Dagger Android wiring for SearchResultActivity. The abstract createTarget turns the nested
 * builder Module into an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.searchresult.SearchResultActivity;

public abstract class SearchResultNavigator {

    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<SearchResultActivity> {
        abstract class Module extends AndroidInjector.Builder<SearchResultActivity> {
        }
    }
}
