package com.pritenor.video.video.fragment;

import androidx.annotation.G;
import androidx.navigation.A;

import com.pritenor.video.MainNavDirections;
import com.pritenor.video.MainNavDirections.ActionGlobalVideoDetailFragment;
import com.pritenor.video.MainNavDirections.ActionGlobalVideoFeedPlayFragment;

/**
 * Static-only holder that forwards each action to the matching global action in MainNavDirections.
 * The private constructor prevents instances.
 */
public class VideoFeedPlayFragmentDirections {
    private VideoFeedPlayFragmentDirections() {
    }

    @G
    public static ActionGlobalVideoDetailFragment actionToVideoDetail(@G String videoId) {
        return MainNavDirections.actionVideoDetailFragment(videoId);
    }

    /**
     * Returns the global action built by actionAuthorDetailFragment.
     */
    @G
    public static A actionToHome() {
        return MainNavDirections.actionAuthorDetailFragment();
    }

    /**
     * Returns the global action built by actionHistoryFragment.
     */
    @G
    public static A actionToSearch() {
        return MainNavDirections.actionHistoryFragment();
    }

    /**
     * Returns the global action built by actionSubscribedAuthorFragment.
     */
    @G
    public static A actionToPlayer() {
        return MainNavDirections.actionSubscribedAuthorFragment();
    }

    @G
    public static A actionToComments() {
        return MainNavDirections.actionAllMemorialsFragment();
    }

    @G
    public static ActionGlobalVideoFeedPlayFragment actionToVideoFeedPlay(@G String videoId, int playMode) {
        return MainNavDirections.actionVideoFeedPlayFragment(videoId, playMode);
    }
}
