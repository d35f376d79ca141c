/*
 * Gathers static helpers that return global navigation actions from MainNavDirections for the
 * search screens; the private constructor keeps the class from being instantiated. Each helper
 * forwards to exactly one MainNavDirections action. The two helpers that take arguments return the
 * concrete action type instead of NavDirections.
 */
package com.pritenor.video.search.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritenor.video.MainNavDirections;

/**
 * 搜索页可用的全局导航动作
 */
public class SearchNavigation {

    private SearchNavigation() {
    }

    @NonNull
    public static NavDirections toSearchResult() {
        return MainNavDirections.actionAuthorDetailFragment();
    }


    @NonNull
    public static NavDirections toSearchSuggest() {
        return MainNavDirections.actionSubscribedAuthorFragment();
    }


    @NonNull
    public static MainNavDirections.ActionGlobalVideoDetailFragment toSearchKeyword(@NonNull String searchKeyword) {
        return MainNavDirections.actionVideoDetailFragment(searchKeyword);
    }


    @NonNull
    public static NavDirections toSearchHistory() {
        return MainNavDirections.actionHistoryFragment();
    }


    @NonNull
    public static NavDirections toSearchHome() {
        return MainNavDirections.actionAllMemorialsFragment();
    }


    /**
     * videoType travels unchanged with the keyword as a second argument; no range is checked here.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVideoFeedPlayFragment toSearchResultWithType(@NonNull String searchKeyword, int videoType) {
        return MainNavDirections.actionVideoFeedPlayFragment(searchKeyword,videoType);
    }

}
