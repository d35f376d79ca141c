/*
 * Static shortcuts that turn a screen request into a MainNavDirections navigation action, for
 * passing to a NavController. toDetail carries a video id and toDetailAt carries an id and a
 * position, while the others carry no arguments.
 */
package com.pritenor.video.home.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;

public class ActionHelpers {
	private ActionHelpers() {
	}


	@NonNull
	public static MainNavDirections.ActionGlobalVideoDetailFragment toDetail(@NonNull final String videoId) {
		return MainNavDirections.actionVideoDetailFragment(videoId);
	}

	@NonNull
	public static NavDirections toHome() {
		return MainNavDirections.actionAuthorDetailFragment();
	}

	@NonNull
	public static NavDirections toMine() {
		return MainNavDirections.actionHistoryFragment();
	}

	@NonNull
	public static NavDirections toSearch() {
		return MainNavDirections.actionSubscribedAuthorFragment();
	}

	@NonNull
	public static NavDirections toRoot() {
		return MainNavDirections.actionAllMemorialsFragment();
	}

	/**
	 * position is passed as given, with no range check here.
	 */
	@NonNull
	public static MainNavDirections.ActionGlobalVideoFeedPlayFragment toDetailAt(@NonNull final String id, final int position) {
		return MainNavDirections.actionVideoFeedPlayFragment(id,  position);
	}
}
