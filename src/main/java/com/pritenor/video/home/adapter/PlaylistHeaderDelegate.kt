/*
 * Renders the TYPE_BANNER header row: a banner pager with a foreground overlay and an indicator
 * laid over it. updateHeader stores new header data and sets a flag when the banner list differs.
 * onBindViewHolder rebuilds the pager adapter only while that flag is set, then clears it. Both
 * page listeners are built with this delegate, so its public fields are reachable from them.
 */
package com.pritenor.video.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.crypto.DisplayUtils
import app.crypto.TypefaceLoader
import com.pritenor.video.R
import com.pritenor.video.binding.PlaylistHeaderBannerBinding
import com.pritenor.video.binding.ViewPlaylistForegroundBinding
import com.pritenor.video.common.base.PlaylistBannerListener
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.pritenor.video.common.data.entity.PlaylistBanner
import com.pritenor.video.common.data.entity.PlaylistHeaderEntity
import com.pritenor.video.common.widget.transformer.ListenerPageTransformer
import com.pritenor.video.common.widget.banner.HomeBannerIndicatorView

class PlaylistHeaderDelegate(val context: Context, val itemListener: PlaylistBannerListener):
        AdapterDelegate<MyPlayListEntity>() {
    /**
     * The last header passed to updateHeader; null until the first call.
     */
    var headerEntity: PlaylistHeaderEntity? = null
    /**
     * Set by updateHeader and reset by onBindViewHolder; it starts false.
     */
    var bannerChanged = false
    /**
     * Replaced each time a header holder is created, so it refers to the newest overlay.
     */
    var foregroundBinding : ViewPlaylistForegroundBinding? = null
    /**
     * Replaced by bindBannerHolder, so the field always points at the adapter most recently
     * attached.
     */
    private var pagerAdapter = BannerPagerAdapter(context, itemListener)
    override fun isForViewType(items: MyPlayListEntity, position: Int): Boolean {
        return items.cardType == MyPlayListEntity.TYPE_BANNER
    }


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<PlaylistHeaderBannerBinding>(LayoutInflater.from(parent.context),
                R.layout.item_playlist_header_banner, parent, false)
        // Setup runs once per created holder, not on each bind.
        setupBanner(itemBinding)
        val viewHolder = BannerViewHolder(itemBinding)
        return viewHolder
    }

    private fun setupBanner(itemBinding: PlaylistHeaderBannerBinding) {
        // banner height is three quarters of the screen width
        val bannerHeight = DisplayUtils.getDisplayWidth(context) / 4f * 3f
        // Float math then truncation: a 1080 px wide screen gives 1080 / 4 * 3 = 810 px.
        itemBinding.banner.setViewPagerHeight(bannerHeight.toInt())
        addForegroundView(itemBinding)
        addIndicator(itemBinding)
        itemBinding.banner.setPageTransformer(false, ListenerPageTransformer(
                ForegroundPageScrollListener(this, itemBinding)))
        itemBinding.banner.pageSelectListener = PlaylistBannerPageListener(this)
        itemBinding.banner.adapter = pagerAdapter
    }

    private fun addForegroundView(itemBinding: PlaylistHeaderBannerBinding) {
        // The overlay's height comes from this dimension; its constraints pin it to the bottom and
        // both sides of view_pager.
        val foregroundDistance = context.resources.getDimensionPixelOffset(R.dimen.playlist_banner_layer)
        // Inflated without a parent, so its size and position come only from foregroundParam when
        // it is added to the banner.
        foregroundBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_playlist_forground,
                null, false)
        val foregroundParam = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                foregroundDistance).apply {
            val midPageId = R.id.view_pager
            bottomToBottom = midPageId
            startToStart = midPageId
            endToEnd = midPageId
        }
        // The non-null assertion holds because the field was assigned just above.
        TypefaceLoader.applyTypeface(context, foregroundBinding!!.count,
                TypefaceLoader.getRegularStyle())
        itemBinding.banner.addView(foregroundBinding!!.root, foregroundParam)
    }

    private fun addIndicator(itemBinding: PlaylistHeaderBannerBinding) {
        // The indicator is centred horizontally on view_pager and raised from its bottom edge by
        // this margin.
        val indicatorMargin = context.resources.getDimensionPixelOffset(R.dimen.home_playlist_item_margin_7)
        val indicator = LayoutInflater.from(context).inflate(R.layout.view_playlist_indicator, null) as HomeBannerIndicatorView
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    val viewPagerId = R.id.view_pager
                    bottomToBottom = viewPagerId
                    startToStart = viewPagerId
                    endToEnd = viewPagerId
                    bottomMargin = indicatorMargin
                }
        itemBinding.banner.addIndicator(indicator, lp)
    }

    /**
     * Compares new and old banners by bannerId, position by position. Old ids [1,2] and new [2,1]
     * count as changed; so does any size change or a missing old header. Equal ids in the same
     * order leave the flag as it was. A pending true is never cleared here.
     */
    fun updateHeader(page: PlaylistHeaderEntity) {
        val currentHeader = headerEntity
        currentHeader?.let {
            if (page.bannerData.size == currentHeader.bannerData.size) {
                page.bannerData.forEachIndexed { index, playlistBanner ->
                    if (currentHeader.bannerData[index].bannerId != playlistBanner.bannerId) {
                        bannerChanged = true
                    }
                }
            } else {
                bannerChanged = true
            }
        }?:let{
            // Reached when no header was stored yet, so the first header always marks the banner
            // as changed.
            bannerChanged = true
        }
        headerEntity = page
    }

    /**
     * Only the first bind after a change rebuilds the pager. The flag is reset even when no
     * rebuild happened, so later binds, including binds of another holder, leave the pager as it
     * is.
     */
    override fun onBindViewHolder(items: MyPlayListEntity, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (bannerChanged) {
            headerEntity?.let {
                bindBannerHolder(holder as BannerViewHolder)
            }
        }
        bannerChanged = false
        // -1 marks the banner row
        (holder as BannerViewHolder).item.root.setTag(-1)
    }

    /**
     * Attaches a fresh BannerPagerAdapter before handing the banner list to the banner widget.
     * headerEntity must be non-null, which onBindViewHolder checks first. bannerData must be an
     * ArrayList at runtime for the cast to succeed.
     */
    fun bindBannerHolder(holder: BannerViewHolder) {
        pagerAdapter = BannerPagerAdapter(context, itemListener)
        holder.item.banner.adapter = pagerAdapter
        holder.item.banner.setData(headerEntity!!.bannerData as ArrayList<PlaylistBanner>)
    }

}
