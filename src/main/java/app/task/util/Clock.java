/*
 * Returns the current wall-clock time in milliseconds since the epoch.
 */
package app.task.util;

public class Clock {

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
