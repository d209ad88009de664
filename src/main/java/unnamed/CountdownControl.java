/*
 * Lets callers start and stop a payment countdown without knowing its implementation.
 */
package unnamed;

public interface CountdownControl {

    void stopCountdown();

    void startCountdown();
}
