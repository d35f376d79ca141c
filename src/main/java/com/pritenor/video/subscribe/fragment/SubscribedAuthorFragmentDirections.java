/*
 * Provides the subscribed-author screen's navigation directions as static factories. All but one
 * delegate to global actions on MainNavDirections. The remaining one builds a local action from a
 * resource id. The private constructor prevents instances.
 */
package com.pritenor.video.subscribe.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;
import com.pritenor.video.R;

public class SubscribedAuthorFragmentDirections {
    private SubscribedAuthorFragmentDirections() {
    }

    /**
     * Returns the global video-detail action carrying authorId.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVideoDetailFragment actionToAuthorDetail(@NonNull String authorId) {
        return MainNavDirections.actionVideoDetailFragment(authorId);
    }

    /**
     * Argument-free global actions are returned exactly as MainNavDirections creates them.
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

    /**
     * This is the one local action: it wraps an R resource id in an ActionOnlyNavDirections, which
     * carries no arguments, instead of calling MainNavDirections.
     */
    @NonNull
    public static NavDirections actionToRecommendAuthorFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_subscribedAuthorFragment_to_recommendAuthorFragment2);
    }

    @NonNull
    public static NavDirections actionToHome() {
        return MainNavDirections.actionAllMemorialsFragment();
    }

    /**
     * Passes the id and position straight into the global video-feed-play action.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVideoFeedPlayFragment actionToAuthorDetailAtPosition(@NonNull String authorId, int position) {
        return MainNavDirections.actionVideoFeedPlayFragment(authorId, position);
    }
}
