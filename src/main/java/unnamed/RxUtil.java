/*
 * Small RxJava 1 helpers: a null-tolerant unsubscribe and a SubscriberCallback base with empty
 * onError and onNext.
 */
package unnamed;


import rx.Subscription;
public class RxUtil {
    public static void unsubscribeIfNotNull(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Errors are swallowed unless a subclass overrides onError.
     */
    public static abstract class SimpleSubscriber<T> implements SubscriberCallback<T> {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(T object) {

        }
    }
}
