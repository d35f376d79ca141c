/*
 * Opens an external link: http and https links go to WebActivity, velvabex links are parsed as
 * intent URIs and cleaned before starting, and any other scheme is ignored.
 */
package com.pritenor.video.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.pritenor.video.web.activity.WebActivity
import timber.log.Timber
import java.net.URISyntaxException

/**
 * 简单的外部链接路由
 */
object UriRouter {

    private const val SCHEME_HTTP = "http"
    private const val SCHEME_HTTPS = "https"

    fun route(activity: Activity, uriStr: String) {
        val uri = Uri.parse(uriStr)
        // Scheme matching is case-sensitive, and a string without a scheme yields null and opens
        // nothing.
        when (uri.scheme) {
            SCHEME_HTTP, SCHEME_HTTPS -> openWebPage(activity, uriStr)
            "velvabex" -> openIntentUri(activity, uriStr)
        }
    }


    private fun openWebPage(activity: Activity, uriStr: String) {
        val intent = WebActivity.createIntent(activity, uriStr)
        activity.startActivity(intent)
    }

    private fun openIntentUri(activity: Activity, uriStr: String) {
        try {
            val intent = Intent.parseUri(uriStr, Intent.URI_INTENT_SCHEME)
            // Clearing component and selector stops the URI from naming an explicit target.
            intent.component = null
            intent.selector = null
            // The AND with the inverted mask drops all four URI grant flags and keeps every other
            // flag.
            intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
            // Starting only when an activity resolves avoids ActivityNotFoundException.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }

        } catch (e: URISyntaxException) {
            Timber.e(e)
        }
    }
}
