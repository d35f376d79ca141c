package com.pritenor.video.web.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.tracking.model.JsBridge
import app.tracking.model.PageTracker
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentWebBinding
import com.pritenor.video.common.BaseActivity

/**
 * Shows the page of the URL the intent carries (user agreement, privacy clause, banner or notice
 * targets) in a WebView under the status bar view.
 */
class WebActivity : BaseActivity() {

    lateinit var binding: FragmentWebBinding
    private lateinit var webView: WebView

    override val activityName: String
        get() = "WebActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_web)
        webView = WebView(this)
        binding.webContainer.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.settings.javaScriptEnabled = true
        val url = intent.getStringExtra(KEY_URL) ?: ""
        // Links on the host of the page opened here stay inside this WebView; links to other hosts
        // open in a browser, so only the app's own pages get the bridge.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, link: String): Boolean {
                if (Uri.parse(link).host == Uri.parse(url).host) {
                    return false
                }
                val browse = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                if (browse.resolveActivity(packageManager) != null) {
                    startActivity(browse)
                }
                return true
            }
        }
        // The page's script reports its pages and actions through the app's bridge.
        webView.addJavascriptInterface(JsBridge(this, PageTracker()), JS_BRIDGE_NAME)
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        binding.webContainer.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val JS_BRIDGE_NAME = "JsBridge"

        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(KEY_URL, url)
            return intent
        }

        fun newIntent(context: Context, url: String): Intent {
            return createIntent(context, url)
        }
    }
}
