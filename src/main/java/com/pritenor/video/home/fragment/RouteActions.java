/*
 * Holds only static builders of MainNavDirections actions, and the private constructor blocks
 * instances. Two methods take arguments, either a video id or an id with a feed position. The
 * other four take none.
 */
package com.pritenor.video.home.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;

/**
 * 路由动作.
 */
public class RouteActions {
	private RouteActions() {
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

	@NonNull
	public static MainNavDirections.ActionGlobalVideoFeedPlayFragment toDetailAt(@NonNull final String id, final int position) {
		// The id and position go into the action's arguments in that order, with no check on
		// position here.
		return MainNavDirections.actionVideoFeedPlayFragment(id,  position);
	}
}
