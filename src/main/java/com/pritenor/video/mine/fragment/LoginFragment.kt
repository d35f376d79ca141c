/*
 * Hosts the login page, which swaps two child fragments in R.id.login_container:
 * LoginMobileFragment by default and LoginBindFragment when a login result carries CODE_2003. A
 * third-party login starts from an RxBus AuthEvent or from the channel extra in the activity
 * intent. Either way it records the channel and calls the view model, whose loginResult is
 * observed through LoginResultObserver. processResult then finishes on success, opens the bind
 * page, or shows an error toast. isBindStatus records which child is in front and decides how
 * onBackPressed behaves. socialMgr is created in onViewCreated and must exist before activity
 * results arrive or the view is destroyed.
 */
package com.pritenor.video.mine.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.hwangjr.rxbus.annotation.Subscribe
import app.crypto.ToastHelper
import base.lib.core.util.click.ClickGuard
import com.pritenor.social.SocializeManager
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentLoginBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import com.pritenor.video.common.data.entity.LoginErrorCode
import com.pritenor.video.common.data.event.AuthEvent
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.mine.viewmodel.LoginViewModel
import com.pritenor.video.report.AnalyticsProxy

class LoginFragment : BaseFragment<LoginViewModel>() {

    companion object {

        /**
         * The pages of LoginMobileFragment's ViewAnimator: the phone input, then the SMS code.
         */
        const val CHILD_MOBILE = 0
        const val CHILD_SMS = 1

        private val MODE_NONE = 0

        private var MODE_COUNT = 1

        /**
         * getDefaultMode returns MODE_NONE (0) and getModeCount returns MODE_COUNT (1).
         */
        fun getDefaultMode(): Int {
            return MODE_NONE
        }

        fun getModeCount(): Int {
            return MODE_COUNT
        }

        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    /**
     * Set by loginMi, loginQQ and loginWx before each view model call, so it holds the channel of
     * the last login tried.
     */
    internal var channel = ""

    /**
     * Both child references stay null until first shown or found in the fragment manager.
     */
    private var bindFragment: LoginBindFragment? = null

    private var mobileFragment: LoginMobileFragment? = null

    private lateinit var binding: FragmentLoginBinding

    private var socialMgr: SocializeManager? = null

    /**
     * The host must be an Activity, as the cast throws otherwise.
     */
    private fun loginMi() {
        channel = "xiaomi"
        viewModel.loginWithActivity(activity as Activity)
    }

    private fun loginQQ() {
        channel = "qq"
        viewModel.loginQQ(socialMgr)
    }

    private fun loginWx() {
        channel = "wechat"
        viewModel.loginWx(socialMgr)
    }

    private fun showMobileFragment() {
        val fragTransaction = fragmentManager!!.beginTransaction()
        // Reuses a child the fragment manager already holds before creating one, so the container
        // does not get a second copy.
        mobileFragment = mobileFragment ?: fragmentManager!!.fragments.filterIsInstance<LoginMobileFragment>().firstOrNull()
        bindFragment = bindFragment ?: fragmentManager!!.fragments.filterIsInstance<LoginBindFragment>().firstOrNull()
        if(mobileFragment == null) {
            mobileFragment = LoginMobileFragment.newInstance()
            fragTransaction.add(R.id.login_container, mobileFragment!!)
        } else {
            fragTransaction.show(mobileFragment!!)
        }

        // Hides the bind page, if one exists, so only the mobile page stays visible.
        if (bindFragment != null) {
            fragTransaction.hide(bindFragment!!)
        }
        fragTransaction.commit()
    }

    /**
     * True while the bind page is in front; only onBackPressed clears it.
     */
    private var isBindStatus = false
    private fun showBindFragment(openid: String, tokenOauth: String, channel: String) {
        isBindStatus = true
        val fragTransaction = fragmentManager!!.beginTransaction()
        // The first call creates the bind page with its arguments; later calls push the new
        // openid, token and channel into the existing page.
        if(bindFragment == null) {
            bindFragment = LoginBindFragment.newInstance(openid, tokenOauth, channel)
            fragTransaction.add(R.id.login_container, bindFragment!!)
        } else {
            bindFragment!!.notifyOpenidAndTokenOauth(openid, tokenOauth, channel)
            fragTransaction.show(bindFragment!!)
        }

        if (mobileFragment != null) {
            fragTransaction.hide(mobileFragment!!)
        }

        fragTransaction.commit()
    }

    /**
     * Takes the channel as an argument rather than reading the field. Example: code CODE_2003 with
     * channel "qq" opens the bind page for "qq" using data.openId and data.tokenOauth, both of
     * which must be non-null.
     */
    internal fun processResult(entity: RespWrapperEntity<LoginEntity>, channel: String) {
        // Skips all handling once the activity is gone, so no toast or fragment transaction runs
        // on a dead host.
        if(isActivityGone()) {
            return
        }
        activity?.let {
            if(entity.code == LoginErrorCode.CODE_200) {
                ToastHelper.showToast(it, getString(R.string.login_success))
                it.finish()
            } else if(entity.code == LoginErrorCode.CODE_2003) {
                showBindFragment(
                    entity.data!!.openId!!,
                    entity.data!!.tokenOauth!!,
                    channel
                )
            } else {
                val errorMsg = if (entity != null) {
                    // The error code and R.string.login_fail both go to getErrorMsg, and the
                    // string resource it returns is shown.
                    LoginErrorCode.getErrorMsg(entity.code, R.string.login_fail)
                } else {
                    R.string.login_fail
                }
                ToastHelper.showToast(
                    it,
                    getString(errorMsg)
                )
            }
        }
    }

    /**
     * Receives RxBus events; the channel strings match those the login methods assign, and any
     * other value is ignored.
     */
    @Subscribe
    fun onAuthEvent(event: AuthEvent) {
        // Repeated events rejected by ClickGuard.isFastClick() neither start a second login nor
        // report the channel again.
        if (ClickGuard.isFastClick()) return

        when (event.channel) {
            "xiaomi" -> {
                loginMi()
                //上报渠道事件
                AnalyticsProxy.reportLoginChannel(AnalyticsProxy.Type.Xiaomi)
            }
            "wechat" -> {
                loginWx()
                AnalyticsProxy.reportLoginChannel(AnalyticsProxy.Type.WX)
            }
            "qq" -> {
                loginQQ()
                AnalyticsProxy.reportLoginChannel(AnalyticsProxy.Type.QQ)
            }
        }
    }

    override fun statusBarColor(): Int {
        return Color.parseColor("#FFDD13")
    }

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override val fragmentName: String
        get() {
            return "LoginFragment"
        }

    override fun onProvideViewModel(): LoginViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Passes every activity result to socialMgr; !! needs onViewCreated to have run first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        socialMgr!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases socialMgr with the view; a later onActivityResult still calls the same
        // instance.
        socialMgr!!.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the mobile page first, so mobileFragment is set before onBackPressed can use it.
        showMobileFragment()

        // Must be assigned before the intent-driven login below, because loginQQ and loginWx pass
        // it to the view model.
        socialMgr = SocializeManager.getInstance(activity as Activity)

        // Assigning flags replaces the text paint's whole flag set with the underline flag.
        binding.standsAgreeText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.privacyText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.standsAgreeText.setOnClickListener(OpenUserAgreementListener(this))
        binding.privacyText.setOnClickListener(OpenPrivacyClauseListener(this))
        binding.avatarImage.setOnClickListener(ActivityCloseClickListener(this))

        viewModel.loginResult.observe(viewLifecycleOwner, LoginResultObserver(this))
        AnalyticsProxy.reportLoginPageShow()
        // Opened to bind a mobile to a logged-in account: its channel's login leads to the bind page.
        when (activity?.intent?.getStringExtra(LoginBindFragment.getChannelKey())) {
            // A missing extra or one matching no UserAccountManager constant starts no login.
            UserAccountManager.XIAOMI -> loginMi()
            UserAccountManager.QQ -> loginQQ()
            UserAccountManager.WECHAT -> loginWx()
        }
    }

    // Returns true when the back press was handled by this page
    fun onBackPressed(): Boolean {
        // In bind state the bind page decides first; if it does not handle the press, the mobile
        // page returns and the press still counts as handled.
        return if (isBindStatus) {
            if (bindFragment!!.onBackPressed()) {
                true
            } else {
                showMobileFragment()
                isBindStatus = false
                true
            }
        } else {
            // mobileFragment!! relies on showMobileFragment having run in onViewCreated.
            mobileFragment!!.onBackPressed()
        }
    }
}
