/*
 * Sets UrlConfig to the live base URL. It then shows and passes to AppConfig the value UrlConfig
 * reports back, not the literal.
 */
package com.pritenor.video.config

import android.view.View
import com.pritenor.video.common.config.UrlConfig

class UseOnlineUrlListener(private val fragment: ConfigFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        UrlConfig.setBaseUrl("https://live.example")
        fragment.binding.textOne.text = "使用线上：" + UrlConfig.getBaseUrl()
        fragment.configModel.updateBaseUrl(UrlConfig.getBaseUrl())
    }

}
