package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.productcomment.ProductCommentActivity;

/**
 * createTarget takes this class's own nested Module, typed to ProductCommentActivity.
 */
public abstract class ProductCommentNavigator {

    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<ProductCommentActivity> {
        abstract class Module extends ies.a<ProductCommentActivity> {
        }
    }
}
