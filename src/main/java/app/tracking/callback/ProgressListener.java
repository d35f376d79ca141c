package app.tracking.callback;

/**
 * The listener interface for receiving progress events.
 */
public interface ProgressListener {

    /**
     * On progress changed.
     *
     * @param progress the progress
     */
    void onProgressChanged(int progress);

}
