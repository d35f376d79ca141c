package com.pritenor.video.home.fragment

import androidx.paging.PagedList
import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.home.viewmodel.HomeFeedViewModel

/**
 * Runs on each result: stamps ids onto the view model's page videos, then refreshes the adapter
 * only when their count or their rows have changed.
 */
internal class HomeFragmentObserver(private val homeFragment: HomeFragment) : Observer<PagedList<PageVideoEntity>> {
    override fun onChanged(result: PagedList<PageVideoEntity>) {
        (homeFragment.viewModel as HomeFeedViewModel).dataList
            .value?.forEach {
                // Only card types "0" and "4" get their first video tagged with the owning
                // entity's id.
                if (it != null && (it.cardType == "0" || it.cardType == "4")) {
                    it.video?.run {
                        if (this.size > 0) {
                            this[0].pageId = it.id
                        }
                    }
                }
            }
        val pageVideoList = (homeFragment.viewModel as HomeFeedViewModel).dataList.value
        // A change that keeps the same rows (a row written back in place) does not reach the adapter.
        if (pageVideoList == null || homeFragment.lastDataCount != pageVideoList.size
                || homeFragment.adapter.currentList?.snapshot().orEmpty().map { it?.id } != result.snapshot().map { it?.id }) {
            homeFragment.adapter.submitList(result)
            homeFragment.lastDataCount = (homeFragment.viewModel as HomeFeedViewModel).dataList.value?.size ?: 0
        }
    }
}
