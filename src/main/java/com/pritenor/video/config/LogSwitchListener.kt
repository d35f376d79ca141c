/*
 * Whenever the log checkbox changes, keeps three things in step: the textFour label, UrlConfig's
 * global debug flag, and the AppConfig setting that ConfigFragment reads the next time it opens.
 */
package com.pritenor.video.config

import android.widget.CompoundButton
import com.pritenor.video.common.config.UrlConfig

class LogSwitchListener(private val fragment: ConfigFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            fragment.binding.textFour.text = "开启日志打印"
            UrlConfig.setDebugEnabled(true)
            fragment.configModel.setLogEnabled(true)
        } else {
            fragment.binding.textFour.text = "关闭日志打印"
            UrlConfig.setDebugEnabled(false)
            fragment.configModel.setLogEnabled(false)
        }
    }

}
