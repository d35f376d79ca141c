/*
 * Holds the search keyword and the card post-processing that the search list view models share.
 * filterInitialPageData reshapes a raw page by inserting title cards and splitting playlists.
 * Every path then ends in fromHtml, which parses the title markup of each card's first entry in
 * place. setKeyword must be called before subclasses load, since they read getKeyword for every
 * request.
 */
package com.pritenor.video.search.viewmodel

import android.content.Context
import android.text.Html

import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.common.list.paging.viewmodel.PageKeyedPagingViewModel
import com.pritenor.video.search.adapter.SearchCardType

abstract class SearchListViewModel(
        context: Context
) : PageKeyedPagingViewModel<SearchCardDataEntity>(context) {

    companion object {

        const val CARD_TYPE_NONE        = 0

        // 作者
        const val CARD_TYPE_AUTHOR      = 1
        // 歌单
        const val CARD_TYPE_PLAYLIST    = 1
        // 视频
        const val CARD_TYPE_VIDEO       = 2
        // 纪念
        const val CARD_TYPE_MEMORIAL    = 3
    }

    /**
     * Starts empty, so a load before setKeyword searches with an empty key.
     */
    private var keyword: String = ""

    /**
     * Builds a new list. The title flags are local, so each page passed in can receive its own
     * title cards again.
     */
    fun filterInitialPageData(entities: List<SearchCardDataEntity>): List<SearchCardDataEntity> {
        val cards = arrayListOf<SearchCardDataEntity>()
        var showAuthorCard = false
        var showPlayListCard = false
        var showVideoCard = false

        // For each kind, a title card goes in only before the first card of that type whose
        // matching list is non-empty, so that card always survives the skip check below.
        for (item in entities) {
            // 每类非空卡片首次出现时，先插入一张标题卡片
            if (item.cardType == SearchCardType.listType && !showAuthorCard && !item.author.isNullOrEmpty()) {
                cards.add(SearchCardDataEntity(
                        SearchCardType.authorType,
                        arrayListOf(),
                        arrayListOf(),
                        arrayListOf()
                ))
                showAuthorCard = true
            }
            if (item.cardType == SearchCardType.playlistType && !showPlayListCard && !item.playList.isNullOrEmpty()) {
                cards.add(SearchCardDataEntity(
                        SearchCardType.memorialType,
                        arrayListOf(),
                        arrayListOf(),
                        arrayListOf()
                ))
                showPlayListCard = true
            }
            if (item.cardType == SearchCardType.videoType && !showVideoCard && !item.video.isNullOrEmpty()) {
                cards.add(SearchCardDataEntity(
                        SearchCardType.videoTitleType,
                        arrayListOf(),
                        arrayListOf(),
                        arrayListOf()
                ))
                showVideoCard = true
            }

            // Cards with no author, playlist or video entries are dropped entirely.
            if (item.author.isNullOrEmpty() && item.playList.isNullOrEmpty() && item.video.isNullOrEmpty()) {
                continue
            }
            cards.add(item)
            // 除第一个外的歌单另成一张卡片
            if (!item.playList.isNullOrEmpty() && item.playList!!.size > 1) {
                // Example: a card with 3 playlist entries is kept with all 3, then a playlistType
                // card holding the entries at index 1 and 2 follows it.
                cards.add(SearchCardDataEntity(
                        SearchCardType.playlistType,
                        arrayListOf(),
                        arrayListOf(),
                        item.playList!!.subList(1, item.playList!!.size)
                ))
            }
        }
        // The split-off playlist cards are also playlistType, so fromHtml parses their first
        // entry's title too.
        return fromHtml(cards)
    }

    /**
     * Only delegates to fromHtml, with no title insertion or skipping.
     */
    fun filterComplexPageData(entities: List<SearchCardDataEntity>): List<SearchCardDataEntity> {
        return fromHtml(entities)
    }

    /**
     * Mutates the given cards in place and returns the same list. Only the first entry of a video,
     * playlist or listType author card is parsed, into its html title field.
     */
    fun fromHtml(entities: List<SearchCardDataEntity>): List<SearchCardDataEntity> {
        for (item in entities) {
            // The emptiness check and the non-null searchMeta check keep first() and the !! access
            // from throwing.
            if (item.cardType == SearchCardType.videoType && !item.video.isNullOrEmpty() &&
                    item.video.first().searchMeta != null) {
                item.video.first().searchMeta!!.htmlVideoTitle =
                        Html.fromHtml(item.video.first().searchMeta!!.videoTitle)
            } // 视频卡片

            if (item.cardType == SearchCardType.playlistType && !item.playList.isNullOrEmpty() &&
                    item.playList.first().searchMeta != null) {
                item.playList.first().searchMeta!!.htmlPlayListTitle =
                        Html.fromHtml(item.playList.first().searchMeta!!.playListTitle)
            }    // 歌单卡片

            if (item.cardType == SearchCardType.listType && !item.author.isNullOrEmpty() &&
                            item.author!!.first().searchMeta != null) {
                item.author!!.first().searchMeta!!.htmlAuthorTitle = Html.fromHtml(item.author!!.first().searchMeta!!.authorTitle)
            }     // 作者卡片
        }
        return entities
    }

    fun getKeyword(): String = keyword

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
