/*
 * A single-completion asynchronous result built on bolts executors and exceptions. A task finishes
 * at most once, through the trySet methods, with a result, a cancellation or an error, and all of
 * its state is read and written under lock. Finishing runs the continuations queued so far while
 * still holding lock. continueWith, continueWithTask and onSuccess schedule follow-up work on an
 * Executor and report its outcome through a new TaskCompletionSource, and forResult, forError and
 * cancelled hand out ready tasks, some of them shared.
 */
package unnamed;


import bolts.CancellationToken;
import bolts.ExecutorException;
import bolts.UnobservedTaskException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class Task<TResult> {
	public static UnobservedExceptionHandler getUnobservedExceptionHandler() { return unobservedHandler; }
	
	/**
	 * trySetError only checks whether this is null: with no handler set, unread errors never get a
	 * notifier.
	 */
	private static volatile UnobservedExceptionHandler unobservedHandler;
	
	public static final ExecutorService executor = bolts.Task.BACKGROUND_EXECUTOR;
	/**
	 * The default executor for continueWith(Continuation), onSuccess(Continuation) and the inner
	 * wait in completeChainedContinuation.
	 */
	private static final Executor ioExecutor = ImmediateExecutor.INSTANCE;
	public static final Executor uiExecutor = bolts.Task.UI_THREAD_EXECUTOR;
	
	/** used for null results */
	private static Task<?> nullResult = new Task<>((Object) null);
	
	/** used for Task<Boolean> */
	private static Task<Boolean> trueResult = new Task<>(Boolean.valueOf(true));
	private static Task<Boolean> falseResult = new Task<>(Boolean.valueOf(false));
	
	/** shared cancelled task */
	private static Task<?> completedResult = new Task<>(true);
	
	/**
	 * Monitor for every mutable field below; the trySet methods also call notifyAll on it.
	 */
	private final Object lock = new Object();
	private boolean complete;
	private boolean cancelled;
	private TResult result;
	private Exception error;
	/**
	 * trySetError resets it to false and getError sets it, so after runContinuations it tells
	 * whether any continuation read the error.
	 */
	private boolean errorObserved;
	private UnobservedErrorNotifier errorNotifier;
	/**
	 * Set to null once the task completes; continueWith and continueWithTask add to it only while
	 * complete is false.
	 */
	private List<Continuation<TResult, Void>> continuations;
	
	Task() {
		continuations = new ArrayList<>();
	}
	
	private Task(TResult result) {
		continuations = new ArrayList<>();
		trySetResult(result);
	}
	
	/**
	 * new Task<>(true) picks this constructor over the TResult one because a primitive boolean
	 * matches without boxing.
	 */
	private Task(boolean cancelled) {
		continuations = new ArrayList<>();
		if (cancelled) { trySetCancelled(); }
		else { trySetResult(null); }
	}
	
	/**
	 * task.new binds the CompletionSource to the new pending task as its enclosing instance.
	 */
	public static <TResult> Task<TResult>.CompletionSource createCompletionSource() {
		Task<TResult> task = new Task<>();
		return task.new CompletionSource();
	}
	
	public boolean isCompleted() { synchronized (lock) { return complete; } }
	public boolean isCancelled() { synchronized (lock) { return cancelled; } }
	/**
	 * Goes through getError, so just asking isFaulted marks the error observed and drops any
	 * notifier.
	 */
	public boolean isFaulted() { synchronized (lock) { return getError() != null; } }
	
	/**
	 * Stays null for pending, cancelled and faulted tasks.
	 */
	public TResult getResult() { synchronized (lock) { return result; } }
	public Exception getError() {
		synchronized (lock) {
			if (error != null) {
				errorObserved = true;
				// the error has been seen, so the notifier no longer needs to report it
				if (errorNotifier != null) {
					errorNotifier.setObserved();
					errorNotifier = null;
				}
			}
			return error;
		}
	}
	
	/**
	 * Example: forResult(null) and forResult(Boolean.TRUE) return shared preset tasks, so two such
	 * calls give the same object, while forResult(5) builds a new task through a
	 * TaskCompletionSource.
	 */
	public static <TResult> Task<TResult> forResult(TResult value) {
		if (value == null) { return (Task<TResult>) nullResult; }
		if (value instanceof Boolean) { return ((Boolean) value) ? (Task<TResult>) trueResult : (Task<TResult>) falseResult; }
		TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
		tcs.setResult(value);
		return tcs.getTask();
	}
	
	public static <TResult> Task<TResult> forError(Exception error) {
		TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
		tcs.setError(error);
		return tcs.getTask();
	}
	
	/**
	 * Creates a cancelled task
	 */
	public static <TResult> Task<TResult> cancelled() { return (Task<TResult>) completedResult; }
	
	/**
	 * The completion check and the queuing happen in one synchronized block, and the trySet
	 * methods complete the task and run the queue under the same lock. So the wrapper is either
	 * queued before completion or this call sees the task complete, and exactly one path runs it.
	 */
	public <TContinuationResult> Task<TContinuationResult> continueWith(final Continuation<TResult, TContinuationResult> continuation, final Executor executor, final CancellationToken ct) {
		boolean completed;
		final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();
		
		synchronized (lock) {
			completed = isCompleted();
			if (!completed) {
				continuations.add(new Continuation<TResult, Void>() {
					@Override
					public Void then(Task<TResult> task) {
						completeContinuation(tcs, continuation, task, executor, ct);
						return null;
					}
				});
			}
		}
		
		// For an already-finished task, the continuation is scheduled at once, outside lock.
		if (completed) { completeContinuation(tcs, continuation, this, executor, ct); }
		return tcs.getTask();
	}
	
	public <TContinuationResult> Task<TContinuationResult> continueWith(final Continuation<TResult, TContinuationResult> continuation) {
		return continueWith(continuation, ioExecutor, null);
	}
	
	public <TContinuationResult> Task<TContinuationResult> continueWithTask(final Continuation<TResult, Task<TContinuationResult>> continuation, final Executor executor) {
		return continueWithTask(continuation, executor, null);
	}
	
	/**
	 * The returned task mirrors the outcome of the Task that continuation returns, rather than
	 * holding that Task as its result.
	 */
	public <TContinuationResult> Task<TContinuationResult> continueWithTask(final Continuation<TResult, Task<TContinuationResult>> continuation, final Executor executor, final CancellationToken ct) {
		boolean completed;
		final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();
		
		synchronized (lock) {
			completed = isCompleted();
			if (!completed) {
				continuations.add(new Continuation<TResult, Void>() {
					@Override
					public Void then(Task<TResult> task) {
						completeChainedContinuation(tcs, continuation, task, executor, ct);
						return null;
					}
				});
			}
		}
		
		if (completed) { completeChainedContinuation(tcs, continuation, this, executor, ct); }
		return tcs.getTask();
	}
	
	/**
	 * After the token check, a fault is tested before cancellation, so this task's error or
	 * cancellation passes through without calling continuation.
	 */
	public <TContinuationResult> Task<TContinuationResult> onSuccess(final Continuation<TResult, TContinuationResult> continuation, final Executor executor, final CancellationToken ct) {
		return continueWithTask(new Continuation<TResult, Task<TContinuationResult>>() {
			@Override
			public Task<TContinuationResult> then(Task<TResult> task) {
				if (ct != null && ct.isCancellationRequested()) { return Task.cancelled(); }
				if (task.isFaulted()) { return Task.forError(task.getError()); }
				if (task.isCancelled()) { return Task.cancelled(); }
				// continuation is passed to continueWith(Continuation), so it is dispatched on ioExecutor.
				// executor runs only the checks above.
				return task.continueWith(continuation);
			}
		}, executor);
	}
	
	public <TContinuationResult> Task<TContinuationResult> onSuccess(Continuation<TResult, TContinuationResult> continuation) {
		return onSuccess(continuation, ioExecutor, null);
	}
	
	/**
	 * Cancellation is checked when the executor runs the Runnable, not when it is scheduled. A
	 * CancellationException cancels tcs, any other Exception faults it, and a throwing execute is
	 * wrapped in ExecutorException.
	 */
	private static <TContinuationResult, TResult> void completeContinuation(final TaskCompletionSource<TContinuationResult> tcs, final Continuation<TResult, TContinuationResult> continuation, final Task<TResult> task, Executor executor, final CancellationToken ct) {
		try {
			executor.execute(
					new Runnable() {
						@Override
						public void run() {
							if (ct != null && ct.isCancellationRequested()) {
								tcs.setCancelled();
								return;
							}
							
							try {
								TContinuationResult result = continuation.then(task);
								tcs.setResult(result);
							}
							catch (CancellationException e) { tcs.setCancelled(); }
							catch (Exception e) { tcs.setError(e); }
						}
					}
			);
		} catch (Exception e) { tcs.setError(new ExecutorException(e)); }
	}
	
	private static <TContinuationResult, TResult> void completeChainedContinuation(final TaskCompletionSource<TContinuationResult> tcs, final Continuation<TResult, Task<TContinuationResult>> continuation, final Task<TResult> task, Executor executor, final CancellationToken ct) {
		try {
			executor.execute(
					new Runnable() {
						@Override
						public void run() {
							if (ct != null && ct.isCancellationRequested()) {
								tcs.setCancelled();
								return;
							}
							
							try {
								Task<TContinuationResult> result = continuation.then(task);
								// A continuation that returns null instead of a Task completes tcs
								// with a null result.
								if (result == null) { tcs.setResult((TContinuationResult) null); }
								else {
									result.continueWith(new Continuation<TContinuationResult, Void>() {
										@Override
										public Void then(Task<TContinuationResult> task) throws Exception {
											// The token is checked again once the inner task
											// finishes, so a cancellation requested in the
											// meantime overrides the inner outcome.
											if (ct != null && ct.isCancellationRequested()) {
												tcs.setCancelled();
												return null;
											}
											
											// Maps the inner end state onto tcs: cancelled first,
											// then faulted with the same error, otherwise its
											// result.
											if (task.isCancelled()) { tcs.setCancelled(); }
											else if (task.isFaulted()) { tcs.setError(task.getError()); }
											else { tcs.setResult(task.getResult()); }
											return null;
										}
									});
								}
							} catch (CancellationException e) { tcs.setCancelled(); }
							catch (Exception e) { tcs.setError(e); }
						}
					});
		} catch (Exception e) { tcs.setError(new ExecutorException(e)); }
	}
	
	/**
	 * Runs only from the trySet methods, with lock held and complete already true. Wrappers run in
	 * insertion order on the completing thread, and any exception leaves through that trySet call,
	 * with checked ones wrapped in RuntimeException.
	 */
	private void runContinuations() {
		synchronized (lock) {
			for (Continuation<TResult, Void> continuation : continuations) {
				try { continuation.then(this); }
				catch (RuntimeException e) { throw e; }
				catch (Exception e) { throw new RuntimeException(e); }
			}
			continuations = null;
		}
	}
	
	/**
	 * Example: on a task that already finished with a result, trySetCancelled returns false and
	 * changes nothing.
	 */
	boolean trySetCancelled() {
		synchronized (lock) {
			if (complete) { return false; }
			complete = true;
			cancelled = true;
			lock.notifyAll();
			runContinuations();
			return true;
		}
	}
	
	boolean trySetResult(TResult result) {
		synchronized (lock) {
			if (complete) { return false; }
			complete = true;
			this.result = result;
			lock.notifyAll();
			runContinuations();
			return true;
		}
	}
	
	boolean trySetError(Exception error) {
		synchronized (lock) {
			if (complete) { return false; }
			complete = true;
			this.error = error;
			// Cleared before the continuations run, so the check below reflects only reads made by
			// them.
			errorObserved = false;
			lock.notifyAll();
			runContinuations();
			// If nothing read the error during runContinuations and a handler is set, an UnobservedErrorNotifier is
			// kept until getError clears it.
			if (!errorObserved && getUnobservedExceptionHandler() != null) { errorNotifier = new UnobservedErrorNotifier(this); }
			return true;
		}
	}
	
	public class CompletionSource extends TaskCompletionSource<TResult> {
		CompletionSource() { }
	}
	
	/**
	 * The signature of the handler that getUnobservedExceptionHandler returns; trySetError only
	 * checks that one is set.
	 */
	public interface UnobservedExceptionHandler {
		void unobservedException(Task<?> t, UnobservedTaskException e);
	}
}
