package app.tracking.model;

/**
 * The Class SwitchConfig.
 */
public class SwitchConfig {

    /**
     * Defaults to false, so a switch that was never configured reads as off; label stays null
     * until set.
     */
    private boolean enabled;

    private String label;


    /**
     * Checks if is enabled.
     *
     * @return true, if is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Gets the label.
     *
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the enabled.
     *
     * @param enabled the new enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets the label.
     *
     * @param label the new label
     */
    public void setLabel(String label) {
        this.label = label;
    }

}
