/*
 * Dagger Android wiring for ProductReviewActivity. createTarget turns the nested builder Module
 * into an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.productreview.ProductReviewActivity;

public abstract class ProductReviewNavigator {

    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<ProductReviewActivity> {
        abstract class Module extends AndroidInjector.Builder<ProductReviewActivity> {
        }
    }
}
