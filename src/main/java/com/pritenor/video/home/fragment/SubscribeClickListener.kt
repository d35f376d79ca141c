package com.pritenor.video.home.fragment

import android.view.View
import com.pritenor.video.report.AnalyticsProxy

class SubscribeClickListener(val fragment: SubscribeFragment): View.OnClickListener {
    override fun onClick(view: View) {
        // Sets loading before refresh runs, then reports the click.
        fragment.viewModel.loading.set(true)
        fragment.refresh()
        AnalyticsProxy.reportSubscribeClick()
    }
}
