/*
 * Returns MainNavDirections global actions through six static methods, with the same mapping as
 * MineRoutes and MineRoutesCompat; no instance can be made and no state is kept.
 */
package com.pritenor.video.mine.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;

// Forwards to the global navigation actions.
public class MineRoutesLegacy {

    private MineRoutesLegacy() {
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVideoDetailFragment route(@NonNull String url) {
        // The url is forwarded unchanged as the video detail action's argument.
        return MainNavDirections.actionVideoDetailFragment(url);
    }

    @NonNull
    public static NavDirections homeDirections() {
        // Returns the author detail action.
        return MainNavDirections.actionAuthorDetailFragment();
    }

    @NonNull
    public static NavDirections profileDirections() {
        return MainNavDirections.actionHistoryFragment();
    }

    @NonNull
    public static NavDirections settingsDirections() {
        // Returns the subscribed-author action.
        return MainNavDirections.actionSubscribedAuthorFragment();
    }

    @NonNull
    public static NavDirections defaultDirections() {
       return MainNavDirections.actionAllMemorialsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVideoFeedPlayFragment routeWithId(@NonNull final String id, final int position) {
        // The id and position are passed through as they are.
        return MainNavDirections.actionVideoFeedPlayFragment(id, position);
    }
}
