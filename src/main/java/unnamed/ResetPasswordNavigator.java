package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.login.resetpassword.ResetPasswordActivity;

/**
 * The nested Module binds the type parameter to ResetPasswordActivity for createTarget's argument.
 */
public abstract class ResetPasswordNavigator {
    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<ResetPasswordActivity> {
        abstract class Module extends ies.a<ResetPasswordActivity> {
        }
    }
}
