package com.pritenor.video.config

import android.view.View

// Replaces the input with the last saved URL.
internal class ClearUrlClickListener(private val fragment: JsBridgeConfigFragment) : View.OnClickListener {
    /**
     * Attached to the history label, so tapping the shown URL refills the input.
     */
    override fun onClick(v: View?) {
        fragment.binding.configEdit.setText("")
        fragment.binding.configEdit.setText(fragment.configModel.getUrlHistory())
    }
}
