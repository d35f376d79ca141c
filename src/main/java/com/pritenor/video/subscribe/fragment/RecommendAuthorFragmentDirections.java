/*
 * Gives the recommend-author screen static factories for navigation directions. Each factory
 * forwards to a global action on MainNavDirections, so every direction is shared with the rest of
 * the graph. The private constructor blocks instantiation.
 */
package com.pritenor.video.subscribe.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;

public class RecommendAuthorFragmentDirections {
    private RecommendAuthorFragmentDirections() {
    }

    /**
     * Returns the global video-detail action with authorId as its argument.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVideoDetailFragment actionToAuthorDetail(@NonNull String authorId) {
        return MainNavDirections.actionVideoDetailFragment(authorId);
    }

    /**
     * The argument-free factories simply forward MainNavDirections' result.
     */
    @NonNull
    public static NavDirections actionToRecommendAuthor() {
        return MainNavDirections.actionAuthorDetailFragment();
    }

    @NonNull
    public static NavDirections actionToSubscribedAuthor() {
        return MainNavDirections.actionHistoryFragment();
    }

    @NonNull
    public static NavDirections actionToSearch() {
        return MainNavDirections.actionSubscribedAuthorFragment();
    }

    @NonNull
    public static NavDirections actionToHome() {
        return MainNavDirections.actionAllMemorialsFragment();
    }

    /**
     * Wraps the id and position in the global video-feed-play action unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVideoFeedPlayFragment actionToAuthorDetailAtPosition(@NonNull String authorId, int position) {
        return MainNavDirections.actionVideoFeedPlayFragment(authorId, position);
    }
}
