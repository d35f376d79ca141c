/*
 * Declares a package-private class with no members.
 */
package com.pritenor.video.home.fragment;

class HomeFragmentHelper {
}
