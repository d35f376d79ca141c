/*
 * Click handler for one recommended item: video items go to onKeywordClick and all others go to
 * onKeywordSelect, each with the item's id.
 */
package com.pritenor.video.recommend.adapter

import android.view.View

import com.pritenor.video.common.data.entity.RecommendDataItem
import com.pritenor.video.search.adapter.AuthorSearchClickListener

internal class RecommendDataClickListener(
    private val item: RecommendDataItem,
    private val clickListener: AuthorSearchClickListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (item.isVideo) {
            clickListener.onKeywordClick(item.id)
        } else {
            clickListener.onKeywordSelect(item.id)
        }
    }
}
