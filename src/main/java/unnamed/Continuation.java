package unnamed;

/**
 * Maps the result of a finished task to a continuation result.
 */
public interface Continuation<TTaskResult, TContinuationResult> {

    /**
     * May throw any Exception, so callers must catch it or pass it on.
     */
    TContinuationResult then(Task<TTaskResult> task) throws Exception;

}
