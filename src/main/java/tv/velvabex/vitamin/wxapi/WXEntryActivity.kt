package tv.velvabex.vitamin.wxapi

import android.content.Intent
import android.os.Bundle
import app.social.SocialConfig
import app.social.wechat.WechatSocializer
import com.pritenor.video.common.BaseActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat starts this activity (by its fixed name, <package>.wxapi.WXEntryActivity) with the answer
 * to a login or share request; the answer goes to WechatSocializer and the activity closes.
 */
class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override val activityName: String
        get() = "WXEntryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, SocialConfig.wechatAppId, true)
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        WechatSocializer.onResp(resp)
        finish()
    }
}
