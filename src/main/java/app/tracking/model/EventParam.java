/*
 * Holds one event parameter as public, mutable key, value, category and label strings.
 */
package app.tracking.model;

public class EventParam {
	public EventParam(String key, String value, String category, String label) {
		super();
		this.key = key;
		this.value = value;
		this.category = category;
		this.label = label;
	}
	public String key;
	public String value;
	public String category;
	public String label;
}
