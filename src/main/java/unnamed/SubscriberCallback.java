/*
 * An rx Observer of T under its own name; it declares no members.
 */
package unnamed;

import rx.Observer;

public interface SubscriberCallback<T> extends Observer<T> {
}
