/*
 * Gathers the navigation targets reachable from the mine screen as static methods returning
 * NavDirections. Six of them delegate to global actions on MainNavDirections, passing through a
 * serial string and, for the feed player, an index. The five to* methods wrap fixed action ids
 * from R in ActionOnlyNavDirections, which carry no arguments.
 */
package com.pritenor.video.mine.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;
import com.pritenor.video.R;

public class MineFragmentDirections {

  /**
   * The class only groups static methods and is never instantiated.
   */
  private MineFragmentDirections() {}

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
   * serial and index go straight into the global action's arguments; the index is passed as given,
   * with no bounds applied here.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalVideoFeedPlayFragment indexedAction(@NonNull String serial, int index) {
    return  MainNavDirections.actionVideoFeedPlayFragment(serial, index);
  }

  /**
   * Navigating with these directions only works when the current destination defines this action
   * id.
   */
  @NonNull
  public static NavDirections toCollection() {
    return new ActionOnlyNavDirections(R.id.action_mineFragment_to_collectionFragment);
  }

  @NonNull
  public static NavDirections toHistory() {
    return new ActionOnlyNavDirections(R.id.action_mineFragment_to_historyFragment);
  }

  @NonNull
  public static NavDirections toSuggest() {
    return new ActionOnlyNavDirections(R.id.action_mineFragment_to_suggestFragment);
  }

  @NonNull
  public static NavDirections toAccountManage() {
    return new ActionOnlyNavDirections(R.id.action_mineFragment_to_accountManageFragment);
  }

  @NonNull
  public static NavDirections toSetting() {
    return new ActionOnlyNavDirections(R.id.action_mineFragment_to_settingFragment);
  }
}
