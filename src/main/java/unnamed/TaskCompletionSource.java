package unnamed;

/**
 * Wraps one Task created with the instance. getTask() always returns that same object.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public boolean trySetCancelled() {
        return task.trySetCancelled();
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public boolean trySetError(Exception e) {
        return task.trySetError(e);
    }

    /**
     * Throws when trySetCancelled() returns false and has no other effect here.
     */
    public void setCancelled() {
        if (!trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    /**
     * Throwing form of trySetResult(TResult): throws IllegalStateException when that returns false.
     */
    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void setError(Exception e) {
        if (!trySetError(e)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
