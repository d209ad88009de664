/*
 * Closeable scope whose state sits behind one private lock: a cancellation flag, a pending
 * scheduled future and a list of registered OwnedCloseable objects. Closing cancels the future,
 * closes each registration, empties the list and marks the scope closed. A second close returns at
 * once. After close, isCancellationRequested and unregister throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

public class CancelableScope
implements Closeable {
    private Object lock = new Object();
    private ScheduledFuture<?> cancelFuture;
    private List<OwnedCloseable> registrations = new ArrayList<OwnedCloseable>();
    private boolean closed;
    private boolean cancellationRequested;

    public boolean isCancellationRequested() {
        synchronized (this.lock) {
            this.checkNotClosed();
            return this.cancellationRequested;
        }
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.cancelScheduledTask();
            for (OwnedCloseable ownedCloseable : this.registrations) {
                ownedCloseable.close();
            }
            this.registrations.clear();
            this.closed = true;
            return;
        }
    }

    void unregister(OwnedCloseable ownedCloseable) {
        synchronized (this.lock) {
            this.checkNotClosed();
            this.registrations.remove(ownedCloseable);
            return;
        }
    }

    public String toString() {
        // Goes through isCancellationRequested, so calling toString on a closed scope throws
        // instead of returning text.
        return String.format(Locale.US, "%s@%s[cancellationRequested=%s]", this.getClass().getName(), Integer.toHexString(this.hashCode()), Boolean.toString(this.isCancellationRequested()));
    }

    private void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("Object already closed");
        }
    }

    private void cancelScheduledTask() {
        if (this.cancelFuture != null) {
            // Passing true interrupts the task if it is already running; nulling the field makes a
            // later call a no-op.
            this.cancelFuture.cancel(true);
            this.cancelFuture = null;
        }
    }
}
