/*
 * Closes at most once under a private lock. The first call unregisters this object from its owner
 * and drops both references, and every later call returns at once.
 */
package unnamed;

import java.io.Closeable;

public class OwnedCloseable implements Closeable {
  private CancelableScope owner;
  private Runnable onClose;
  private boolean closed;
  private Object lock = new Object();

  @Override
  public void close() {
    synchronized (lock) {
      if (closed) return;
      closed = true;
      owner.unregister(this);
      owner = null;
      onClose = null;
    }
  }
}
