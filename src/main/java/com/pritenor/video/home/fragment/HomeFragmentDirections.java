/*
 * Supplies the navigation actions the home screen can fire. Most static methods hand off to global
 * actions in MainNavDirections, passing a video id and position straight through.
 * createVideoFeedPlayAction instead builds the nested ActionToVideoFeedPlayActivity, which keeps
 * its video id in a map and copies it into a Bundle when navigation asks for arguments. The outer
 * class keeps no state of its own.
 */
package com.pritenor.video.home.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;
import com.pritenor.video.R;

import java.util.HashMap;

public class HomeFragmentDirections {
    /**
     * Private so the class serves only as a holder of static methods.
     */
    private HomeFragmentDirections() {
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVideoDetailFragment videoFeedPlayAction(@NonNull String videoId) {
        return MainNavDirections.actionVideoDetailFragment(videoId);
    }

    @NonNull
    public static ActionToVideoFeedPlayActivity createVideoFeedPlayAction(@NonNull String videoId) {
        return new ActionToVideoFeedPlayActivity(videoId);
    }

    @NonNull
    public static NavDirections actionToChannel() {
        return MainNavDirections.actionHistoryFragment();
    }

    @NonNull
    public static NavDirections actionToProfile() {
        return MainNavDirections.actionSubscribedAuthorFragment();
    }

    @NonNull
    public static NavDirections actionToFeed() {
        return MainNavDirections.actionAllMemorialsFragment();
    }

    @NonNull
    public static NavDirections actionToSearch() {
        return MainNavDirections.actionAuthorDetailFragment();
    }

    /**
     * The position is passed on unchecked, so any range rule is left to the receiving action.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVideoFeedPlayFragment videoFeedPlayWithPosition(@NonNull String videoId, int position) {
        return MainNavDirections.actionVideoFeedPlayFragment(videoId, position);
    }

    /**
     * Carries one argument, videoId, under the key "videoId", and reports a fixed action id.
     */
    public static class ActionToVideoFeedPlayActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        @NonNull
        public ActionToVideoFeedPlayActivity setVideoId(@NonNull String videoId) {
            // The annotation alone does not stop null at run time, so the value is checked here.
            // Returning this lets calls be chained.
            if (null == videoId) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("videoId", videoId);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so editing the returned one leaves the stored
            // video id unchanged.
            Bundle bundle = new Bundle();
            if (arguments.containsKey("videoId")) {
                bundle.putString("videoId", (String) arguments.get("videoId"));
            }

            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                // This matches the exact class rather than using instanceof, so an instance of a
                // subclass is never equal.
                if (null != object && ActionToVideoFeedPlayActivity.class == object.getClass()) {
                    ActionToVideoFeedPlayActivity that = (ActionToVideoFeedPlayActivity) object;
                    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
                        return false;
                    } else if (null != this.getVideoId() ? !this.getVideoId().equals(that.getVideoId()) : null != that.getVideoId()) {
                        return false;
                    } else {
                        // Both sides return the same constant id, so this holds whenever it is
                        // reached.
                        return this.getActionId() == that.getActionId();
                    }
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // For example, videoId "a" has hash 97, giving (97 + 31) * 31 = 3968 plus the action
            // id. Int arithmetic wraps silently on large values.
            return (((null != this.getVideoId() ? this.getVideoId().hashCode() : 0) + 31) * 31) + this.getActionId();
        }

        @Override
        public String toString() {
            // Yields text such as
            // ActionHomeFragmentToVideoFeedPlayActivity(actionId=N){videoId=abc}.
            return "ActionHomeFragmentToVideoFeedPlayActivity" + "(actionId=" + this.getActionId() + "){" + "videoId=" + this.getVideoId() + "}";
        }

        /**
         * Private, so new instances come only from createVideoFeedPlayAction. The null check keeps
         * videoId in the map from the start.
         */
        private ActionToVideoFeedPlayActivity(@NonNull String videoId) {
            if (null == videoId) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("videoId", videoId);
            }
        }

        @NonNull
        public String getVideoId() {
            return (String) arguments.get("videoId");
        }

        @Override
        public int getActionId() {
            return R.id.action_homeFragment_to_videoFeedPlayActivity;
        }
    }
}
