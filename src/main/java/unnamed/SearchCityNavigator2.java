/*
 * Dagger Android wiring for SearchCityActivity. createTarget maps the nested builder Module to an
 * Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.addresslist.searchcity.SearchCityActivity;

public abstract class SearchCityNavigator2 {

    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<SearchCityActivity> {
        abstract class Module extends AndroidInjector.Builder<SearchCityActivity> {
        }
    }
}
