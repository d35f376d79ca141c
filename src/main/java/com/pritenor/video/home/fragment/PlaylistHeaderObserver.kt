/*
 * Reacts to new header data. When there are banners it fills and shows the list header, otherwise
 * it hides it, and in both cases it scrolls the list back to the top.
 */
package com.pritenor.video.home.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.PlaylistHeaderEntity

class PlaylistHeaderObserver<T>(private val owner: MineFragment2) : Observer<PlaylistHeaderEntity> {
    override fun onChanged(t: PlaylistHeaderEntity) {
        // A null or empty banner list hides the whole header, whatever the entity's other fields
        // hold.
        if (t.bannerData != null && t.bannerData.isNotEmpty()) {
            val headerView = owner.getAdapterFromRecyclerView()
            headerView.updateHeader(t)
            owner.headerWrapper.showHeader(true)
        } else {
            owner.headerWrapper.showHeader(false)
        }
        owner.binding.refreshLayout.recyclerView.scrollToPosition(0)
    }
}
