/*
 * Opens the privacy page in WebActivity when tapped. context!! throws if the settings fragment is
 * detached.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.web.activity.WebActivity

internal class SettingSecondLinkClickListener(private val settingFragment: SettingFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        settingFragment.startActivity(WebActivity.createIntent(settingFragment.context!!, UrlConfig.getPrivacyUrl()))
    }

}
