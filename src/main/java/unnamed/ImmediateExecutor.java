package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread. Task uses it where a continuation has no executor
 * of its own (bolts' own immediate executor is private to its package).
 */
public class ImmediateExecutor implements Executor {
    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();

    private ImmediateExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
