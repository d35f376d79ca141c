/*
 * Maps screen requests to MainNavDirections actions. toDetail wraps a video id and toDetailAt
 * wraps a feed id plus an int position. toHome, toMine, toSearch and toRoot return global actions
 * that take no arguments.
 */
package com.pritenor.video.home.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;

/**
 * 路由动作.
 */
public class NavActions {
	private NavActions() {
	}


	/**
	 * videoId is annotated NonNull and forwarded as the action's argument, with no check made
	 * here.
	 */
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
		return MainNavDirections.actionVideoFeedPlayFragment(id,  position);
	}
}
