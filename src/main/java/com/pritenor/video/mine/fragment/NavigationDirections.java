/*
 * Static helpers that each return one global action from MainNavDirections. The video detail
 * action is keyed by a serial and the feed player by a serial and an index. Four argument-free
 * actions cover the author, history, subscribed author and memorials destinations.
 */
package com.pritenor.video.mine.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;

public class NavigationDirections {

  /**
   * Private so the class cannot be instantiated.
   */
  private NavigationDirections() {}

  /**
   * serial is required to be non-null and is passed through as given.
   */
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

  @NonNull
  public static MainNavDirections.ActionGlobalVideoFeedPlayFragment indexedAction(@NonNull String serial, int index) {
    return  MainNavDirections.actionVideoFeedPlayFragment(serial, index);
  }
}
