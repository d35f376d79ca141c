package com.pritenor.video.config

import android.view.View
import com.pritenor.video.common.config.UrlConfig

/**
 * Sets UrlConfig.baseUrl in memory, shows it, then passes it to configModel.
 */
class UseOnlineUrlListener(private val fragment: ConfigFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        UrlConfig.baseUrl = "https://live.example"
        fragment.binding.tvConfigChooseUrl.text = "使用线上：" + UrlConfig.baseUrl
        fragment.configModel.updateBaseUrl(UrlConfig.baseUrl)
    }

}
