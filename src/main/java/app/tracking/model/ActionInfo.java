package app.tracking.model;

/**
 * The Class ActionInfo.
 */
public class ActionInfo {

    /**
     * Mutable holder with no validation; string fields may be null and both times stay 0 until
     * their setters run.
     */
    String userAct;
    String actionName;
    /**
     * Nothing ties endTime to startTime, so a caller computing a duration must check both were set
     * and end is not earlier.
     */
    long startTime;
    long endTime;
    String pageName;

    /**
     * Gets the action name.
     *
     * @return the action name
     */
    public String getActionName() {
        return actionName;
    }

    /**
     * Gets the user act.
     *
     * @return the user act
     */
    public String getUserAct() {
        return userAct;
    }

    /**
     * Sets the page name.
     *
     * @param pageName the new page name
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Gets the end time.
     *
     * @return the end time
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * Gets the page name.
     *
     * @return the page name
     */
    public String getPageName() {
        return pageName;
    }

    /**
     * Sets the action name.
     *
     * @param actionName the new action name
     */
    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Sets the user act.
     *
     * @param userAct the new user act
     */
    public void setUserAct(String userAct) {
        this.userAct = userAct;
    }

    /**
     * Gets the start time.
     *
     * @return the start time
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Sets the start time.
     *
     * @param i the new start time
     */
    public void setStartTime(long i) {
        startTime = i;
    }

    /**
     * Sets the end time.
     *
     * @param i the new end time
     */
    public void setEndTime(long i) {
        endTime = i;
    }

}
