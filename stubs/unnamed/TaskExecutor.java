// Stand-in for MoEngage's task queue (com.moengage SDK, not served): runs the add-ons' tasks off
// the caller's thread.
package unnamed;

import android.content.Context;

final class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();

    private TaskExecutor() {
    }

    static TaskExecutor getInstance(Context context) {
        return instance;
    }

    void runTask(Runnable task) {
        AppExecutors.getIoExecutor().execute(task);
    }

    void addTask(Runnable task) {
        runTask(task);
    }

    void execute(Runnable task) {
        runTask(task);
    }
}
