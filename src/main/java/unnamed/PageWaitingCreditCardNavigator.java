package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.mmv2.topup.thankyou.timerloadingcc.PageWaitingCreditCardActivity;

/**
 * createTarget is package-private, so only subclasses in package unnamed can implement it.
 */
public abstract class PageWaitingCreditCardNavigator {
    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<PageWaitingCreditCardActivity> {
        abstract class Module extends ies.a<PageWaitingCreditCardActivity> {
        }
    }
}
