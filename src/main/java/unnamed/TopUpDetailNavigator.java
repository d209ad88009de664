package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.mmv2.topup.detail.TopUpDetailActivity;

/**
 * Module, nested in an interface, is implicitly public and static.
 */
public abstract class TopUpDetailNavigator {
    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<TopUpDetailActivity> {
        abstract class Module extends ies.a<TopUpDetailActivity> {
        }
    }
}
