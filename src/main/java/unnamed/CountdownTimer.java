/*
 * Shares one process-wide Observable that counts up once per second and delivers each count on the
 * Android main thread. getInstance builds the instance and its stream together under a class lock,
 * so getObservable never returns null after it.
 */
package unnamed;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

/**
 * Emits a tick every second on the main thread for updating time based values
 */
public class CountdownTimer {
    private static CountdownTimer instance;

    public static synchronized CountdownTimer getInstance() {
        if (instance == null) {
            instance = new CountdownTimer();
            instance.startTimer();
        }
        return instance;
    }

    private Observable<Integer> observable;

    private void startTimer() {
        // Observable.interval is cold, so each subscriber gets its own count starting at 0.
        observable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map((Func1<Long, Integer>) aLong -> aLong.intValue()).take(Integer.MAX_VALUE);
    }

    public Observable<Integer> getObservable() {
        return observable;
    }
}
