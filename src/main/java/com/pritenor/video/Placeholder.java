/*
 * Declares an empty public class that has no fields or methods.
 */
package com.pritenor.video;

public class Placeholder {
}
