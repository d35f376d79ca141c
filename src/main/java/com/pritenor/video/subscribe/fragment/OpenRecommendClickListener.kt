/*
 * Opens the recommended-authors screen from the subscribed-authors fragment when the view is
 * tapped, then logs the entry click; the Activity cast fails if the fragment has no activity.
 */
package com.pritenor.video.subscribe.fragment

import android.app.Activity
import android.view.View
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.subscribe.activity.RecommendAuthorActivity

internal class OpenRecommendClickListener(private val fragment: SubscribedAuthorFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    val context = fragment.activity as Activity
    val intent = RecommendAuthorActivity.createIntent(context)
    fragment.startActivity(intent)
    AnalyticsProxy.reportRecommendAuthorEntryClick()
  }
}
