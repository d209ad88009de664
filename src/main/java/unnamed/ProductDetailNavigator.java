package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.pdp.ProductDetailActivity;

/**
 * Package-private createTarget: implementations must sit in package unnamed to override it.
 */
public abstract class ProductDetailNavigator {

    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<ProductDetailActivity> {
        abstract class Module extends ies.a<ProductDetailActivity> {
        }
    }
}
