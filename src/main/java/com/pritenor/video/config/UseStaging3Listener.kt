/*
 * Third staging target: sets the base URL in UrlConfig, shows what UrlConfig now returns and
 * passes that to AppConfig.updateBaseUrl.
 */
package com.pritenor.video.config

import android.view.View
import com.pritenor.video.common.config.UrlConfig

class UseStaging3Listener(private val fragment: ConfigFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        UrlConfig.setBaseUrl("http://test3.example")
        fragment.binding.textOne.text = "使用Staging3：" + UrlConfig.getBaseUrl()
        fragment.configModel.updateBaseUrl(UrlConfig.getBaseUrl())
    }

}
