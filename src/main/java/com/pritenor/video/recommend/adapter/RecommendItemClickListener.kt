/*
 * Click handler that always reports the item's id through onKeywordClick, without checking
 * isVideo.
 */
package com.pritenor.video.recommend.adapter

import android.view.View

import com.pritenor.video.common.data.entity.RecommendDataItem
import com.pritenor.video.search.adapter.AuthorSearchClickListener

internal class RecommendItemClickListener(
    private val item: RecommendDataItem,
    private val clickListener: AuthorSearchClickListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickListener.onKeywordClick(item.id)
    }

}
