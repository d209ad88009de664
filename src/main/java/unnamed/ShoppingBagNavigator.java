package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;

/**
 * createTarget takes the nested Module typed to ShoppingBagActivity and returns an ies.b.
 */
public abstract class ShoppingBagNavigator {
    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<ShoppingBagActivity> {
        abstract class Module extends ies.a<ShoppingBagActivity> {
        }
    }
}
