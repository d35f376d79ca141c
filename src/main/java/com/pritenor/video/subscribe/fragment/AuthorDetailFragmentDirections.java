/*
 * Exposes static factories that return navigation directions for this screen. Each one delegates
 * to a global action on MainNavDirections, so the screen reuses the app-wide graph actions. The
 * private constructor prevents instantiation.
 */
package com.pritenor.video.subscribe.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;

public class AuthorDetailFragmentDirections {
    private AuthorDetailFragmentDirections() {
    }

    /**
     * Returns the global video-detail action carrying authorId as its only argument.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVideoDetailFragment actionToAuthorDetail(@NonNull String authorId) {
        return MainNavDirections.actionVideoDetailFragment(authorId);
    }

    /**
     * Argument-free actions like this one return MainNavDirections' result unchanged.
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
     * Builds the global video-feed-play action, passing both the id and the position through
     * unmodified.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVideoFeedPlayFragment actionToAuthorDetailAtPosition(@NonNull String authorId, int position) {
        return MainNavDirections.actionVideoFeedPlayFragment(authorId, position);
    }
}
