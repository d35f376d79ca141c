package app.task;

import java.util.ArrayList;
import java.util.List;

import app.task.sender.ExecutorHolder;

/**
 * Holds the tasks posted before the session is up and runs them once it is started.
 */
class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();

    private final List<Runnable> pending = new ArrayList<>();
    private boolean started;

    static TaskRunner getInstance() {
        return INSTANCE;
    }

    synchronized void post(Runnable task) {
        if (started) {
            ExecutorHolder.getInstance().getExecutor().execute(task);
        } else {
            pending.add(task);
        }
    }

    synchronized void start() {
        started = true;
        for (Runnable task : pending) {
            ExecutorHolder.getInstance().getExecutor().execute(task);
        }
        pending.clear();
    }
}
