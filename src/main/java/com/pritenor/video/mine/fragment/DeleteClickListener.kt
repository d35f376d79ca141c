/*
 * Deletes the videos selected in CollectionFragment2 and resets its selection counter to 0,
 * ignoring rapid repeat clicks and clicks with nothing selected.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.mine.viewmodel.FavoriteViewModel
import com.pritenor.video.report.AnalyticsProxy

class DeleteClickListener(private val fragment: CollectionFragment2) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick() && fragment.getSelectedIds().size > 0) {
            (fragment.viewModel as FavoriteViewModel).removeFavoriteVideos(ArrayList(fragment.getSelectedIds()))
            fragment.getSelectedIds().clear()
            fragment.updateDeleteText(fragment.binding.countView, 0)
            AnalyticsProxy.reportDeleteClick()
        }
    }

}
