/*
 * Forwards a flush to the shared EventSender queue, which logs the queued lines and empties it.
 */
package app.task.sender;

/**
 * Flushes the queued events.
 */
public class LogSender {
    private static final LogSender INSTANCE = new LogSender();

    public static LogSender getInstance() {
        return INSTANCE;
    }

    public void flush() {
        EventSender.getInstance().flush();
    }
}
