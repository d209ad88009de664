package unnamed;

/**
 * Wraps one Task created with the instance. a() always returns that same object.
 */
public class hm<TResult> {
    private final Task<TResult> a = new Task<>();

    public Task<TResult> a() {
        return a;
    }

    public boolean b() {
        return a.trySetCancelled();
    }

    public boolean a(TResult result) {
        return a.trySetResult(result);
    }

    public boolean a(Exception e) {
        return a.trySetError(e);
    }

    /**
     * Throws when b() returns false and has no other effect here.
     */
    public void c() {
        if (!b()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    /**
     * Throwing form of a(TResult). It raises IllegalStateException when a(result) returns false.
     */
    public void b(TResult result) {
        if (!a(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void b(Exception e) {
        if (!a(e)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
