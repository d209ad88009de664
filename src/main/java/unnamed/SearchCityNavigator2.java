package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.addresslist.searchcity.SearchCityActivity;

/**
 * Component and Module are typed to SearchCityActivity; createTarget receives that Module.
 */
public abstract class SearchCityNavigator2 {

    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<SearchCityActivity> {
        abstract class Module extends ies.a<SearchCityActivity> {
        }
    }
}
