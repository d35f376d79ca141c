package app.tracking.model;

/**
 * @Description: Class for record ActionName, start time, end time and ActionTag
 */
public class ActionRecord {

	public String actionName;
	public String actionTag;
	/**
	 * Epoch milliseconds kept as decimal strings, as ActionTracker writes them.
	 */
	public String startTime;
	public String endTime;
}
