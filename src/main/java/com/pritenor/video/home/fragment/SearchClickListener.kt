/*
 * Opens the search screen from the host's activity and counts the click; the cast throws if the
 * fragment has no activity.
 */
package com.pritenor.video.home.fragment

import android.app.Activity
import android.view.View
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.activity.SearchActivity

class SearchClickListener(private val host: TabHostFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = host.activity as Activity
        host.startActivity(SearchActivity.createIntent(context))
        //监控搜索按钮点击量
        AnalyticsProxy.reportSearchClick()
    }
}
