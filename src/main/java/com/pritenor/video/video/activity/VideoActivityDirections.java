package com.pritenor.video.video.activity;

import androidx.annotation.G;
import androidx.navigation.A;

import com.pritenor.video.MainNavDirections;

/**
 * Static holder for navigation actions, and the private constructor blocks instances. Every method
 * forwards to MainNavDirections.
 */
public class VideoActivityDirections {
    private VideoActivityDirections() {
    }

    @G
    public static MainNavDirections.ActionGlobalVideoDetailFragment actionToAuthorDetail(@G String authorId) {
        return MainNavDirections.actionVideoDetailFragment(authorId);
    }

    @G
    public static A actionToRecommendAuthor() {
        return MainNavDirections.actionAuthorDetailFragment();
    }

    @G
    public static A actionToSubscribedAuthor() {
        return MainNavDirections.actionHistoryFragment();
    }

    @G
    public static A actionToSearch() {
        return MainNavDirections.actionSubscribedAuthorFragment();
    }

    @G
    public static A actionToHome() {
        return MainNavDirections.actionAllMemorialsFragment();
    }

    /**
     * The id and position are passed on unchanged. No range check on position is made here.
     */
    @G
    public static MainNavDirections.ActionGlobalVideoFeedPlayFragment actionToAuthorDetailAtPosition(@G String authorId, int position) {
        return MainNavDirections.actionVideoFeedPlayFragment(authorId, position);
    }
}
