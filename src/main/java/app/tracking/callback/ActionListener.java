/*
 * Callbacks for the start, repeated count and end of a named action.
 */
package app.tracking.callback;

public interface ActionListener {
    void onActionStart(String id);

    void onActionCount(String actionName, int count);

    void onActionEnd(String id);
}
