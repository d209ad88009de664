/*
 * Dagger Android wiring for PageWaitingCreditCardActivity. The abstract createTarget maps the
 * nested Module, an AndroidInjector.Builder for that activity, to an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.topup.thankyou.timerloadingcc.PageWaitingCreditCardActivity;

public abstract class PageWaitingCreditCardNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<PageWaitingCreditCardActivity> {
        abstract class Module extends AndroidInjector.Builder<PageWaitingCreditCardActivity> {
        }
    }
}
