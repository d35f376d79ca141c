package app.task.util;

/**
 * Records the time of the first start in this process.
 */
public class Startup {
    private static volatile long startTime;

    public static synchronized void init() {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }
}
