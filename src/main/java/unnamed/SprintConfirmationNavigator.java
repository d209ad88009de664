package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.SprintConfirmationActivity;

/**
 * Component and Module are typed to SprintConfirmationActivity; createTarget receives that Module
 * type.
 */
public abstract class SprintConfirmationNavigator {
    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<SprintConfirmationActivity> {
        abstract class Module extends ies.a<SprintConfirmationActivity> {
        }
    }
}
