/*
 * Lazily created single Executor that posts every task to the main looper, so tasks always run
 * later on the main thread and never inline, even when execute is called from it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executes task on main thread
 */
public class MainThreadExecutor implements Executor {
    private static MainThreadExecutor instance;

    public static MainThreadExecutor getInstance(){
        if(instance == null){
            instance = new MainThreadExecutor();
        }
        return instance;
    }

    private MainThreadExecutor(){

    }

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

}
