/*
 * Switches the title bar's right-hand text between cancel and edit as the observed edit-mode flag
 * changes.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.R

internal class EditModeObserver(val fragment: CollectionFragment) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        fragment.binding.titleBar.setRightTitle(if (t) R.string.cancel else R.string.mine_edit)
    }
}
