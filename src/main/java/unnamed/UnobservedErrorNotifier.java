package unnamed;

import bolts.UnobservedTaskException;

/**
 * Held by a faulted Task whose error nobody has read yet. setObserved() is called once the error is read;
 * if the Task is collected before that, the error goes to Task's unobserved-exception handler.
 * (bolts' own notifier is private to its package.)
 */
public class UnobservedErrorNotifier {
    private Task<?> task;

    public UnobservedErrorNotifier(Task<?> task) {
        this.task = task;
    }

    /** The error has been seen: nothing is reported. */
    public void setObserved() {
        task = null;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            Task<?> faulted = task;
            Task.UnobservedExceptionHandler handler = Task.getUnobservedExceptionHandler();
            if (faulted != null && handler != null) {
                handler.unobservedException(faulted, new UnobservedTaskException(faulted.getError()));
            }
        } finally {
            super.finalize();
        }
    }
}
