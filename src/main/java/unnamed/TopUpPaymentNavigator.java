package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.mmv2.topup.payments.TopUpPaymentActivity;

/**
 * Implementations of createTarget must sit in package unnamed because it is package-private.
 */
public abstract class TopUpPaymentNavigator {
    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<TopUpPaymentActivity> {
        abstract class Module extends ies.a<TopUpPaymentActivity> {
        }
    }
}
