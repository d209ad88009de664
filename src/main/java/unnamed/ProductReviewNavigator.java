package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.productreview.ProductReviewActivity;

/**
 * Module is implicitly static and public as a class declared inside Component.
 */
public abstract class ProductReviewNavigator {

    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<ProductReviewActivity> {
        abstract class Module extends ies.a<ProductReviewActivity> {
        }
    }
}
