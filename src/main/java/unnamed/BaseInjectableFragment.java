package unnamed;


import rx.subscriptions.CompositeSubscription;
/**
 * Base class holding the view model subscriptions
 */
public abstract class BaseInjectableFragment {
    protected CompositeSubscription viewModelBag = new CompositeSubscription();

    /**
     * Unsubscribes the view model subscriptions
     */
    protected void injectMembers() {
        // Only unsubscribes viewModelBag; a bag that is already unsubscribed is left alone.
        RxUtil.unsubscribeIfNotNull(viewModelBag);
    }
}
