/*
 * Routes a Single's success value to the abstract onNext. Subclasses also still implement onError.
 */
package unnamed;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class BaseObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {
        onNext(t);
    }

    public abstract void onNext(T t);
}
