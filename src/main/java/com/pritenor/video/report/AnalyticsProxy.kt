/*
 * Turns each named user action into a category and action event, and each page enter or leave into
 * a page record, all through static calls on the companion, so no instance is needed. One private
 * flag, switched by setReportEnabled, gates every call, so anything reported while it is off is
 * dropped, not queued. Events with a parameter carry it as a one-entry string map, and the nested
 * enums supply the allowed values, sent by their constant names.
 */
package com.pritenor.video.report

import android.app.Activity
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsManager

/**
 * The app's entry to analytics: page views and user actions go to the trackers of
 * AnalyticsManager, and only once reporting is enabled (after the user agreed to the privacy
 * terms). AnalyticsManager.init must have run before reporting is enabled.
 */
class AnalyticsProxy {

    /**
     * Everything lives in the companion, so callers use AnalyticsProxy.reportX() with no instance.
     */
    companion object {

        /**
         * Starts false, so nothing reaches AnalyticsManager until setReportEnabled(true) runs. It
         * is shared by all page and event calls.
         */
        private var reportEnabled = false

        /**
         * Updates both the local gate and the manager's privacy state, so turning it off also
         * stops the page and event calls here from forwarding.
         */
        fun setReportEnabled(enabled: Boolean) {
            reportEnabled = enabled
            AnalyticsManager.getInstance().setPrivacyState(enabled)
        }

        /**
         * Each page start should be matched by onPageEnd with the same page name so the manager
         * can pair the two.
         */
        fun onPageStart(activity: Activity, page: String) {
            if (reportEnabled) {
                AnalyticsManager.getInstance().recordPageStart(activity, page)
            }
        }

        fun onPageEnd(activity: Activity, page: String) {
            if (reportEnabled) {
                AnalyticsManager.getInstance().recordPageEnd(activity, page)
            }
        }

        /**
         * The Fragment overloads go to the manager's Fragment variants, for screens that are
         * fragments rather than whole activities.
         */
        fun onPageStart(fragment: Fragment, page: String) {
            if (reportEnabled) {
                AnalyticsManager.getInstance().recordPageStart(fragment, page)
            }
        }

        fun onPageEnd(fragment: Fragment, page: String) {
            if (reportEnabled) {
                AnalyticsManager.getInstance().recordPageEnd(fragment, page)
            }
        }

        /**
         * The calls from here to playPause send category "player" with the method's own action
         * name and no parameters.
         */
        fun brightnessGuesture() {
            record("player", "brightnessGuesture")
        }

        fun voiceGuesture() {
            record("player", "voiceGuesture")
        }

        fun fastPlay() {
            record("player", "fastPlay")
        }

        fun fastPlayCancel() {
            record("player", "fastPlayCancel")
        }

        fun finishNext() {
            record("player", "finishNext")
        }

        fun nextVideoButn() {
            record("player", "nextVideoButn")
        }

        fun playPause() {
            record("player", "playPause")
        }

        /**
         * The calls from here to memorialShare all send category "home"; a few, such as videoLike
         * and memorialShare, concern the player or playlist but are still filed under home.
         */
        fun clickBanner() {
            record("home", "clickBanner")
        }

        fun clickHot() {
            record("home", "clickHot")
        }

        fun clickSection() {
            record("home", "clickSection")
        }

        fun clickSelected() {
            record("home", "clickSelected")
        }

        fun reportCategoryMoreClick() {
            record("home", "reportCategoryMoreClick")
        }

        fun reportHouseholdItemClick() {
            record("home", "reportHouseholdItemClick")
        }

        fun reportPlaylistMoreClick() {
            record("home", "reportPlaylistMoreClick")
        }

        fun reportRecommendItemClick() {
            record("home", "reportRecommendItemClick")
        }

        fun reportRecommendRefreshClick() {
            record("home", "reportRecommendRefreshClick")
        }

        fun reportSearchClick() {
            record("home", "reportSearchClick")
        }

        fun reportGuideShow() {
            record("home", "reportGuideShow")
        }

        fun reportFeedbackClick() {
            record("home", "reportFeedbackClick")
        }

        fun reportShareMenuShow() {
            record("home", "reportShareMenuShow")
        }

        fun reportVideoClick() {
            record("home", "reportVideoClick")
        }

        fun reportAuthorClick() {
            record("home", "reportAuthorClick")
        }

        fun reportShareClick() {
            record("home", "reportShareClick")
        }

        fun reportClick() {
            record("home", "reportClick")
        }

        fun reportDownloadClick() {
            record("home", "reportDownloadClick")
        }

        fun reportFavoriteClick() {
            record("home", "reportFavoriteClick")
        }

        fun reportUnfavoriteClick() {
            record("home", "reportUnfavoriteClick")
        }

        fun videoLike() {
            record("home", "videoLike")
        }

        fun videoShare() {
            record("home", "videoShare")
        }

        fun memorialLike() {
            record("home", "memorialLike")
        }

        fun memorialShare() {
            record("home", "memorialShare")
        }

        /**
         * The calls from here to reportPlaylistVideoDetailClick send category "feed".
         */
        fun reportFeedAuthorClick() {
            record("feed", "reportFeedAuthorClick")
        }

        fun reportFeedFavorClick() {
            record("feed", "reportFeedFavorClick")
        }

        fun reportFeedReplyClick() {
            record("feed", "reportFeedReplyClick")
        }

        fun reportFeedShareClick() {
            record("feed", "reportFeedShareClick")
        }

        fun reportFeedVideoDetailClick() {
            record("feed", "reportFeedVideoDetailClick")
        }

        fun reportPlaylistEditClick() {
            record("feed", "reportPlaylistEditClick")
        }

        fun reportPlaylistPageShow() {
            record("feed", "reportPlaylistPageShow")
        }

        fun reportPlaylistVideoDetailClick() {
            record("feed", "reportPlaylistVideoDetailClick")
        }

        /**
         * The calls from here to reportSuggestClick send category "mine", the personal page.
         */
        fun clickCollection() {
            record("mine", "clickCollection")
        }

        fun clickRecentlyWatch() {
            record("mine", "clickRecentlyWatch")
        }

        fun historyDeleteClicked() {
            record("mine", "historyDeleteClicked")
        }

        fun reportClearAllClick() {
            record("mine", "reportClearAllClick")
        }

        fun reportCollectionMemorialClick() {
            record("mine", "reportCollectionMemorialClick")
        }

        fun reportDeleteClick() {
            record("mine", "reportDeleteClick")
        }

        fun reportEditClick() {
            record("mine", "reportEditClick")
        }

        fun reportFavorClick() {
            record("mine", "reportFavorClick")
        }

        fun reportFavorDelete() {
            record("mine", "reportFavorDelete")
        }

        fun reportFavorManageCancel() {
            record("mine", "reportFavorManageCancel")
        }

        fun reportHistoryClick() {
            record("mine", "reportHistoryClick")
        }

        fun reportHistoryDelete() {
            record("mine", "reportHistoryDelete")
        }

        fun reportHistoryEditClick() {
            record("mine", "reportHistoryEditClick")
        }

        fun reportHistoryPlay() {
            record("mine", "reportHistoryPlay")
        }

        fun reportHistoryVideoClick() {
            record("mine", "reportHistoryVideoClick")
        }

        fun reportMemorialDeleteClick() {
            record("mine", "reportMemorialDeleteClick")
        }

        fun reportSettingClick() {
            record("mine", "reportSettingClick")
        }

        fun reportSettingsLogin() {
            record("mine", "reportSettingsLogin")
        }

        fun reportSuggestClick() {
            record("mine", "reportSuggestClick")
        }

        /**
         * The calls from here to reportVerificationRequest send category "login".
         */
        fun loginBindingClicked() {
            record("login", "loginBindingClicked")
        }

        fun mobileLoginClicked() {
            record("login", "mobileLoginClicked")
        }

        fun reportLoginPageShow() {
            record("login", "reportLoginPageShow")
        }

        fun reportVerificationRequest() {
            record("login", "reportVerificationRequest")
        }

        /**
         * The calls from here to reportSearchVideoClick send category "search", and the next five
         * send "subscribe".
         */
        fun reportSearchAuthorClick() {
            record("search", "reportSearchAuthorClick")
        }

        fun reportSearchAuthorFollow() {
            record("search", "reportSearchAuthorFollow")
        }

        fun reportSearchAuthorTab() {
            record("search", "reportSearchAuthorTab")
        }

        fun reportSearchComplexShow() {
            record("search", "reportSearchComplexShow")
        }

        fun reportSearchComplexTab() {
            record("search", "reportSearchComplexTab")
        }

        fun reportSearchHistoryShow() {
            record("search", "reportSearchHistoryShow")
        }

        fun reportSearchMemorialClick() {
            record("search", "reportSearchMemorialClick")
        }

        fun reportSearchMemorialTab() {
            record("search", "reportSearchMemorialTab")
        }

        fun reportSearchResultShow() {
            record("search", "reportSearchResultShow")
        }

        fun reportSearchVideoClick() {
            record("search", "reportSearchVideoClick")
        }

        fun reportAuthorVideoClick() {
            record("subscribe", "reportAuthorVideoClick")
        }

        fun reportMemorialClick() {
            record("subscribe", "reportMemorialClick")
        }

        fun reportRecommendAuthorEntryClick() {
            record("subscribe", "reportRecommendAuthorEntryClick")
        }

        fun reportSubscribeClick() {
            record("subscribe", "reportSubscribeClick")
        }

        fun reportUnsubscribeClick() {
            record("subscribe", "reportUnsubscribeClick")
        }

        /**
         * From here on each event carries one parameter. An enum is sent by its constant name, so
         * danmu(Type.Show) records player/danmu with {type=Show}.
         */
        fun danmu(type: Type) {
            record("player", "danmu", "type" to type.name)
        }

        fun fullScreen(type: Type) {
            record("player", "fullScreen", "type" to type.name)
        }

        /**
         * Where the played video comes from: a single video or a playlist.
         */
        fun from(from: From) {
            // For example, from(From.Bodan) records player/from with {from=Bodan}.
            record("player", "from", "from" to from.name)
        }

        /**
         * String parameters are passed as given, with no check against a fixed set of values.
         */
        fun reportCategoryItemClick(category: String) {
            record("home", "reportCategoryItemClick", "category" to category)
        }

        fun reportFavor(type: Type) {
            record("home", "reportFavor", "type" to type.name)
        }

        fun reportPlayClick(type: Type) {
            record("home", "reportPlayClick", "type" to type.name)
        }

        fun reportSortChange(sort: String) {
            record("home", "reportSortChange", "sort" to sort)
        }

        fun reportTab(tab: String) {
            record("home", "reportTab", "tab" to tab)
        }

        fun reportHistoryTabSelect(tab: String) {
            record("mine", "reportHistoryTabSelect", "tab" to tab)
        }

        /**
         * Type mixes several kinds of value, so which constants make sense depends on the caller;
         * here the login channels such as Xiaomi, WX or QQ.
         */
        fun reportLoginChannel(type: Type) {
            record("login", "reportLoginChannel", "type" to type.name)
        }

        /**
         * For example, reportShareChannel(Channel.WxMoments) records share/reportShareChannel with
         * {channel=WxMoments}.
         */
        fun reportShareChannel(channel: Channel) {
            record("share", "reportShareChannel", "channel" to channel.name)
        }

        fun reportSubscribe(type: Type) {
            record("subscribe", "reportSubscribe", "type" to type.name)
        }

        fun reportVideoPageFrom(from: String) {
            record("feed", "reportVideoPageFrom", "from" to from)
        }

        fun reportPlaylistPageFrom(from: String) {
            record("feed", "reportPlaylistPageFrom", "from" to from)
        }

        /**
         * An event goes to every tracker as category and action, with its parameters; nothing is
         * recorded before reporting is enabled.
         */
        private fun record(category: String, action: String, vararg params: Pair<String, String>) {
            if (reportEnabled) {
                // With no pairs the manager gets null instead of an empty map; with pairs, mapOf
                // builds the map, and if a key repeats, the last value wins.
                AnalyticsManager.getInstance().recordEvent(category, action, if (params.isEmpty()) null else mapOf(*params))
            }
        }
    }

    /**
     * Constant names go out as parameter values, so renaming a constant changes what is recorded.
     */
    enum class Type {
        Sub, Unsub, Show, Hide, Normal, FullScreen, Xiaomi, WX, QQ, Shipin, Bodan
    }

    /**
     * The share targets sent by reportShareChannel, recorded by constant name.
     */
    enum class Channel {
        WX, WxMoments, QQ, QQZone, WeiBo
    }

    /**
     * The two sources a played video can come from, used by from().
     */
    enum class From {
        Shipin, Bodan
    }
}
