package com.pritenor.video.subscribe.fragment;

import androidx.annotation.G;
import androidx.navigation.A;

import com.pritenor.video.MainNavDirections;
import com.pritenor.video.R;

/**
 * Static holder for navigation actions, and the private constructor blocks instances. All but one
 * method forward to MainNavDirections.
 */
public class SubscribedAuthorFragmentDirections {
    private SubscribedAuthorFragmentDirections() {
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
    public static A actionToRecommendAuthorFragment() {
        // This is the only action here not taken from MainNavDirections. It is built straight from
        // an R.id action id.
        return new androidx.navigation.a_2(R.id.action_subscribedAuthorFragment_to_recommendAuthorFragment2);
    }

    @G
    public static A actionToHome() {
        return MainNavDirections.actionAllMemorialsFragment();
    }

    /**
     * The id and position are passed on unchanged, and position is not range checked here.
     */
    @G
    public static MainNavDirections.ActionGlobalVideoFeedPlayFragment actionToAuthorDetailAtPosition(@G String authorId, int position) {
        return MainNavDirections.actionVideoFeedPlayFragment(authorId, position);
    }
}
