package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.mmv2.onecheckout.thankyou.ThankYouActivity;

/**
 * createTarget has package access only, so implementations belong in package unnamed.
 */
public abstract class ThankYouNavigator {
    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<ThankYouActivity> {
        abstract class Module extends ies.a<ThankYouActivity> {
        }
    }
}
