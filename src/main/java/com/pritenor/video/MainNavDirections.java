/*
 * Builds navigation requests for the global actions of the app's graph. Actions without arguments
 * come back as ActionOnlyNavDirections that hold only an action id. The two actions that carry
 * data return nested classes that keep their arguments in a map and copy them into a Bundle on
 * getArguments. These classes compare and hash by their arguments plus the action id, and their
 * setters return this so arguments can be chained.
 */
package com.pritenor.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MainNavDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private MainNavDirections() {
  }

  @NonNull
  public static ActionGlobalVideoDetailFragment actionVideoDetailFragment(@NonNull String id) {
    return new ActionGlobalVideoDetailFragment(id);
  }

  @NonNull
  public static NavDirections actionAuthorDetailFragment() {
    // Only the action id is carried; no argument is attached.
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_authorDetailFragment);
  }

  @NonNull
  public static NavDirections actionHistoryFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_historyFragment);
  }

  @NonNull
  public static NavDirections actionSubscribedAuthorFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_subscribedAuthorFragment);
  }

  @NonNull
  public static NavDirections actionAllMemorialsFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_allMemorialsFragment);
  }

  @NonNull
  public static ActionGlobalVideoFeedPlayFragment actionVideoFeedPlayFragment(@NonNull String videoId,
      int playMode) {
    return new ActionGlobalVideoFeedPlayFragment(videoId, playMode);
  }

  public static class ActionGlobalVideoDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present only after its argument has been put,
     * and both getArguments and equals test for that.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalVideoDetailFragment(@NonNull String id) {
      // The @NonNull annotation is not enforced at run time, so a null id is rejected here with
      // IllegalArgumentException before it reaches the map.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @NonNull
    public ActionGlobalVideoDetailFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only arguments present in the map are copied. Because the constructor always puts id, the
      // Bundle holds it under the key id.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_videoDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalVideoDetailFragment that = (ActionGlobalVideoDetailFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Null-safe comparison: two null ids match, and a null id never equals a non-null one.
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and folds in each field with factor 31. With a null id the result is
      // 31*(31*1+0)+actionId, that is, 961 plus the action id.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVideoDetailFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }
  }

  /**
   * Directions to the feed play screen, carrying a required video id and an int play mode.
   */
  public static class ActionGlobalVideoFeedPlayFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalVideoFeedPlayFragment(@NonNull String videoId, int playMode) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      // playMode is boxed to Integer when stored. The constructor always puts it, so the later
      // unboxing in getPlayMode and getArguments always finds a value.
      this.arguments.put("playMode", playMode);
    }

    @NonNull
    public ActionGlobalVideoFeedPlayFragment setVideoId(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @NonNull
    public ActionGlobalVideoFeedPlayFragment setPlayMode(int playMode) {
      // No null check is needed, because an int argument can never be null.
      this.arguments.put("playMode", playMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      if (arguments.containsKey("playMode")) {
        int playMode = (Integer) arguments.get("playMode");
        __result.putInt("playMode", playMode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_videoFeedPlayFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }

    public int getPlayMode() {
      // Unboxes the stored Integer, which is present on every instance because the constructor
      // puts it.
      return (Integer) arguments.get("playMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalVideoFeedPlayFragment that = (ActionGlobalVideoFeedPlayFragment) object;
      if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
        return false;
      }
      if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
        return false;
      }
      // Both sides hold playMode from construction onward, so this check passes for any two
      // instances and the int comparison below decides.
      if (arguments.containsKey("playMode") != that.arguments.containsKey("playMode")) {
        return false;
      }
      if (getPlayMode() != that.getPlayMode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
      // playMode enters the hash as its raw int. For example, videoId null and playMode 2 give
      // 31*(31*1+0+... ) = 31*(31+2) + getActionId() = 1023 + getActionId().
      result = 31 * result + getPlayMode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVideoFeedPlayFragment(actionId=" + getActionId() + "){"
          + "videoId=" + getVideoId()
          + ", playMode=" + getPlayMode()
          + "}";
    }
  }
}
