/*
 * Sets UrlConfig to the first staging URL, shows the value with its label in textOne and passes
 * the same value to AppConfig.
 */
package com.pritenor.video.config

import android.view.View
import com.pritenor.video.common.config.UrlConfig

class UseStagingListener(private val fragment: ConfigFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        UrlConfig.setBaseUrl("https://test1.example")
        fragment.binding.textOne.text = "使用Staging：" + UrlConfig.getBaseUrl()
        fragment.configModel.updateBaseUrl(UrlConfig.getBaseUrl())
    }

}
