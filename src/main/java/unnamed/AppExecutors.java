/*
 * Hands out process-wide executors from a single instance built when the class loads. The I/O
 * executor depends on the runtime: on Android it is the shared bolts background executor,
 * elsewhere a cached thread pool. The direct executor runs tasks on the calling thread and falls
 * back to the I/O executor once calls nest too deeply. It keeps a per-thread nesting counter, so
 * deep chains of tasks that each execute another task cannot overflow the stack.
 */
package unnamed;


import io.reactivex.Single;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class AppExecutors {
    /**
     * Created eagerly at class load, so both getters always see fully built executors.
     */
    private static final AppExecutors INSTANCE = new AppExecutors();
    private final ExecutorService ioExecutor;
    private final ScheduledExecutorService scheduler;
    private final Executor directExecutor;


    /**
     * A missing java.runtime.name property counts as not Android; the lowercase check uses
     * Locale.US so the result does not depend on the device locale.
     */
    private static boolean isAndroidRuntime() {
        String javaRuntimeName = System.getProperty("java.runtime.name");
        return javaRuntimeName == null ? false : javaRuntimeName.toLowerCase(Locale.US).contains("android");
    }

    private AppExecutors() {
        this.ioExecutor = (!isAndroidRuntime() ? Executors.newCachedThreadPool() : bolts.Task.BACKGROUND_EXECUTOR);
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.directExecutor = new DepthLimitedExecutor();
    }

    public static ExecutorService getIoExecutor() {
        return INSTANCE.ioExecutor;
    }

    static Executor getDirectExecutor() {
        return INSTANCE.directExecutor;
    }

    // Runs tasks inline until the per-thread nesting depth exceeds MAX_DEPTH, then hands them to the io executor.
    static class DepthLimitedExecutor implements Executor {

        private static final int MAX_DEPTH = 15;
        /**
         * Each thread keeps its own count. An unset value means depth 0.
         */
        private ThreadLocal<Integer> depth = new ThreadLocal<>();

        private DepthLimitedExecutor() {
        }

        private int incrementDepth() {
            Integer oldDepth = depth.get();
            int newDepth = (oldDepth == null ? 0 : oldDepth) + 1;
            depth.set(newDepth);
            return newDepth;
        }

        private int decrementDepth() {
            Integer oldDepth = depth.get();
            int newDepth = (oldDepth == null ? 0 : oldDepth) - 1;
            if (newDepth == 0) {
                // Removing the entry at zero, instead of storing 0, leaves no per-thread value
                // behind once the outermost call returns.
                depth.remove();
            } else {
                depth.set(newDepth);
            }
            return newDepth;
        }

        @Override
        public void execute(Runnable r) {
            // Depths 1 to 15 run inline. For example, the 16th nested execute on one thread goes
            // to the I/O executor, where it starts counting again from its own thread's depth.
            final int depth = incrementDepth();
            try {
                if (depth <= MAX_DEPTH) {
                    r.run();
                } else {
                    AppExecutors.getIoExecutor().execute(r);
                }
            } finally {
                // Runs in finally so the count is restored even when r.run() throws; otherwise a
                // failed task would leave the thread permanently deeper.
                decrementDepth();
            }
        }
    }
}
