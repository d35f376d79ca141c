/*
 * Static entry points for navigation actions from the video detail screen. Each method forwards
 * straight to a MainNavDirections global action and returns its result, so destinations and
 * argument handling come from there; the private constructor prevents instantiation.
 */
package com.pritenor.video.video.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;
import com.pritenor.video.MainNavDirections.ActionGlobalVideoDetailFragment;
import com.pritenor.video.MainNavDirections.ActionGlobalVideoFeedPlayFragment;

public class VideoDetailFragmentDirections {
    private VideoDetailFragmentDirections() {
    }

    @NonNull
    public static ActionGlobalVideoDetailFragment actionToVideoDetail(@NonNull String videoId) {
        return MainNavDirections.actionVideoDetailFragment(videoId);
    }

    @NonNull
    public static NavDirections actionToHome() {
        return MainNavDirections.actionAuthorDetailFragment();
    }

    @NonNull
    public static NavDirections actionToSearch() {
        return MainNavDirections.actionHistoryFragment();
    }

    @NonNull
    public static NavDirections actionToPlayer() {
        return MainNavDirections.actionSubscribedAuthorFragment();
    }

    @NonNull
    public static NavDirections actionToComments() {
        return MainNavDirections.actionAllMemorialsFragment();
    }

    /**
     * videoId and playMode are passed through untouched; no null check or range check on them
     * happens in this class.
     */
    @NonNull
    public static ActionGlobalVideoFeedPlayFragment actionToVideoFeedPlay(@NonNull String videoId, int playMode) {
        return MainNavDirections.actionVideoFeedPlayFragment(videoId, playMode);
    }
}
