/*
 * Dagger Android wiring for ProductDetailActivity. The abstract createTarget maps the nested
 * builder Module to an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.pdp.ProductDetailActivity;

public abstract class ProductDetailNavigator {

    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<ProductDetailActivity> {
        abstract class Module extends AndroidInjector.Builder<ProductDetailActivity> {
        }
    }
}
