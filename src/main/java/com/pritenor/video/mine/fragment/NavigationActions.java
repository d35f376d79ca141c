/*
 * Exposes six static shortcuts to global actions on MainNavDirections, so callers get
 * NavDirections without touching that class directly. namedAction forwards a serial, indexedAction
 * forwards a serial plus an index, and the other four take no arguments.
 */
package com.pritenor.video.mine.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;

public class NavigationActions {

  /**
   * Never instantiated; the class only groups static methods.
   */
  private NavigationActions() {}

  @NonNull
  public static MainNavDirections.ActionGlobalVideoDetailFragment namedAction(@NonNull String serial) {
    return MainNavDirections.actionVideoDetailFragment(serial);
  }

  @NonNull
  public static NavDirections rootAction() {
    return MainNavDirections.actionAuthorDetailFragment();
  }

  @NonNull
  public static NavDirections secondaryAction() {
    return MainNavDirections.actionHistoryFragment();
  }

  @NonNull
  public static NavDirections tertiaryAction() {
    return MainNavDirections.actionSubscribedAuthorFragment();
  }

  @NonNull
  public static NavDirections defaultAction() {
    return MainNavDirections.actionAllMemorialsFragment();
  }

  /**
   * The index is forwarded unchanged into the action's arguments.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalVideoFeedPlayFragment indexedAction(@NonNull String serial, int index) {
    return  MainNavDirections.actionVideoFeedPlayFragment(serial, index);
  }
}
