package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.staticpage.StaticPageActivity;

/**
 * Module is implicitly static because it is nested in the Component interface.
 */
public abstract class StaticPageNavigator {

    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<StaticPageActivity> {
        abstract class Module extends ies.a<StaticPageActivity> {
        }
    }
}
