/*
 * Switches the title bar's right-hand text between cancel and edit as the observed Boolean
 * changes.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.R

/**
 * title字段修改的处理
 */
internal class HistoryTitleObserver<T>(private val historyFragment: HistoryFragment) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        // A true value shows cancel, and false shows the edit label.
        if (t!!) {
            historyFragment.binding.titleBar.setRightTitle(R.string.cancel)
        } else {
            historyFragment.binding.titleBar.setRightTitle(R.string.mine_edit)
        }
    }
}
