/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.pritenor.video.video.activity;

class VideoActivityHelper {
}
