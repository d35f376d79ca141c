package app.social

/**
 * 社交模块配置类
 * 外部可直接修改公开变量来配置各平台参数
 *
 * 使用示例：
 * ```kotlin
 * SocialConfig.wechatAppId = "your_wechat_app_id"
 * SocialConfig.weiboAppId = "your_weibo_app_id"
 * ```
 */
object SocialConfig {

    /** 微信 AppId */
    var wechatAppId = "YOUR_WECHAT_APP_ID"

    /** 微信小程序 AppId */
    var wechatMiniProgramId = "YOUR_WECHAT_MINI_PROGRAM_ID"

    /** 微信小程序页面路径 */
    var wechatMiniProgramPath = "pages/recommend/recommend"

    /** QQ AppId */
    var qqAppId = "YOUR_QQ_APP_ID"

    /** 微博 AppId */
    var weiboAppId = "YOUR_WEIBO_APP_ID"

    /** 小米开放平台 AppId */
    var xiaomiAppId = "YOUR_XIAOMI_APP_ID"

    /** 小米开放平台 AppKey */
    var xiaomiAppKey = "YOUR_XIAOMI_APP_KEY"

    /** 是否开启调试模式 */
    var debug = false

    /**
     * Like the fields above, these are plain vars. Assigning them runs no validation or
     * synchronization.
     */
    var extra = ""
    var secret = "YOUR_SECRET"
    /**
     * Defaults to "ko". Any string is accepted.
     */
    var language = "ko"

}
