package app.analytics

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Analytics，各SDK需要实现的接口
 */
interface Analytics {

    /**
     * 初始化
     * @param context
     * @param channel 渠道
     */
    fun init(context: Context, channel: String)

    /**
     * 采集页面开始
     * @param activity Activity
     * @param page String
     */
    fun onPageStart(activity: Activity, page: String)

    /**
     * 采集页面结束
     * @param activity Activity
     * @param page String
     */
    fun onPageEnd(activity: Activity, page: String)

    /**
     * 采集页面开始
     * @param fragment Fragment
     * @param page String
     */
    fun onPageStart(fragment: Fragment, page: String)

    /**
     * 采集页面结束
     * @param fragment Fragment
     * @param page String
     */
    fun onPageEnd(fragment: Fragment, page: String)

    /**
     * 自定义事件采集
     * @param context Context
     * @param category 事件分类
     * @param action 事件动作
     * @param map Map<String, String> 事件参数
     */
    fun recordEvent(context: Context, category: String, action: String, map: Map<String, String>?)

    /**
     * 隐私政策开关
     * @param agree Boolean
     */
    fun setPrivacyState(agree: Boolean)
}
