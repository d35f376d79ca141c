/*
 * Switches UrlConfig to the second staging URL over http. It then shows the resulting base URL in
 * textOne and passes it to AppConfig.
 */
package com.pritenor.video.config

import android.view.View
import com.pritenor.video.common.config.UrlConfig

class UseStaging2Listener(private val fragment: ConfigFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        UrlConfig.setBaseUrl("http://test2.example")
        fragment.binding.textOne.text = "使用Staging2：" + UrlConfig.getBaseUrl()
        fragment.configModel.updateBaseUrl(UrlConfig.getBaseUrl())
    }

}
