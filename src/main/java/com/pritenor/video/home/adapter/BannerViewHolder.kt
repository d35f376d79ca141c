/*
 * Holds the binding of the banner header row so delegates can reach its banner widget.
 */
package com.pritenor.video.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.binding.PlaylistHeaderBannerBinding

class BannerViewHolder(val item: PlaylistHeaderBannerBinding):
        RecyclerView.ViewHolder(item.root) {

}
