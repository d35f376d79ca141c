/*
 * Plain mutable holder for one string key and its value.
 */
package app.tracking.model;

public class KeyValuePair {

    public String key;
    public String value;

}
