package app.task;

/**
 * A config fetch asked for by name.
 */
public class Request {
    public final String name;

    public Request(String name) {
        this.name = name;
    }
}
