package app.task.util;

/**
 * Whether the app's settings may not be changed from the tasks (never, in this app).
 */
public class Permissions {
    private static volatile boolean blocked;

    public static boolean isBlocked() {
        return blocked;
    }
}
