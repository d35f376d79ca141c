/*
 * Maps Android layout resource ids to the data-binding classes that wrap inflated views, and maps
 * tag strings and binding property ids back to layout ids and names. A layout id is first turned
 * into a dense internal index from 1 to 117 through layoutIndexById. getDataBinder then checks the
 * root view's tag and splits the index into three ranges, each handled by its own switch method
 * that builds the matching binding. getLayoutId runs the reverse path, from tag string to layout
 * id, through LayoutTagMap, and convertBrIdToString reads names from BrIdNames. All tables are
 * static and filled once in static initializers, so calls share no changing state and need no
 * set-up order.
 */
package com.pritenor.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.DataBinderMapperImpl;
import com.pritenor.video.binding.ActivityConfigDebugBinding;
import com.pritenor.video.binding.AuthorDetailBinding2;
import com.pritenor.video.binding.AuthorItemBindingImpl;
import com.pritenor.video.binding.BannerBindingImpl;
import com.pritenor.video.binding.BannerItemBindingImpl;
import com.pritenor.video.binding.BannerLayoutBindingImpl;
import com.pritenor.video.binding.CategoryItemBinding;
import com.pritenor.video.binding.CategoryListBinding;
import com.pritenor.video.binding.CategoryListBinding2;
import com.pritenor.video.binding.CollectionHeaderBindingImpl;
import com.pritenor.video.binding.CommentActionBindingImpl;
import com.pritenor.video.binding.CommentImageViewBindingImpl;
import com.pritenor.video.binding.CommentItemBinding;
import com.pritenor.video.binding.CommentReplyItemBinding2;
import com.pritenor.video.binding.CommentWriteBindingImpl;
import com.pritenor.video.binding.DanmuInputBinding;
import com.pritenor.video.binding.DividerTitleBindingImpl;
import com.pritenor.video.binding.FloatRefreshBinding;
import com.pritenor.video.binding.FragmentAuthorDetailImpl;
import com.pritenor.video.binding.FragmentCommentBindingImpl;
import com.pritenor.video.binding.FragmentEmptyBinding;
import com.pritenor.video.binding.FragmentLoginBindingImpl;
import com.pritenor.video.binding.NicknameEditBindingImpl;
import com.pritenor.video.binding.NoticeBinding;
import com.pritenor.video.binding.FragmentPlaylistBindingImpl;
import com.pritenor.video.binding.PlaylistCommentBindingImpl;
import com.pritenor.video.binding.PlaylistDetailBindingImpl;
import com.pritenor.video.binding.ProfileItemBinding;
import com.pritenor.video.binding.FragmentQuestionBindingImpl;
import com.pritenor.video.binding.RefreshLayoutBinding2;
import com.pritenor.video.binding.FragmentSearchHistoryBinding;
import com.pritenor.video.binding.RefreshLayoutBindingImpl;
import com.pritenor.video.binding.RefreshViewAnimatorBinding;
import com.pritenor.video.binding.SearchResultBinding2;
import com.pritenor.video.binding.FragmentMineSettingBinding;
import com.pritenor.video.binding.FragmentSubAuthorBindingImpl;
import com.pritenor.video.binding.FragmentSubscribeBindingImpl;
import com.pritenor.video.binding.SuggestFragmentBindingImpl;
import com.pritenor.video.binding.CategoriesTabHostBinding;
import com.pritenor.video.binding.FragmentUpgradeBindingImpl;
import com.pritenor.video.binding.VideoPlayerBindingImpl;
import com.pritenor.video.binding.AuthorDetailBinding;
import com.pritenor.video.binding.FragmentVideoFeedPlayBindingImpl;
import com.pritenor.video.binding.FragmentVideoSmallDetailBindingImpl;
import com.pritenor.video.binding.FragmentWebBindingImpl;
import com.pritenor.video.binding.FrameBinding;
import com.pritenor.video.binding.GuideBinding;
import com.pritenor.video.binding.HomeBannerIndicatorBindingImpl;
import com.pritenor.video.binding.HomeHeaderBinding;
import com.pritenor.video.binding.VideoItemBinding;
import com.pritenor.video.binding.HomeTitleBindingImpl;
import com.pritenor.video.binding.ImagePreviewBinding;
import com.pritenor.video.binding.ImageTextBindingImpl;
import com.pritenor.video.binding.ItemAuthorBindingImpl;
import com.pritenor.video.binding.ItemAuthorBindingImpl2;
import com.pritenor.video.binding.ItemHistoryMemorialBindingImpl;
import com.pritenor.video.binding.ItemMemorialBinding;
import com.pritenor.video.binding.ItemMemorialBinding2;
import com.pritenor.video.binding.ItemNoSubTitleBindingImpl;
import com.pritenor.video.binding.ItemPlaylistHotBindingImpl;
import com.pritenor.video.binding.ItemTitleBindingImpl;
import com.pritenor.video.binding.ItemVideoPlayBinding;
import com.pritenor.video.binding.VideoFeedItemBinding;
import com.pritenor.video.binding.LoginBindingImpl;
import com.pritenor.video.binding.LoginInputBindingImpl;
import com.pritenor.video.binding.LoginMobileBindingImpl;
import com.pritenor.video.binding.LoadingViewBinding;
import com.pritenor.video.binding.MemorialBinding;
import com.pritenor.video.binding.MemorialItemBinding;
import com.pritenor.video.binding.MemorialItemBinding2;
import com.pritenor.video.binding.MemorialItemBinding3;
import com.pritenor.video.binding.MemorialItemBindingImpl;
import com.pritenor.video.binding.MemorialsRecyclerBindingImpl;
import com.pritenor.video.binding.MineFragmentBindingImpl;
import com.pritenor.video.binding.MinePageBindingImpl;
import com.pritenor.video.binding.NoticeItemBinding;
import com.pritenor.video.binding.PlayerActionBarBinding;
import com.pritenor.video.binding.PlaylistBannerBindingImpl;
import com.pritenor.video.binding.PlaylistCardBinding;
import com.pritenor.video.binding.PlaylistDescBinding;
import com.pritenor.video.binding.PlaylistHeaderSectionBindingImpl;
import com.pritenor.video.binding.PlaylistHotBindingImpl;
import com.pritenor.video.binding.PlaylistSectionBindingImpl;
import com.pritenor.video.binding.PrivacyDialogBinding2;
import com.pritenor.video.binding.RecomVideoFlagBinding;
import com.pritenor.video.binding.RecommendDataItemBindingImpl;
import com.pritenor.video.binding.RefreshBinding;
import com.pritenor.video.binding.RefreshButtonBinding;
import com.pritenor.video.binding.RefreshLayoutBinding;
import com.pritenor.video.binding.RefreshLayoutBinding3;
import com.pritenor.video.binding.ReplyPreviewBindingImpl;
import com.pritenor.video.binding.SearchAuthorItemBindingImpl;
import com.pritenor.video.binding.SearchBarBinding;
import com.pritenor.video.binding.SearchVideoBinding;
import com.pritenor.video.binding.SimpleTitleBarBinding;
import com.pritenor.video.binding.SubTitleAuthorsBinding;
import com.pritenor.video.binding.SubscribeLoadingBindingImpl;
import com.pritenor.video.binding.TabPagerBindingImpl;
import com.pritenor.video.binding.TabViewPagerBinding;
import com.pritenor.video.binding.TitleItemBinding;
import com.pritenor.video.binding.UrlInputBinding;
import com.pritenor.video.binding.VerificationBindingImpl;
import com.pritenor.video.binding.VerificationNumberBindingImpl;
import com.pritenor.video.binding.VideoCardBinding;
import com.pritenor.video.binding.VideoDetailFooterBindingImpl;
import com.pritenor.video.binding.VideoDetailHeaderBindingImpl;
import com.pritenor.video.binding.VideoDetailItemBindingImpl;
import com.pritenor.video.binding.VideoDetailListItemBindingImpl;
import com.pritenor.video.binding.VideoItemBinding2;
import com.pritenor.video.binding.VideoItemBinding3;
import com.pritenor.video.binding.VideoItemBindingImpl;
import com.pritenor.video.binding.VideoLikeBinding;
import com.pritenor.video.binding.VideoPlayerCardBindingImpl;
import com.pritenor.video.binding.VideoRecommendBindingImpl;
import com.pritenor.video.binding.VideoTitleBinding;
import com.pritenor.video.binding.ViewAuthorCollectionBindingImpl;
import com.pritenor.video.binding.ViewPlaylistForegroundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: an index constant, a layoutIndexById entry
 * pairing its R.layout id with that index, a case in the group method that covers the index, and a
 * LayoutTagMap entry. Leaving one out does not fail at compile time; the lookup returns null or 0
 * instead of a binding. A new layout needs an unused index, such as 118, and its case goes where
 * that index falls: (118 - 1) / 50 = 2, which is createGroupThreeBinding. A layout whose binding
 * takes several roots also needs a case in the View[] overload of getDataBinder.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * These constants are internal indices, not resource ids, and they are declared out of numeric
   * order. Only their values matter, because the case labels and the layoutIndexById entries must
   * use the same number for a layout. Index 27 gives (27 - 1) / 50 = 0, so fragment_nickname_edit
   * is built in createGroupOneBinding.
   */
  private static final int LAYOUT_FRAGMENT_NICKNAME_EDIT = 27;

  /**
   * 79 gives (79 - 1) / 50 = 1 under integer division, so the case for this index lives in
   * createGroupTwoBinding.
   */
  private static final int LAYOUT_ITEM_RECOM_AUTHOR_SMALL_VIDEO_DATA = 79;

  private static final int LAYOUT_FRAGMENT_NOTICE = 28;

  private static final int LAYOUT_ITEM_ROYAL_STUDY = 80;

  private static final int LAYOUT_FRAGMENT_PLAYLIST = 29;

  private static final int LAYOUT_ITEM_ROYAL_STUDY_FOR_RECOM = 81;

  private static final int LAYOUT_FRAGMENT_PLAYLIST_COMMENT = 30;

  /**
   * 82 gives (82 - 1) / 50 = 1, so item_small_video_card_feed_play is handled by the second group
   * with the other item_ layouts.
   */
  private static final int LAYOUT_ITEM_SMALL_VIDEO_CARD_FEED_PLAY = 82;

  private static final int LAYOUT_FRAGMENT_PLAYLIST_DETAIL = 31;

  private static final int LAYOUT_ITEM_SUB_MEMORIAL = 83;

  private static final int LAYOUT_FRAGMENT_PROFILE = 32;

  private static final int LAYOUT_ITEM_SUB_TITLE = 84;

  private static final int LAYOUT_FRAGMENT_QUESTION = 33;

  private static final int LAYOUT_ITEM_VIDEO_CARD_FALLBACK = 85;

  private static final int LAYOUT_FRAGMENT_SEARCH = 34;

  private static final int LAYOUT_ITEM_VIDEO_CARD_FEED_PLAY = 86;

  private static final int LAYOUT_FRAGMENT_SEARCH_AUTHOR = 35;

  private static final int LAYOUT_ITEM_VIDEO_CATEGORY = 87;

  private static final int LAYOUT_FRAGMENT_SEARCH_COMPLEX = 36;

  /**
   * 88 belongs to layout_author_detail, whose case builds AuthorDetailBinding2. The similarly
   * named AuthorDetailBinding belongs to index 46 in the first group.
   */
  private static final int LAYOUT_LAYOUT_AUTHOR_DETAIL = 88;

  private static final int LAYOUT_FRAGMENT_SEARCH_MEMORIAL = 37;

  private static final int LAYOUT_MINE_HISTORY_VIDEO_ITEM = 89;

  private static final int LAYOUT_FRAGMENT_SEARCH_RESULT = 38;

  private static final int LAYOUT_PLAYLIST_COMMON_TITLE = 90;

  private static final int LAYOUT_FRAGMENT_SETTING = 39;

  /**
   * 91 gives (91 - 1) / 50 = 1. A value like this must never be reused for a second layout,
   * because two case labels with the same value in one switch will not compile.
   */
  private static final int LAYOUT_READY_TO_PLAY_NEXT_NOTIFY = 91;

  private static final int LAYOUT_FRAGMENT_SUB_AUTHOR = 40;

  private static final int LAYOUT_SEARCH_AUTHOR_ITEM = 92;

  private static final int LAYOUT_FRAGMENT_SUBSCRIBE = 41;

  private static final int LAYOUT_SEARCH_INPUT = 93;

  private static final int LAYOUT_FRAGMENT_SUGGEST = 42;

  private static final int LAYOUT_SEARCH_MEMORIAL_ITEM = 94;

  private static final int LAYOUT_FRAGMENT_TABHOST = 43;

  private static final int LAYOUT_SEARCH_TITLE_ITEM = 95;

  private static final int LAYOUT_FRAGMENT_UPGRADE = 44;

  private static final int LAYOUT_SEARCH_VIDEO_ITEM = 96;

  private static final int LAYOUT_FRAGMENT_VIDEO_DETAIL = 45;

  private static final int LAYOUT_SUB_SMALL_VIDEO_ITEM = 97;

  private static final int LAYOUT_FRAGMENT_VIDEO_DETAIL_RECOM = 46;

  private static final int LAYOUT_SUB_VIDEO_ITEM = 98;

  private static final int LAYOUT_FRAGMENT_VIDEO_FEED_PLAY = 47;

  /**
   * 99 gives (99 - 1) / 50 = 1, one of the last indices of the second group.
   */
  private static final int LAYOUT_TAB_CATEGORY_LIST_LAYOUT = 99;

  private static final int LAYOUT_FRAGMENT_VIDEO_SMALL_DETAIL = 48;

  /**
   * 100 is the highest index of the second group: (100 - 1) / 50 = 1. One more, 101, gives 2 and
   * moves to the third group.
   */
  private static final int LAYOUT_VIDEO_DETAIL_AUTHOR = 100;

  private static final int LAYOUT_FRAGMENT_WEB = 49;

  /**
   * 101 gives (101 - 1) / 50 = 2, so video_detail_bottom opens createGroupThreeBinding.
   */
  private static final int LAYOUT_VIDEO_DETAIL_BOTTOM = 101;

  /**
   * 50 is the highest index of the first group: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_HOME_BANNER_INDICATOR = 50;

  private static final int LAYOUT_VIDEO_DETAIL_FOOTER = 102;

  /**
   * 51 gives (51 - 1) / 50 = 1, so home_banner_item_layout is the first case of
   * createGroupTwoBinding, even though its name sorts right after home_banner_indicator at 50.
   */
  private static final int LAYOUT_HOME_BANNER_ITEM_LAYOUT = 51;

  private static final int LAYOUT_VIDEO_DETAIL_HEADER = 103;

  private static final int LAYOUT_HOME_MEMORIAL_LIST_ITEM = 52;

  private static final int LAYOUT_VIDEO_DETAIL_ITEM = 104;

  /**
   * 105 gives (105 - 1) / 50 = 2, so video_history_list_item is built in the third group.
   */
  private static final int LAYOUT_VIDEO_HISTORY_LIST_ITEM = 105;

  /**
   * 1 is the smallest index. 0 is never used, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITY_MAIN = 1;

  private static final int LAYOUT_HOME_SMALL_VIDEO_ITEM = 53;

  private static final int LAYOUT_VIDEO_ITEM_COMMON_CARD = 106;

  /**
   * banner_layout at 2 is one of two layouts whose binding constructor takes a View[]. Its index
   * therefore appears both in createGroupOneBinding and in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_BANNER_LAYOUT = 2;

  private static final int LAYOUT_HOME_VIDEO_ITEM = 54;

  private static final int LAYOUT_VIEW_AUTHOR_COLLECTION = 107;

  /**
   * 3 gives (3 - 1) / 50 = 0, so comment_bottom is in the first group.
   */
  private static final int LAYOUT_COMMENT_BOTTOM = 3;

  private static final int LAYOUT_ITEM_AUTHOR = 55;

  private static final int LAYOUT_VIEW_COMMENT_IMAGE_VIEW = 108;

  private static final int LAYOUT_DIALOG_COMMENT_WRITE = 4;

  private static final int LAYOUT_ITEM_CARDSTACK = 56;

  private static final int LAYOUT_VIEW_COMMENT_REPLY_ITEM = 109;

  private static final int LAYOUT_DIALOG_DANMU_WRITE = 5;

  private static final int LAYOUT_ITEM_COLLECTION_FEED_PLAY_HEADER = 57;

  private static final int LAYOUT_VIEW_HOME_CATEGORIES = 110;

  private static final int LAYOUT_DIALOG_IMAGE_DETAIL = 6;

  private static final int LAYOUT_ITEM_COMMENT = 58;

  private static final int LAYOUT_VIEW_LOGIN_INPUT = 111;

  private static final int LAYOUT_DIALOG_PRIVACY = 7;

  private static final int LAYOUT_ITEM_COMMENT_DETAIL = 59;

  private static final int LAYOUT_VIEW_PLAYLIST_FORGROUND = 112;

  private static final int LAYOUT_FRAGMENT_ACCOUNT_MANAGE = 8;

  private static final int LAYOUT_ITEM_COMMENT_TITLE = 60;

  /**
   * 113 gives (113 - 1) / 50 = 2, in the third group.
   */
  private static final int LAYOUT_VIEW_SUBSCRIBE = 113;

  private static final int LAYOUT_FRAGMENT_ALL_MEMORIALS = 9;

  private static final int LAYOUT_ITEM_COMMON_PLAYLIST = 61;

  /**
   * view_subscribe2 at 114 follows view_subscribe at 113 because the shorter name sorts first.
   */
  private static final int LAYOUT_VIEW_SUBSCRIBE2 = 114;

  /**
   * 10 gives (10 - 1) / 50 = 0, so fragment_author_detail is built in the first group, by
   * FragmentAuthorDetailImpl.
   */
  private static final int LAYOUT_FRAGMENT_AUTHOR_DETAIL = 10;

  private static final int LAYOUT_ITEM_HISTORY_MEMORIAL = 62;

  private static final int LAYOUT_VIEW_VERIFICATION = 115;

  private static final int LAYOUT_FRAGMENT_AUTHOR_MEMORIAL = 11;

  private static final int LAYOUT_ITEM_HOME_CATEGORY = 63;

  private static final int LAYOUT_VIEW_VERIFICATION_NUMBER = 116;

  private static final int LAYOUT_FRAGMENT_AUTHOR_VIDEO = 12;

  private static final int LAYOUT_ITEM_LIST_SMALL_VIDEO_CARD_FEED_PLAY = 64;

  /**
   * 117 is the highest index and equals the number of layouts mapped. (117 - 1) / 50 = 2, so
   * widget_float_refresh is the last case of the third group, and it also appears in the View[]
   * overload.
   */
  private static final int LAYOUT_WIDGET_FLOAT_REFRESH = 117;

  private static final int LAYOUT_FRAGMENT_COLLECTION = 13;

  /**
   * 65 gives (65 - 1) / 50 = 1, in the second group.
   */
  private static final int LAYOUT_ITEM_MEMORIAL = 65;

  private static final int LAYOUT_FRAGMENT_COMMENT_DETAIL = 14;

  private static final int LAYOUT_ITEM_NO_SUB_TITLE = 66;

  private static final int LAYOUT_FRAGMENT_CONFIG = 15;

  private static final int LAYOUT_ITEM_NOTICE_COMMON = 67;

  private static final int LAYOUT_FRAGMENT_CONFIG_JS_BRIDGE = 16;

  private static final int LAYOUT_ITEM_PLAYLIST = 68;

  private static final int LAYOUT_FRAGMENT_GUIDE = 17;

  private static final int LAYOUT_ITEM_PLAYLIST_CARD_FEED_PLAY = 69;

  private static final int LAYOUT_FRAGMENT_HISTORY = 18;

  private static final int LAYOUT_ITEM_PLAYLIST_CARD_VIDEO_INFO = 70;

  private static final int LAYOUT_FRAGMENT_HISTORY_MEMORIAL = 19;

  private static final int LAYOUT_ITEM_PLAYLIST_HEADER = 71;

  private static final int LAYOUT_FRAGMENT_HISTORY_VIDEO = 20;

  private static final int LAYOUT_ITEM_PLAYLIST_HEADER_BANNER = 72;

  private static final int LAYOUT_FRAGMENT_HOME = 21;

  private static final int LAYOUT_ITEM_PLAYLIST_HEADER_HOT = 73;

  private static final int LAYOUT_FRAGMENT_LOGIN = 22;

  private static final int LAYOUT_ITEM_PLAYLIST_HEADER_SECTION = 74;

  private static final int LAYOUT_FRAGMENT_LOGIN_BIND = 23;

  private static final int LAYOUT_ITEM_PLAYLIST_HOT = 75;

  private static final int LAYOUT_FRAGMENT_LOGIN_MOBILE = 24;

  private static final int LAYOUT_ITEM_PLAYLIST_SECTION = 76;

  private static final int LAYOUT_FRAGMENT_MEMORIAL = 25;

  private static final int LAYOUT_ITEM_RECOM_AUTHOR = 77;

  private static final int LAYOUT_FRAGMENT_MINE = 26;

  private static final int LAYOUT_ITEM_RECOM_AUTHOR_DATA = 78;

  /**
   * Turns an R.layout id into an internal index from 1 to 117. A key that was never put returns 0
   * from SparseIntArray.get, which is how getDataBinder recognises layouts it does not handle. The
   * 117 passed to the constructor is an initial capacity and matches the number of puts below.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(117  );

  static {
    // Indices follow the alphabetical order of the layout names, from activity_main at 1 to
    // widget_float_refresh at 117. Lookup does not depend on the order of the puts. Each R.layout
    // id must appear once, because a second put with the same key replaces the first index.
    layoutIndexById.put(com.pritenor.video.R.layout.activity_main, 1);
    // banner_layout gets 2. Both getDataBinder overloads look it up through this same entry.
    layoutIndexById.put(com.pritenor.video.R.layout.banner_layout, 2);
    layoutIndexById.put(com.pritenor.video.R.layout.comment_bottom, 3);
    layoutIndexById.put(com.pritenor.video.R.layout.dialog_comment_write, 4);
    layoutIndexById.put(com.pritenor.video.R.layout.dialog_danmu_write, 5);
    layoutIndexById.put(com.pritenor.video.R.layout.dialog_image_detail, 6);
    layoutIndexById.put(com.pritenor.video.R.layout.dialog_privacy, 7);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_account_manage, 8);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_all_memorials, 9);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_author_detail, 10);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_author_memorial, 11);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_author_video, 12);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_collection, 13);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_comment_detail, 14);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_config, 15);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_config_js_bridge, 16);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_guide, 17);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_history, 18);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_history_memorial, 19);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_history_video, 20);
    // fragment_home gets 21, which falls in the first group since (21 - 1) / 50 = 0.
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_home, 21);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_login, 22);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_login_bind, 23);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_login_mobile, 24);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_memorial, 25);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_mine, 26);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_nickname_edit, 27);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_notice, 28);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_playlist, 29);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_playlist_comment, 30);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_playlist_detail, 31);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_profile, 32);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_question, 33);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_search, 34);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_search_author, 35);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_search_complex, 36);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_search_memorial, 37);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_search_result, 38);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_setting, 39);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_sub_author, 40);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_subscribe, 41);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_suggest, 42);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_tabhost, 43);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_upgrade, 44);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_video_detail, 45);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_video_detail_recom, 46);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_video_feed_play, 47);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_video_small_detail, 48);
    layoutIndexById.put(com.pritenor.video.R.layout.fragment_web, 49);
    // home_banner_indicator at 50 is the last index handled by createGroupOneBinding.
    layoutIndexById.put(com.pritenor.video.R.layout.home_banner_indicator, 50);
    // home_banner_item_layout at 51 starts createGroupTwoBinding. Moving either of these two
    // entries to another index also changes which method must hold its case.
    layoutIndexById.put(com.pritenor.video.R.layout.home_banner_item_layout, 51);
    layoutIndexById.put(com.pritenor.video.R.layout.home_memorial_list_item, 52);
    layoutIndexById.put(com.pritenor.video.R.layout.home_small_video_item, 53);
    layoutIndexById.put(com.pritenor.video.R.layout.home_video_item, 54);
    layoutIndexById.put(com.pritenor.video.R.layout.item_author, 55);
    layoutIndexById.put(com.pritenor.video.R.layout.item_cardstack, 56);
    layoutIndexById.put(com.pritenor.video.R.layout.item_collection_feed_play_header, 57);
    // item_comment gets 58. getDataBinder computes (58 - 1) / 50 = 1 and sends the view to
    // createGroupTwoBinding, which builds a CommentItemBinding.
    layoutIndexById.put(com.pritenor.video.R.layout.item_comment, 58);
    layoutIndexById.put(com.pritenor.video.R.layout.item_comment_detail, 59);
    layoutIndexById.put(com.pritenor.video.R.layout.item_comment_title, 60);
    layoutIndexById.put(com.pritenor.video.R.layout.item_common_playlist, 61);
    layoutIndexById.put(com.pritenor.video.R.layout.item_history_memorial, 62);
    layoutIndexById.put(com.pritenor.video.R.layout.item_home_category, 63);
    layoutIndexById.put(com.pritenor.video.R.layout.item_list_small_video_card_feed_play, 64);
    layoutIndexById.put(com.pritenor.video.R.layout.item_memorial, 65);
    layoutIndexById.put(com.pritenor.video.R.layout.item_no_sub_title, 66);
    layoutIndexById.put(com.pritenor.video.R.layout.item_notice_common, 67);
    layoutIndexById.put(com.pritenor.video.R.layout.item_playlist, 68);
    layoutIndexById.put(com.pritenor.video.R.layout.item_playlist_card_feed_play, 69);
    layoutIndexById.put(com.pritenor.video.R.layout.item_playlist_card_video_info, 70);
    layoutIndexById.put(com.pritenor.video.R.layout.item_playlist_header, 71);
    layoutIndexById.put(com.pritenor.video.R.layout.item_playlist_header_banner, 72);
    layoutIndexById.put(com.pritenor.video.R.layout.item_playlist_header_hot, 73);
    layoutIndexById.put(com.pritenor.video.R.layout.item_playlist_header_section, 74);
    layoutIndexById.put(com.pritenor.video.R.layout.item_playlist_hot, 75);
    layoutIndexById.put(com.pritenor.video.R.layout.item_playlist_section, 76);
    layoutIndexById.put(com.pritenor.video.R.layout.item_recom_author, 77);
    layoutIndexById.put(com.pritenor.video.R.layout.item_recom_author_data, 78);
    layoutIndexById.put(com.pritenor.video.R.layout.item_recom_author_small_video_data, 79);
    layoutIndexById.put(com.pritenor.video.R.layout.item_royal_study, 80);
    layoutIndexById.put(com.pritenor.video.R.layout.item_royal_study_for_recom, 81);
    layoutIndexById.put(com.pritenor.video.R.layout.item_small_video_card_feed_play, 82);
    layoutIndexById.put(com.pritenor.video.R.layout.item_sub_memorial, 83);
    layoutIndexById.put(com.pritenor.video.R.layout.item_sub_title, 84);
    layoutIndexById.put(com.pritenor.video.R.layout.item_video_card_fallback, 85);
    layoutIndexById.put(com.pritenor.video.R.layout.item_video_card_feed_play, 86);
    layoutIndexById.put(com.pritenor.video.R.layout.item_video_category, 87);
    layoutIndexById.put(com.pritenor.video.R.layout.layout_author_detail, 88);
    layoutIndexById.put(com.pritenor.video.R.layout.mine_history_video_item, 89);
    layoutIndexById.put(com.pritenor.video.R.layout.playlist_common_title, 90);
    layoutIndexById.put(com.pritenor.video.R.layout.ready_to_play_next_notify, 91);
    layoutIndexById.put(com.pritenor.video.R.layout.search_author_item, 92);
    layoutIndexById.put(com.pritenor.video.R.layout.search_input, 93);
    layoutIndexById.put(com.pritenor.video.R.layout.search_memorial_item, 94);
    layoutIndexById.put(com.pritenor.video.R.layout.search_title_item, 95);
    layoutIndexById.put(com.pritenor.video.R.layout.search_video_item, 96);
    layoutIndexById.put(com.pritenor.video.R.layout.sub_small_video_item, 97);
    layoutIndexById.put(com.pritenor.video.R.layout.sub_video_item, 98);
    layoutIndexById.put(com.pritenor.video.R.layout.tab_category_list_layout, 99);
    // video_detail_author at 100 is the boundary entry of the second group.
    layoutIndexById.put(com.pritenor.video.R.layout.video_detail_author, 100);
    // video_detail_bottom at 101 is the first entry of the third group.
    layoutIndexById.put(com.pritenor.video.R.layout.video_detail_bottom, 101);
    layoutIndexById.put(com.pritenor.video.R.layout.video_detail_footer, 102);
    layoutIndexById.put(com.pritenor.video.R.layout.video_detail_header, 103);
    layoutIndexById.put(com.pritenor.video.R.layout.video_detail_item, 104);
    layoutIndexById.put(com.pritenor.video.R.layout.video_history_list_item, 105);
    layoutIndexById.put(com.pritenor.video.R.layout.video_item_common_card, 106);
    layoutIndexById.put(com.pritenor.video.R.layout.view_author_collection, 107);
    layoutIndexById.put(com.pritenor.video.R.layout.view_comment_image_view, 108);
    layoutIndexById.put(com.pritenor.video.R.layout.view_comment_reply_item, 109);
    layoutIndexById.put(com.pritenor.video.R.layout.view_home_categories, 110);
    layoutIndexById.put(com.pritenor.video.R.layout.view_login_input, 111);
    layoutIndexById.put(com.pritenor.video.R.layout.view_playlist_forground, 112);
    layoutIndexById.put(com.pritenor.video.R.layout.view_subscribe, 113);
    layoutIndexById.put(com.pritenor.video.R.layout.view_subscribe2, 114);
    layoutIndexById.put(com.pritenor.video.R.layout.view_verification, 115);
    layoutIndexById.put(com.pritenor.video.R.layout.view_verification_number, 116);
    // widget_float_refresh at 117 is the last entry. Its index is matched in both getDataBinder
    // overloads.
    layoutIndexById.put(com.pritenor.video.R.layout.widget_float_refresh, 117);
  }

  /**
   * Builds the binding for indices 1 to 50. A case returns a new binding only when the view's tag
   * equals "layout/" plus that case's layout name plus "_0". Otherwise it throws
   * IllegalArgumentException carrying the received tag, so a view from a different layout fails
   * loudly instead of getting the wrong binding type. banner_layout is the only case here that
   * wraps the view in an array, because its binding takes View[].
   */
  private final ViewDataBinding createGroupOneBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // internalId is the value read from layoutIndexById, not a resource id, so the labels are the
    // LAYOUT_ constants declared above.
    switch(internalId) {
      case LAYOUT_ACTIVITY_MAIN  :
      // Calling equals on the literal means a tag that is not a String simply fails the comparison
      // and reaches the throw, with no ClassCastException. A null tag never gets here, because
      // getDataBinder rejects it first.
      if ("layout/activity_main_0".equals(tag)) {
        // FrameBinding is tied to activity_main only by this case. Binding class names here often
        // differ from their layout names, so look up a layout's binding by its case, not by the
        // class name.
        return new FrameBinding(bindingComponent, view);
      }
      // Reached when the index matched activity_main but the tag string did not. The message names
      // the layout and includes the received tag, so the two can be compared.
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case LAYOUT_BANNER_LAYOUT  :
      if ("layout/banner_layout_0".equals(tag)) {
        // The single root view is wrapped as an array of length 1. The View[] overload builds the
        // same class with the full array of roots.
        return new BannerLayoutBindingImpl(bindingComponent, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      case LAYOUT_COMMENT_BOTTOM  :
      if ("layout/comment_bottom_0".equals(tag)) {
        return new CommentActionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for comment_bottom is invalid. Received: " + tag);
      case LAYOUT_DIALOG_COMMENT_WRITE  :
      if ("layout/dialog_comment_write_0".equals(tag)) {
        return new CommentWriteBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for dialog_comment_write is invalid. Received: " + tag);
      case LAYOUT_DIALOG_DANMU_WRITE  :
      if ("layout/dialog_danmu_write_0".equals(tag)) {
        return new DanmuInputBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for dialog_danmu_write is invalid. Received: " + tag);
      case LAYOUT_DIALOG_IMAGE_DETAIL  :
      if ("layout/dialog_image_detail_0".equals(tag)) {
        return new ImagePreviewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for dialog_image_detail is invalid. Received: " + tag);
      case LAYOUT_DIALOG_PRIVACY  :
      if ("layout/dialog_privacy_0".equals(tag)) {
        return new PrivacyDialogBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_ACCOUNT_MANAGE  :
      if ("layout/fragment_account_manage_0".equals(tag)) {
        // fragment_account_manage builds MineFragmentBindingImpl, while fragment_mine at 26 builds
        // MinePageBindingImpl. Both names start with Mine, so check the case before changing
        // either layout.
        return new MineFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_account_manage is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_ALL_MEMORIALS  :
      if ("layout/fragment_all_memorials_0".equals(tag)) {
        return new TabViewPagerBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_all_memorials is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_AUTHOR_DETAIL  :
      if ("layout/fragment_author_detail_0".equals(tag)) {
        return new FragmentAuthorDetailImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_author_detail is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_AUTHOR_MEMORIAL  :
      if ("layout/fragment_author_memorial_0".equals(tag)) {
        return new RefreshBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_author_memorial is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_AUTHOR_VIDEO  :
      if ("layout/fragment_author_video_0".equals(tag)) {
        // fragment_author_video builds RefreshLayoutBinding3. fragment_memorial,
        // fragment_search_author and fragment_search_complex further down use
        // RefreshLayoutBinding, RefreshLayoutBinding2 and RefreshLayoutBindingImpl, so the suffix
        // decides which layout a class belongs to.
        return new RefreshLayoutBinding3(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_author_video is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_COLLECTION  :
      if ("layout/fragment_collection_0".equals(tag)) {
        return new SimpleTitleBarBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_COMMENT_DETAIL  :
      if ("layout/fragment_comment_detail_0".equals(tag)) {
        return new FragmentCommentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_CONFIG  :
      if ("layout/fragment_config_0".equals(tag)) {
        return new ActivityConfigDebugBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_config is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_CONFIG_JS_BRIDGE  :
      if ("layout/fragment_config_js_bridge_0".equals(tag)) {
        return new UrlInputBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_config_js_bridge is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_GUIDE  :
      if ("layout/fragment_guide_0".equals(tag)) {
        return new GuideBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_HISTORY  :
      if ("layout/fragment_history_0".equals(tag)) {
        return new TabPagerBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_HISTORY_MEMORIAL  :
      if ("layout/fragment_history_memorial_0".equals(tag)) {
        return new MemorialBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_history_memorial is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_HISTORY_VIDEO  :
      if ("layout/fragment_history_video_0".equals(tag)) {
        return new VideoRecommendBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_history_video is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_HOME  :
      if ("layout/fragment_home_0".equals(tag)) {
        // fragment_home at 21 builds RefreshButtonBinding. The name of the class gives no hint of
        // the layout it serves.
        return new RefreshButtonBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_LOGIN  :
      if ("layout/fragment_login_0".equals(tag)) {
        return new FragmentLoginBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_LOGIN_BIND  :
      if ("layout/fragment_login_bind_0".equals(tag)) {
        return new LoginBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_login_bind is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_LOGIN_MOBILE  :
      if ("layout/fragment_login_mobile_0".equals(tag)) {
        return new LoginMobileBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_login_mobile is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_MEMORIAL  :
      if ("layout/fragment_memorial_0".equals(tag)) {
        return new RefreshLayoutBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_memorial is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_MINE  :
      if ("layout/fragment_mine_0".equals(tag)) {
        return new MinePageBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_NICKNAME_EDIT  :
      if ("layout/fragment_nickname_edit_0".equals(tag)) {
        return new NicknameEditBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_nickname_edit is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_NOTICE  :
      if ("layout/fragment_notice_0".equals(tag)) {
        return new NoticeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_PLAYLIST  :
      if ("layout/fragment_playlist_0".equals(tag)) {
        return new FragmentPlaylistBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_PLAYLIST_COMMENT  :
      if ("layout/fragment_playlist_comment_0".equals(tag)) {
        return new PlaylistCommentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_playlist_comment is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_PLAYLIST_DETAIL  :
      if ("layout/fragment_playlist_detail_0".equals(tag)) {
        return new PlaylistDetailBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_playlist_detail is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_PROFILE  :
      if ("layout/fragment_profile_0".equals(tag)) {
        return new ProfileItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_QUESTION  :
      if ("layout/fragment_question_0".equals(tag)) {
        return new FragmentQuestionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_SEARCH  :
      if ("layout/fragment_search_0".equals(tag)) {
        // fragment_search builds FragmentSearchHistoryBinding, and fragment_search_result at 38
        // builds SearchResultBinding2.
        return new FragmentSearchHistoryBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_SEARCH_AUTHOR  :
      if ("layout/fragment_search_author_0".equals(tag)) {
        return new RefreshLayoutBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_search_author is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_SEARCH_COMPLEX  :
      if ("layout/fragment_search_complex_0".equals(tag)) {
        return new RefreshLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_search_complex is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_SEARCH_MEMORIAL  :
      if ("layout/fragment_search_memorial_0".equals(tag)) {
        return new RefreshViewAnimatorBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_search_memorial is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_SEARCH_RESULT  :
      if ("layout/fragment_search_result_0".equals(tag)) {
        return new SearchResultBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_SETTING  :
      if ("layout/fragment_setting_0".equals(tag)) {
        return new FragmentMineSettingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_SUB_AUTHOR  :
      if ("layout/fragment_sub_author_0".equals(tag)) {
        return new FragmentSubAuthorBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sub_author is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_SUBSCRIBE  :
      if ("layout/fragment_subscribe_0".equals(tag)) {
        return new FragmentSubscribeBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_SUGGEST  :
      if ("layout/fragment_suggest_0".equals(tag)) {
        return new SuggestFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_TABHOST  :
      if ("layout/fragment_tabhost_0".equals(tag)) {
        return new CategoriesTabHostBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tabhost is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_UPGRADE  :
      if ("layout/fragment_upgrade_0".equals(tag)) {
        return new FragmentUpgradeBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_upgrade is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_VIDEO_DETAIL  :
      if ("layout/fragment_video_detail_0".equals(tag)) {
        return new VideoPlayerBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_VIDEO_DETAIL_RECOM  :
      if ("layout/fragment_video_detail_recom_0".equals(tag)) {
        // fragment_video_detail_recom builds AuthorDetailBinding here, while layout_author_detail
        // builds AuthorDetailBinding2 in the second group. Swapping the two would still compile,
        // since both are returned as ViewDataBinding.
        return new AuthorDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_video_detail_recom is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_VIDEO_FEED_PLAY  :
      if ("layout/fragment_video_feed_play_0".equals(tag)) {
        return new FragmentVideoFeedPlayBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_video_feed_play is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_VIDEO_SMALL_DETAIL  :
      if ("layout/fragment_video_small_detail_0".equals(tag)) {
        return new FragmentVideoSmallDetailBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_video_small_detail is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_WEB  :
      if ("layout/fragment_web_0".equals(tag)) {
        return new FragmentWebBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      case LAYOUT_HOME_BANNER_INDICATOR  :
      if ("layout/home_banner_indicator_0".equals(tag)) {
        // home_banner_indicator, index 50, is the last case this method can receive from
        // getDataBinder.
        return new HomeBannerIndicatorBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for home_banner_indicator is invalid. Received: " + tag);
    }
    // Reached only when internalId has no case here. getDataBinder sends only indices 1 to 50 to
    // this method, and each of them has a case, so this null comes back only if some other caller
    // passes a different index.
    return null;
  }

  /**
   * Builds bindings for indices 51 to 100 under the same tag rule as createGroupOneBinding: a
   * matching tag gives a new binding, and a mismatch throws IllegalArgumentException. Every case
   * in this method passes the single view directly, since none of these bindings takes a View[].
   */
  private final ViewDataBinding createGroupTwoBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // All fifty labels from 51 to 100 have a case below, so any index getDataBinder routes here is
    // handled.
    switch(internalId) {
      case LAYOUT_HOME_BANNER_ITEM_LAYOUT  :
      if ("layout/home_banner_item_layout_0".equals(tag)) {
        return new BannerItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for home_banner_item_layout is invalid. Received: " + tag);
      case LAYOUT_HOME_MEMORIAL_LIST_ITEM  :
      if ("layout/home_memorial_list_item_0".equals(tag)) {
        return new MemorialsRecyclerBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for home_memorial_list_item is invalid. Received: " + tag);
      case LAYOUT_HOME_SMALL_VIDEO_ITEM  :
      if ("layout/home_small_video_item_0".equals(tag)) {
        // home_small_video_item at 53 builds VideoItemBinding, and home_video_item at 54 builds
        // VideoItemBinding2. The two layouts are told apart only by their indices and tag strings.
        return new VideoItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for home_small_video_item is invalid. Received: " + tag);
      case LAYOUT_HOME_VIDEO_ITEM  :
      if ("layout/home_video_item_0".equals(tag)) {
        return new VideoItemBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for home_video_item is invalid. Received: " + tag);
      case LAYOUT_ITEM_AUTHOR  :
      if ("layout/item_author_0".equals(tag)) {
        // item_author at 55 builds ItemAuthorBindingImpl2, while video_detail_author at 100 builds
        // ItemAuthorBindingImpl. Exchanging the two constructors would compile but give each
        // layout the other's class.
        return new ItemAuthorBindingImpl2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_author is invalid. Received: " + tag);
      case LAYOUT_ITEM_CARDSTACK  :
      if ("layout/item_cardstack_0".equals(tag)) {
        return new PlaylistBannerBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_cardstack is invalid. Received: " + tag);
      case LAYOUT_ITEM_COLLECTION_FEED_PLAY_HEADER  :
      if ("layout/item_collection_feed_play_header_0".equals(tag)) {
        return new CollectionHeaderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_collection_feed_play_header is invalid. Received: " + tag);
      case LAYOUT_ITEM_COMMENT  :
      if ("layout/item_comment_0".equals(tag)) {
        // Worked path: R.layout.item_comment maps to 58, (58 - 1) / 50 = 1 selects this method,
        // and a view tagged "layout/item_comment_0" gets a new CommentItemBinding. A view with any
        // other tag throws on the next line.
        return new CommentItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      case LAYOUT_ITEM_COMMENT_DETAIL  :
      if ("layout/item_comment_detail_0".equals(tag)) {
        return new CommentReplyItemBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
      case LAYOUT_ITEM_COMMENT_TITLE  :
      if ("layout/item_comment_title_0".equals(tag)) {
        return new DividerTitleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_comment_title is invalid. Received: " + tag);
      case LAYOUT_ITEM_COMMON_PLAYLIST  :
      if ("layout/item_common_playlist_0".equals(tag)) {
        // item_common_playlist builds MemorialItemBinding3. The MemorialItemBinding,
        // MemorialItemBinding2 and MemorialItemBindingImpl classes go to search_memorial_item,
        // item_sub_memorial and item_royal_study_for_recom.
        return new MemorialItemBinding3(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_common_playlist is invalid. Received: " + tag);
      case LAYOUT_ITEM_HISTORY_MEMORIAL  :
      if ("layout/item_history_memorial_0".equals(tag)) {
        return new ItemHistoryMemorialBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_history_memorial is invalid. Received: " + tag);
      case LAYOUT_ITEM_HOME_CATEGORY  :
      if ("layout/item_home_category_0".equals(tag)) {
        return new CategoryItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
      case LAYOUT_ITEM_LIST_SMALL_VIDEO_CARD_FEED_PLAY  :
      if ("layout/item_list_small_video_card_feed_play_0".equals(tag)) {
        return new PlaylistCardBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_list_small_video_card_feed_play is invalid. Received: " + tag);
      case LAYOUT_ITEM_MEMORIAL  :
      if ("layout/item_memorial_0".equals(tag)) {
        return new ItemMemorialBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_memorial is invalid. Received: " + tag);
      case LAYOUT_ITEM_NO_SUB_TITLE  :
      if ("layout/item_no_sub_title_0".equals(tag)) {
        return new ItemNoSubTitleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_no_sub_title is invalid. Received: " + tag);
      case LAYOUT_ITEM_NOTICE_COMMON  :
      if ("layout/item_notice_common_0".equals(tag)) {
        return new NoticeItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_notice_common is invalid. Received: " + tag);
      case LAYOUT_ITEM_PLAYLIST  :
      if ("layout/item_playlist_0".equals(tag)) {
        return new PlaylistDescBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
      case LAYOUT_ITEM_PLAYLIST_CARD_FEED_PLAY  :
      if ("layout/item_playlist_card_feed_play_0".equals(tag)) {
        return new VideoPlayerCardBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_playlist_card_feed_play is invalid. Received: " + tag);
      case LAYOUT_ITEM_PLAYLIST_CARD_VIDEO_INFO  :
      if ("layout/item_playlist_card_video_info_0".equals(tag)) {
        return new VideoLikeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_playlist_card_video_info is invalid. Received: " + tag);
      case LAYOUT_ITEM_PLAYLIST_HEADER  :
      if ("layout/item_playlist_header_0".equals(tag)) {
        return new HomeHeaderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_playlist_header is invalid. Received: " + tag);
      case LAYOUT_ITEM_PLAYLIST_HEADER_BANNER  :
      if ("layout/item_playlist_header_banner_0".equals(tag)) {
        // item_playlist_header_banner builds BannerBindingImpl. That is a different class from
        // BannerLayoutBindingImpl, which banner_layout builds with a View[].
        return new BannerBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_playlist_header_banner is invalid. Received: " + tag);
      case LAYOUT_ITEM_PLAYLIST_HEADER_HOT  :
      if ("layout/item_playlist_header_hot_0".equals(tag)) {
        return new PlaylistHotBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_playlist_header_hot is invalid. Received: " + tag);
      case LAYOUT_ITEM_PLAYLIST_HEADER_SECTION  :
      if ("layout/item_playlist_header_section_0".equals(tag)) {
        return new PlaylistHeaderSectionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_playlist_header_section is invalid. Received: " + tag);
      case LAYOUT_ITEM_PLAYLIST_HOT  :
      if ("layout/item_playlist_hot_0".equals(tag)) {
        return new ItemPlaylistHotBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_playlist_hot is invalid. Received: " + tag);
      case LAYOUT_ITEM_PLAYLIST_SECTION  :
      if ("layout/item_playlist_section_0".equals(tag)) {
        return new PlaylistSectionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_playlist_section is invalid. Received: " + tag);
      case LAYOUT_ITEM_RECOM_AUTHOR  :
      if ("layout/item_recom_author_0".equals(tag)) {
        return new AuthorItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_recom_author is invalid. Received: " + tag);
      case LAYOUT_ITEM_RECOM_AUTHOR_DATA  :
      if ("layout/item_recom_author_data_0".equals(tag)) {
        return new RecommendDataItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_recom_author_data is invalid. Received: " + tag);
      case LAYOUT_ITEM_RECOM_AUTHOR_SMALL_VIDEO_DATA  :
      if ("layout/item_recom_author_small_video_data_0".equals(tag)) {
        return new RecomVideoFlagBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_recom_author_small_video_data is invalid. Received: " + tag);
      case LAYOUT_ITEM_ROYAL_STUDY  :
      if ("layout/item_royal_study_0".equals(tag)) {
        return new ItemMemorialBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_royal_study is invalid. Received: " + tag);
      case LAYOUT_ITEM_ROYAL_STUDY_FOR_RECOM  :
      if ("layout/item_royal_study_for_recom_0".equals(tag)) {
        return new MemorialItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_royal_study_for_recom is invalid. Received: " + tag);
      case LAYOUT_ITEM_SMALL_VIDEO_CARD_FEED_PLAY  :
      if ("layout/item_small_video_card_feed_play_0".equals(tag)) {
        return new VideoFeedItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_small_video_card_feed_play is invalid. Received: " + tag);
      case LAYOUT_ITEM_SUB_MEMORIAL  :
      if ("layout/item_sub_memorial_0".equals(tag)) {
        return new MemorialItemBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_sub_memorial is invalid. Received: " + tag);
      case LAYOUT_ITEM_SUB_TITLE  :
      if ("layout/item_sub_title_0".equals(tag)) {
        return new SubTitleAuthorsBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_sub_title is invalid. Received: " + tag);
      case LAYOUT_ITEM_VIDEO_CARD_FALLBACK  :
      if ("layout/item_video_card_fallback_0".equals(tag)) {
        return new ImageTextBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_video_card_fallback is invalid. Received: " + tag);
      case LAYOUT_ITEM_VIDEO_CARD_FEED_PLAY  :
      if ("layout/item_video_card_feed_play_0".equals(tag)) {
        // item_video_card_feed_play builds VideoItemBinding3, the third of the VideoItemBinding
        // classes handled in this method.
        return new VideoItemBinding3(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_video_card_feed_play is invalid. Received: " + tag);
      case LAYOUT_ITEM_VIDEO_CATEGORY  :
      if ("layout/item_video_category_0".equals(tag)) {
        return new CategoryListBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_video_category is invalid. Received: " + tag);
      case LAYOUT_LAYOUT_AUTHOR_DETAIL  :
      if ("layout/layout_author_detail_0".equals(tag)) {
        return new AuthorDetailBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_author_detail is invalid. Received: " + tag);
      case LAYOUT_MINE_HISTORY_VIDEO_ITEM  :
      if ("layout/mine_history_video_item_0".equals(tag)) {
        return new VideoCardBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for mine_history_video_item is invalid. Received: " + tag);
      case LAYOUT_PLAYLIST_COMMON_TITLE  :
      if ("layout/playlist_common_title_0".equals(tag)) {
        return new TitleItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for playlist_common_title is invalid. Received: " + tag);
      case LAYOUT_READY_TO_PLAY_NEXT_NOTIFY  :
      if ("layout/ready_to_play_next_notify_0".equals(tag)) {
        return new FragmentEmptyBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for ready_to_play_next_notify is invalid. Received: " + tag);
      case LAYOUT_SEARCH_AUTHOR_ITEM  :
      if ("layout/search_author_item_0".equals(tag)) {
        return new SearchAuthorItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for search_author_item is invalid. Received: " + tag);
      case LAYOUT_SEARCH_INPUT  :
      if ("layout/search_input_0".equals(tag)) {
        return new SearchBarBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for search_input is invalid. Received: " + tag);
      case LAYOUT_SEARCH_MEMORIAL_ITEM  :
      if ("layout/search_memorial_item_0".equals(tag)) {
        return new MemorialItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for search_memorial_item is invalid. Received: " + tag);
      case LAYOUT_SEARCH_TITLE_ITEM  :
      if ("layout/search_title_item_0".equals(tag)) {
        return new ItemTitleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for search_title_item is invalid. Received: " + tag);
      case LAYOUT_SEARCH_VIDEO_ITEM  :
      if ("layout/search_video_item_0".equals(tag)) {
        return new SearchVideoBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for search_video_item is invalid. Received: " + tag);
      case LAYOUT_SUB_SMALL_VIDEO_ITEM  :
      if ("layout/sub_small_video_item_0".equals(tag)) {
        return new VideoItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for sub_small_video_item is invalid. Received: " + tag);
      case LAYOUT_SUB_VIDEO_ITEM  :
      if ("layout/sub_video_item_0".equals(tag)) {
        return new ItemVideoPlayBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for sub_video_item is invalid. Received: " + tag);
      case LAYOUT_TAB_CATEGORY_LIST_LAYOUT  :
      if ("layout/tab_category_list_layout_0".equals(tag)) {
        return new HomeTitleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for tab_category_list_layout is invalid. Received: " + tag);
      case LAYOUT_VIDEO_DETAIL_AUTHOR  :
      if ("layout/video_detail_author_0".equals(tag)) {
        // video_detail_author at 100 is the last index this method handles, since (100 - 1) / 50 =
        // 1.
        return new ItemAuthorBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for video_detail_author is invalid. Received: " + tag);
    }
    // Same fallback as in createGroupOneBinding. It is reached only for an index that has no case
    // in this method.
    return null;
  }

  /**
   * Builds bindings for indices 101 to 117, the remainder after two groups of 50, with the same
   * tag check and exception as the other groups. widget_float_refresh is the one case here whose
   * binding takes a View[].
   */
  private final ViewDataBinding createGroupThreeBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_VIDEO_DETAIL_BOTTOM  :
      if ("layout/video_detail_bottom_0".equals(tag)) {
        // video_detail_bottom at 101 is the first index here, since (101 - 1) / 50 = 2. It builds
        // PlayerActionBarBinding.
        return new PlayerActionBarBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for video_detail_bottom is invalid. Received: " + tag);
      case LAYOUT_VIDEO_DETAIL_FOOTER  :
      if ("layout/video_detail_footer_0".equals(tag)) {
        return new VideoDetailFooterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for video_detail_footer is invalid. Received: " + tag);
      case LAYOUT_VIDEO_DETAIL_HEADER  :
      if ("layout/video_detail_header_0".equals(tag)) {
        return new VideoDetailHeaderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for video_detail_header is invalid. Received: " + tag);
      case LAYOUT_VIDEO_DETAIL_ITEM  :
      if ("layout/video_detail_item_0".equals(tag)) {
        return new VideoDetailItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for video_detail_item is invalid. Received: " + tag);
      case LAYOUT_VIDEO_HISTORY_LIST_ITEM  :
      if ("layout/video_history_list_item_0".equals(tag)) {
        // video_history_list_item at 105 builds VideoDetailListItemBindingImpl. video_detail_item
        // at 104 above builds VideoDetailItemBindingImpl.
        return new VideoDetailListItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for video_history_list_item is invalid. Received: " + tag);
      case LAYOUT_VIDEO_ITEM_COMMON_CARD  :
      if ("layout/video_item_common_card_0".equals(tag)) {
        return new VideoTitleBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for video_item_common_card is invalid. Received: " + tag);
      case LAYOUT_VIEW_AUTHOR_COLLECTION  :
      if ("layout/view_author_collection_0".equals(tag)) {
        return new ViewAuthorCollectionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_author_collection is invalid. Received: " + tag);
      case LAYOUT_VIEW_COMMENT_IMAGE_VIEW  :
      if ("layout/view_comment_image_view_0".equals(tag)) {
        return new CommentImageViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_comment_image_view is invalid. Received: " + tag);
      case LAYOUT_VIEW_COMMENT_REPLY_ITEM  :
      if ("layout/view_comment_reply_item_0".equals(tag)) {
        return new ReplyPreviewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_comment_reply_item is invalid. Received: " + tag);
      case LAYOUT_VIEW_HOME_CATEGORIES  :
      if ("layout/view_home_categories_0".equals(tag)) {
        // view_home_categories builds CategoryListBinding, while item_video_category in the second
        // group builds CategoryListBinding2.
        return new CategoryListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_home_categories is invalid. Received: " + tag);
      case LAYOUT_VIEW_LOGIN_INPUT  :
      if ("layout/view_login_input_0".equals(tag)) {
        return new LoginInputBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_login_input is invalid. Received: " + tag);
      case LAYOUT_VIEW_PLAYLIST_FORGROUND  :
      if ("layout/view_playlist_forground_0".equals(tag)) {
        return new ViewPlaylistForegroundBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_playlist_forground is invalid. Received: " + tag);
      case LAYOUT_VIEW_SUBSCRIBE  :
      if ("layout/view_subscribe_0".equals(tag)) {
        return new SubscribeLoadingBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_subscribe is invalid. Received: " + tag);
      case LAYOUT_VIEW_SUBSCRIBE2  :
      if ("layout/view_subscribe2_0".equals(tag)) {
        return new LoadingViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_subscribe2 is invalid. Received: " + tag);
      case LAYOUT_VIEW_VERIFICATION  :
      if ("layout/view_verification_0".equals(tag)) {
        return new VerificationBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_verification is invalid. Received: " + tag);
      case LAYOUT_VIEW_VERIFICATION_NUMBER  :
      if ("layout/view_verification_number_0".equals(tag)) {
        return new VerificationNumberBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_verification_number is invalid. Received: " + tag);
      case LAYOUT_WIDGET_FLOAT_REFRESH  :
      if ("layout/widget_float_refresh_0".equals(tag)) {
        // The single root is wrapped in an array of length 1, as banner_layout is in the first
        // group. The View[] overload passes every root instead.
        return new FloatRefreshBinding(bindingComponent, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for widget_float_refresh is invalid. Received: " + tag);
    }
    // Reached only for an index outside 101 to 117. Each index in that range has a case above.
    return null;
  }

  /**
   * Returns the other mappers that the androidx data binding runtime consults alongside this one.
   * A null from getDataBinder here leaves the layout to them. The list is built fresh on each
   * call, so changes a caller makes to it do not carry over.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
    ) {
    // The capacity of 3 matches the three mappers added below. The list can still grow past it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list order follows the add calls: the androidx base adapters mapper, then the one from
    // com.pritenor.player, then the one in app.databinding.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This DataBinderMapperImpl is the one imported from com.pritenor.player, not an androidx
    // class. The fully qualified name on the line above keeps the two apart.
    result.add(new DataBinderMapperImpl());
    // The package prefix is required here as well. Inside this class the simple name
    // AppDataBinderMapper refers to the class itself, so without the prefix this line would add
    // another instance of this mapper instead of the one in app.databinding.
    result.add(new app.databinding.AppDataBinderMapper());
    return result;
  }

  /**
   * Looks the id up in BrIdNames.idToBrName. SparseArray.get returns null for a missing key, so
   * ids 0 to 33 give a name, for example 4 gives "video". Any other id, negative or above 33,
   * gives null rather than an exception. The first call loads BrIdNames and runs its static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrName =BrIdNames.idToBrName.get(localId);
    return tmpBrName;
  }

  /**
   * Single-root path. It translates the layout id to an internal index, returns null for layouts
   * not in layoutIndexById, requires a non-null tag, then picks a group method by range. That
   * method either builds the binding or throws on a tag mismatch. Example:
   * R.layout.video_detail_footer maps to 102, (102 - 1) / 50 = 2, so createGroupThreeBinding
   * builds a VideoDetailFooterBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Gives 0 when layoutId is absent, for instance a layout without data binding or one that
    // another mapper from collectDependencies serves.
    int internalId = layoutIndexById.get(layoutId);
    // Stored indices start at 1 and none is negative, so this test separates found from not found.
    // Unknown layouts return null without the view's tag being read.
    if(internalId > 0) {
      // The tag is read once, before any case is chosen, and the same value is passed to the group
      // method for comparison.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a fixed message. A tag that is present but wrong fails
        // later with an IllegalArgumentException that names the layout.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids 1-50, 51-100 and 101-117 are handled by separate groups
      switch((internalId - 1) / 50) {
        // Indices 1 through 50 land here: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0:  {
          return createGroupOneBinding(bindingComponent, view, internalId, tag);
        }
        // Indices 51 through 100 land here: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:  {
          return createGroupTwoBinding(bindingComponent, view, internalId, tag);
        }
        // Indices 101 through 117 land here. Only an index of 151 or more would give 3 and fall
        // through, and layoutIndexById holds none that high.
        case 2:  {
          return createGroupThreeBinding(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Returned for unknown layouts and for a switch value with no case. Neither situation throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A string not in LayoutTagMap, such
   * as "layout/item_comment_1", gives null from the HashMap, and the conditional turns that into 0
   * before unboxing, so no NullPointerException comes from the Integer. "layout/item_comment_0"
   * gives R.layout.item_comment.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching LayoutTagMap, so such calls do not load that
    // nested class.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch. 0 doubles as the not-found
    // value, matching what SparseIntArray returns for a missing key elsewhere in this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root path, for bindings built over several root views. Only banner_layout and
   * widget_float_refresh have cases. Any other known layout passed this way gets null, as does an
   * unknown layout or a null or empty array. Only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length check is needed because views[0] is read below, and an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIndexById lookup as the single-view overload, so the case labels below
    // are internal indices 2 and 117.
    int internalId = layoutIndexById.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is consulted. The tags of the other roots are not read here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view overload, this switch is not split into ranges, since it has just
      // two cases.
      switch(internalId) {
        case LAYOUT_BANNER_LAYOUT  :
        if ("layout/banner_layout_0".equals(tag)) {
          // The whole array is passed on, so a banner_layout with three roots gives the binding
          // all three. The single-view path passes an array of length 1.
          return new BannerLayoutBindingImpl(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
        case LAYOUT_WIDGET_FLOAT_REFRESH  :
        if ("layout/widget_float_refresh_0".equals(tag)) {
          // As with banner_layout, a views[0] tag other than "layout/widget_float_refresh_0"
          // throws on the next line instead of returning null.
          return new FloatRefreshBinding(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for widget_float_refresh is invalid. Received: " + tag);
      }
    }
    // Also returned for indices that exist in layoutIndexById but have no case here, such as 58
    // for item_comment.
    return null;
  }

  /**
   * Holds the tag-to-layout table that getLayoutId uses. Because it is a nested static class, its
   * static block runs on first use, which is the first getLayoutId call with a non-null tag, not
   * when AppDataBinderMapper loads. Its keys must be the same strings the group methods compare
   * tags against, or the two lookups will disagree about a view.
   */
  private static class LayoutTagMap {
    /**
     * 117 is only the initial capacity passed to HashMap. The map grows as needed and does not cap
     * the number of entries.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(117);
    static {
      // Each key is "layout/", the layout name, then "_0". The value is the R.layout resource id,
      // not the internal index that layoutIndexById assigns.
      tagToLayoutId.put("layout/activity_main_0", com.pritenor.video.R.layout.activity_main);
      // Maps to R.layout.banner_layout no matter which getDataBinder overload later builds its
      // binding.
      tagToLayoutId.put("layout/banner_layout_0", com.pritenor.video.R.layout.banner_layout);
      tagToLayoutId.put("layout/comment_bottom_0", com.pritenor.video.R.layout.comment_bottom);
      tagToLayoutId.put("layout/dialog_comment_write_0", com.pritenor.video.R.layout.dialog_comment_write);
      tagToLayoutId.put("layout/dialog_danmu_write_0", com.pritenor.video.R.layout.dialog_danmu_write);
      tagToLayoutId.put("layout/dialog_image_detail_0", com.pritenor.video.R.layout.dialog_image_detail);
      tagToLayoutId.put("layout/dialog_privacy_0", com.pritenor.video.R.layout.dialog_privacy);
      tagToLayoutId.put("layout/fragment_account_manage_0", com.pritenor.video.R.layout.fragment_account_manage);
      tagToLayoutId.put("layout/fragment_all_memorials_0", com.pritenor.video.R.layout.fragment_all_memorials);
      tagToLayoutId.put("layout/fragment_author_detail_0", com.pritenor.video.R.layout.fragment_author_detail);
      tagToLayoutId.put("layout/fragment_author_memorial_0", com.pritenor.video.R.layout.fragment_author_memorial);
      tagToLayoutId.put("layout/fragment_author_video_0", com.pritenor.video.R.layout.fragment_author_video);
      tagToLayoutId.put("layout/fragment_collection_0", com.pritenor.video.R.layout.fragment_collection);
      tagToLayoutId.put("layout/fragment_comment_detail_0", com.pritenor.video.R.layout.fragment_comment_detail);
      tagToLayoutId.put("layout/fragment_config_0", com.pritenor.video.R.layout.fragment_config);
      tagToLayoutId.put("layout/fragment_config_js_bridge_0", com.pritenor.video.R.layout.fragment_config_js_bridge);
      tagToLayoutId.put("layout/fragment_guide_0", com.pritenor.video.R.layout.fragment_guide);
      tagToLayoutId.put("layout/fragment_history_0", com.pritenor.video.R.layout.fragment_history);
      tagToLayoutId.put("layout/fragment_history_memorial_0", com.pritenor.video.R.layout.fragment_history_memorial);
      tagToLayoutId.put("layout/fragment_history_video_0", com.pritenor.video.R.layout.fragment_history_video);
      tagToLayoutId.put("layout/fragment_home_0", com.pritenor.video.R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_login_0", com.pritenor.video.R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_login_bind_0", com.pritenor.video.R.layout.fragment_login_bind);
      tagToLayoutId.put("layout/fragment_login_mobile_0", com.pritenor.video.R.layout.fragment_login_mobile);
      tagToLayoutId.put("layout/fragment_memorial_0", com.pritenor.video.R.layout.fragment_memorial);
      tagToLayoutId.put("layout/fragment_mine_0", com.pritenor.video.R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_nickname_edit_0", com.pritenor.video.R.layout.fragment_nickname_edit);
      tagToLayoutId.put("layout/fragment_notice_0", com.pritenor.video.R.layout.fragment_notice);
      tagToLayoutId.put("layout/fragment_playlist_0", com.pritenor.video.R.layout.fragment_playlist);
      tagToLayoutId.put("layout/fragment_playlist_comment_0", com.pritenor.video.R.layout.fragment_playlist_comment);
      tagToLayoutId.put("layout/fragment_playlist_detail_0", com.pritenor.video.R.layout.fragment_playlist_detail);
      tagToLayoutId.put("layout/fragment_profile_0", com.pritenor.video.R.layout.fragment_profile);
      tagToLayoutId.put("layout/fragment_question_0", com.pritenor.video.R.layout.fragment_question);
      tagToLayoutId.put("layout/fragment_search_0", com.pritenor.video.R.layout.fragment_search);
      tagToLayoutId.put("layout/fragment_search_author_0", com.pritenor.video.R.layout.fragment_search_author);
      tagToLayoutId.put("layout/fragment_search_complex_0", com.pritenor.video.R.layout.fragment_search_complex);
      tagToLayoutId.put("layout/fragment_search_memorial_0", com.pritenor.video.R.layout.fragment_search_memorial);
      tagToLayoutId.put("layout/fragment_search_result_0", com.pritenor.video.R.layout.fragment_search_result);
      tagToLayoutId.put("layout/fragment_setting_0", com.pritenor.video.R.layout.fragment_setting);
      tagToLayoutId.put("layout/fragment_sub_author_0", com.pritenor.video.R.layout.fragment_sub_author);
      tagToLayoutId.put("layout/fragment_subscribe_0", com.pritenor.video.R.layout.fragment_subscribe);
      tagToLayoutId.put("layout/fragment_suggest_0", com.pritenor.video.R.layout.fragment_suggest);
      tagToLayoutId.put("layout/fragment_tabhost_0", com.pritenor.video.R.layout.fragment_tabhost);
      tagToLayoutId.put("layout/fragment_upgrade_0", com.pritenor.video.R.layout.fragment_upgrade);
      tagToLayoutId.put("layout/fragment_video_detail_0", com.pritenor.video.R.layout.fragment_video_detail);
      tagToLayoutId.put("layout/fragment_video_detail_recom_0", com.pritenor.video.R.layout.fragment_video_detail_recom);
      tagToLayoutId.put("layout/fragment_video_feed_play_0", com.pritenor.video.R.layout.fragment_video_feed_play);
      tagToLayoutId.put("layout/fragment_video_small_detail_0", com.pritenor.video.R.layout.fragment_video_small_detail);
      tagToLayoutId.put("layout/fragment_web_0", com.pritenor.video.R.layout.fragment_web);
      tagToLayoutId.put("layout/home_banner_indicator_0", com.pritenor.video.R.layout.home_banner_indicator);
      tagToLayoutId.put("layout/home_banner_item_layout_0", com.pritenor.video.R.layout.home_banner_item_layout);
      tagToLayoutId.put("layout/home_memorial_list_item_0", com.pritenor.video.R.layout.home_memorial_list_item);
      tagToLayoutId.put("layout/home_small_video_item_0", com.pritenor.video.R.layout.home_small_video_item);
      tagToLayoutId.put("layout/home_video_item_0", com.pritenor.video.R.layout.home_video_item);
      tagToLayoutId.put("layout/item_author_0", com.pritenor.video.R.layout.item_author);
      tagToLayoutId.put("layout/item_cardstack_0", com.pritenor.video.R.layout.item_cardstack);
      tagToLayoutId.put("layout/item_collection_feed_play_header_0", com.pritenor.video.R.layout.item_collection_feed_play_header);
      tagToLayoutId.put("layout/item_comment_0", com.pritenor.video.R.layout.item_comment);
      tagToLayoutId.put("layout/item_comment_detail_0", com.pritenor.video.R.layout.item_comment_detail);
      tagToLayoutId.put("layout/item_comment_title_0", com.pritenor.video.R.layout.item_comment_title);
      tagToLayoutId.put("layout/item_common_playlist_0", com.pritenor.video.R.layout.item_common_playlist);
      tagToLayoutId.put("layout/item_history_memorial_0", com.pritenor.video.R.layout.item_history_memorial);
      tagToLayoutId.put("layout/item_home_category_0", com.pritenor.video.R.layout.item_home_category);
      tagToLayoutId.put("layout/item_list_small_video_card_feed_play_0", com.pritenor.video.R.layout.item_list_small_video_card_feed_play);
      tagToLayoutId.put("layout/item_memorial_0", com.pritenor.video.R.layout.item_memorial);
      tagToLayoutId.put("layout/item_no_sub_title_0", com.pritenor.video.R.layout.item_no_sub_title);
      tagToLayoutId.put("layout/item_notice_common_0", com.pritenor.video.R.layout.item_notice_common);
      tagToLayoutId.put("layout/item_playlist_0", com.pritenor.video.R.layout.item_playlist);
      tagToLayoutId.put("layout/item_playlist_card_feed_play_0", com.pritenor.video.R.layout.item_playlist_card_feed_play);
      tagToLayoutId.put("layout/item_playlist_card_video_info_0", com.pritenor.video.R.layout.item_playlist_card_video_info);
      tagToLayoutId.put("layout/item_playlist_header_0", com.pritenor.video.R.layout.item_playlist_header);
      tagToLayoutId.put("layout/item_playlist_header_banner_0", com.pritenor.video.R.layout.item_playlist_header_banner);
      tagToLayoutId.put("layout/item_playlist_header_hot_0", com.pritenor.video.R.layout.item_playlist_header_hot);
      tagToLayoutId.put("layout/item_playlist_header_section_0", com.pritenor.video.R.layout.item_playlist_header_section);
      tagToLayoutId.put("layout/item_playlist_hot_0", com.pritenor.video.R.layout.item_playlist_hot);
      tagToLayoutId.put("layout/item_playlist_section_0", com.pritenor.video.R.layout.item_playlist_section);
      tagToLayoutId.put("layout/item_recom_author_0", com.pritenor.video.R.layout.item_recom_author);
      tagToLayoutId.put("layout/item_recom_author_data_0", com.pritenor.video.R.layout.item_recom_author_data);
      tagToLayoutId.put("layout/item_recom_author_small_video_data_0", com.pritenor.video.R.layout.item_recom_author_small_video_data);
      tagToLayoutId.put("layout/item_royal_study_0", com.pritenor.video.R.layout.item_royal_study);
      tagToLayoutId.put("layout/item_royal_study_for_recom_0", com.pritenor.video.R.layout.item_royal_study_for_recom);
      tagToLayoutId.put("layout/item_small_video_card_feed_play_0", com.pritenor.video.R.layout.item_small_video_card_feed_play);
      tagToLayoutId.put("layout/item_sub_memorial_0", com.pritenor.video.R.layout.item_sub_memorial);
      tagToLayoutId.put("layout/item_sub_title_0", com.pritenor.video.R.layout.item_sub_title);
      tagToLayoutId.put("layout/item_video_card_fallback_0", com.pritenor.video.R.layout.item_video_card_fallback);
      tagToLayoutId.put("layout/item_video_card_feed_play_0", com.pritenor.video.R.layout.item_video_card_feed_play);
      tagToLayoutId.put("layout/item_video_category_0", com.pritenor.video.R.layout.item_video_category);
      tagToLayoutId.put("layout/layout_author_detail_0", com.pritenor.video.R.layout.layout_author_detail);
      tagToLayoutId.put("layout/mine_history_video_item_0", com.pritenor.video.R.layout.mine_history_video_item);
      tagToLayoutId.put("layout/playlist_common_title_0", com.pritenor.video.R.layout.playlist_common_title);
      tagToLayoutId.put("layout/ready_to_play_next_notify_0", com.pritenor.video.R.layout.ready_to_play_next_notify);
      tagToLayoutId.put("layout/search_author_item_0", com.pritenor.video.R.layout.search_author_item);
      tagToLayoutId.put("layout/search_input_0", com.pritenor.video.R.layout.search_input);
      tagToLayoutId.put("layout/search_memorial_item_0", com.pritenor.video.R.layout.search_memorial_item);
      tagToLayoutId.put("layout/search_title_item_0", com.pritenor.video.R.layout.search_title_item);
      tagToLayoutId.put("layout/search_video_item_0", com.pritenor.video.R.layout.search_video_item);
      tagToLayoutId.put("layout/sub_small_video_item_0", com.pritenor.video.R.layout.sub_small_video_item);
      tagToLayoutId.put("layout/sub_video_item_0", com.pritenor.video.R.layout.sub_video_item);
      tagToLayoutId.put("layout/tab_category_list_layout_0", com.pritenor.video.R.layout.tab_category_list_layout);
      tagToLayoutId.put("layout/video_detail_author_0", com.pritenor.video.R.layout.video_detail_author);
      tagToLayoutId.put("layout/video_detail_bottom_0", com.pritenor.video.R.layout.video_detail_bottom);
      tagToLayoutId.put("layout/video_detail_footer_0", com.pritenor.video.R.layout.video_detail_footer);
      tagToLayoutId.put("layout/video_detail_header_0", com.pritenor.video.R.layout.video_detail_header);
      tagToLayoutId.put("layout/video_detail_item_0", com.pritenor.video.R.layout.video_detail_item);
      tagToLayoutId.put("layout/video_history_list_item_0", com.pritenor.video.R.layout.video_history_list_item);
      tagToLayoutId.put("layout/video_item_common_card_0", com.pritenor.video.R.layout.video_item_common_card);
      tagToLayoutId.put("layout/view_author_collection_0", com.pritenor.video.R.layout.view_author_collection);
      tagToLayoutId.put("layout/view_comment_image_view_0", com.pritenor.video.R.layout.view_comment_image_view);
      tagToLayoutId.put("layout/view_comment_reply_item_0", com.pritenor.video.R.layout.view_comment_reply_item);
      tagToLayoutId.put("layout/view_home_categories_0", com.pritenor.video.R.layout.view_home_categories);
      tagToLayoutId.put("layout/view_login_input_0", com.pritenor.video.R.layout.view_login_input);
      tagToLayoutId.put("layout/view_playlist_forground_0", com.pritenor.video.R.layout.view_playlist_forground);
      tagToLayoutId.put("layout/view_subscribe_0", com.pritenor.video.R.layout.view_subscribe);
      tagToLayoutId.put("layout/view_subscribe2_0", com.pritenor.video.R.layout.view_subscribe2);
      tagToLayoutId.put("layout/view_verification_0", com.pritenor.video.R.layout.view_verification);
      tagToLayoutId.put("layout/view_verification_number_0", com.pritenor.video.R.layout.view_verification_number);
      // The last of 117 entries, one for each layout in layoutIndexById. Both tables hold the same
      // set of layouts.
      tagToLayoutId.put("layout/widget_float_refresh_0", com.pritenor.video.R.layout.widget_float_refresh);
    }
  }

  /**
   * Holds the reverse table of binding property ids, read only by convertBrIdToString. Like
   * LayoutTagMap, its static block runs on first use, so the 34 strings are not created until a
   * name is first requested.
   */
  private static class BrIdNames {
    /**
     * The table holds 34 entries, for ids 0 to 33. The constructor argument is only an initial
     * capacity and does not limit the number of ids.
     */
    static final SparseArray<String> idToBrName = new SparseArray<String>(34);
    static {
      // In androidx data binding, BR id 0 is _all, the id reported when every property changes at
      // once, rather than a single named property.
      idToBrName.put(0, "_all");
      // Ids run from 0 to 33 with no gaps, so convertBrIdToString returns a non-null name for
      // every value in that range.
      idToBrName.put(1, "data");
      idToBrName.put(2, "clearButtonListener");
      idToBrName.put(3, "listener");
      idToBrName.put(4, "video");
      idToBrName.put(5, "videoEntity");
      idToBrName.put(6, "avatarClickListener");
      idToBrName.put(7, "authorListClickListener");
      idToBrName.put(8, "subClick");
      idToBrName.put(9, "memorial");
      idToBrName.put(10, "clickListener");
      idToBrName.put(11, "info");
      idToBrName.put(12, "deleteButtonListener");
      idToBrName.put(13, "author");
      idToBrName.put(14, "authorInfo");
      idToBrName.put(15, "videoInfo");
      idToBrName.put(16, "profile");
      idToBrName.put(17, "backClick");
      idToBrName.put(18, "toVideoFeed");
      idToBrName.put(19, "toAuthorDetail");
      idToBrName.put(20, "authorClickListener");
      idToBrName.put(21, "onBackClick");
      idToBrName.put(22, "accountClickListener");
      idToBrName.put(23, "memorialInfo");
      idToBrName.put(24, "memorialEntity");
      idToBrName.put(25, "viewModel");
      idToBrName.put(26, "videoDetailListClickListener");
      idToBrName.put(27, "comment");
      idToBrName.put(28, "position");
      idToBrName.put(29, "category");
      idToBrName.put(30, "toVideoDetail");
      idToBrName.put(31, "entity");
      idToBrName.put(32, "onSubClick");
      // 33 is the highest id, so convertBrIdToString(34) returns null.
      idToBrName.put(33, "banner");
    }
  }
}
