/*
 * Supplies NavDirections for global actions from MainNavDirections and for the tab host's own
 * actions. The tab methods wrap a fixed R.id action in ActionOnlyNavDirections, which carries no
 * arguments. NavController looks such an id up from the current destination and its graphs, so
 * navigating with these from elsewhere can fail.
 */
package com.pritenor.video.home.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;
import com.pritenor.video.R;

/**
 * 路由动作.
 */
public class TabNavActions {
	private TabNavActions() {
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

	/**
	 * Each tab method returns an ActionOnlyNavDirections over one fixed R.id action, so
	 * getArguments yields an empty Bundle.
	 */
	@NonNull
	public static NavDirections toHomeTab() {
		return new ActionOnlyNavDirections(R.id.action_tabHostFragment_to_homeFragment2);
	}

	@NonNull public static NavDirections toMineTab() {
		return new ActionOnlyNavDirections(R.id.action_tabHostFragment_to_mineFragment);
	}

	@NonNull
	public static NavDirections toSearchTab() {
		return new ActionOnlyNavDirections(R.id.action_tabHostFragment_to_searchFragment);
	}

	@NonNull public static NavDirections toSubscribeTab() {
		return new ActionOnlyNavDirections(R.id.action_tabHostFragment_to_subscribeFragment);
	}

	@NonNull public static NavDirections toCollectionTab() {
		return new ActionOnlyNavDirections(R.id.action_tabHostFragment_to_videoCollectionFragment);
	}

	@NonNull
	public static NavDirections toRoot() {
		return MainNavDirections.actionAllMemorialsFragment();
	}

	/**
	 * The id and position are passed as given, with no range check made here.
	 */
	@NonNull
	public static MainNavDirections.ActionGlobalVideoFeedPlayFragment toDetailAt(@NonNull final String id, final int position) {
		return MainNavDirections.actionVideoFeedPlayFragment(id,  position);
	}
}
