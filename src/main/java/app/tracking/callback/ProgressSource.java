package app.tracking.callback;

/**
 * The Interface ProgressSource.
 */
public interface ProgressSource {

    /**
     * Gets the progress.
     *
     * @return the progress
     */
    int getProgress();
}
