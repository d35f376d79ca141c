/*
 * Opens WebActivity on UrlConfig's user agreement URL when the login page's agreement link is
 * tapped; no fast-click guard applies here.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.web.activity.WebActivity

class OpenUserAgreementListener(
    private val fragment: LoginFragment
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        fragment.startActivity(WebActivity.createIntent(fragment.context!!, UrlConfig.getAgreementUrl()))
    }

}
