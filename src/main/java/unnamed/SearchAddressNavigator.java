/*
 * Dagger Android wiring for SearchAddressActivity. The abstract createTarget turns the nested
 * AndroidInjector.Builder Module into an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.onecheckout.address.search.SearchAddressActivity;

public abstract class SearchAddressNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<SearchAddressActivity> {
        abstract class Module extends AndroidInjector.Builder<SearchAddressActivity> {
        }
    }
}
