package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.productcomment.ProductCommentActivity;

/**
 * createTarget takes this class's own nested Module, typed to ProductCommentActivity.
 */
public abstract class ProductCommentNavigator {

    abstract AndroidInjector.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<ProductCommentActivity> {
        abstract class Module extends AndroidInjector.a<ProductCommentActivity> {
        }
    }
}
