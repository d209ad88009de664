package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;

/**
 * createTarget takes the nested Module typed to ShoppingBagActivity and returns an AndroidInjector.Factory.
 */
public abstract class ShoppingBagNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<ShoppingBagActivity> {
        abstract class Module extends AndroidInjector.Builder<ShoppingBagActivity> {
        }
    }
}
