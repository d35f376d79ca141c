/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pritenor.video.video.fragment;

class UnusedFragmentHolder {
}
