/*
 * Same flow for the pre-online URL: set it in UrlConfig, show UrlConfig's value in textOne and
 * pass it to AppConfig.updateBaseUrl.
 */
package com.pritenor.video.config

import android.view.View
import com.pritenor.video.common.config.UrlConfig

class UsePreOnlineListener(private val fragment: ConfigFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        UrlConfig.setBaseUrl("https://candidate.example")
        fragment.binding.textOne.text = "使用预上线：" + UrlConfig.getBaseUrl()
        fragment.configModel.updateBaseUrl(UrlConfig.getBaseUrl())
    }

}
