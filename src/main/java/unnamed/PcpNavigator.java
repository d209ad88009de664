package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.pcplist.PcpActivity;

/**
 * Module sits inside an interface, so it is implicitly public and static.
 */
public abstract class PcpNavigator {
    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<PcpActivity> {
        abstract class Module extends ies.a<PcpActivity> {
        }
    }
}
