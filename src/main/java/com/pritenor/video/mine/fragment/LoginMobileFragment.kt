/*
 * Runs a two-page phone login: a mobile-number input page and an SMS-code page, switched by
 * setting loginAnimator's displayed child. Widget streams are subscribed in onViewCreated and feed
 * the number and the code into LoginViewModel. SMS-code and login results come back through
 * LiveData observers bound to the view lifecycle. The fragment owns the resend timer and the
 * loading dialog. Both are released when the view is destroyed or the fragment pauses.
 */
package com.pritenor.video.mine.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.widget.LoadingDialog
import com.pritenor.video.binding.LoginMobileBinding
import com.pritenor.video.mine.viewmodel.LoginViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class LoginMobileFragment : BaseFragment<LoginViewModel>() {

    internal lateinit var binding: LoginMobileBinding
    private var mTimer: CountDownTimer? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * While this is true, verification() sends no new SMS request. This class only ever sets it to
     * true.
     */
    internal var isVerification = false
    /**
     * Index of the page shown by loginAnimator. It starts at CHILD_MOBILE, moves to CHILD_SMS in
     * countDown and back again in onBackPressed.
     */
    protected var child = LoginFragment.CHILD_MOBILE
    /**
     * Collects the widget subscriptions so they can all be dropped together when the view goes
     * away.
     */
    private val viewDisposables = CompositeDisposable()

    companion object {
        var TAG = "LoginMobile"
            private set

        fun newInstance(): LoginMobileFragment {
            return LoginMobileFragment()
        }
    }

    override val fragmentName: String
        get() = "LoginMobileFragment"

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container usable if the view is created again
        // while the fragment instance survives.
        viewDisposables.clear()
        // Cancelling stops onTick and onFinish from touching the binding of a destroyed view.
        // Nulling the field makes countDown build a new timer next time.
        mTimer?.apply {
            cancel()
            mTimer = null
        }
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginAnimator.displayedChild = child
        binding.run {
            input.initView()
            input.observerInput()
                .subscribe(MobileChangedConsumer(this@LoginMobileFragment))
                .addTo(viewDisposables)
            input.observerBtn()
                .subscribe(LoginClickedConsumer(this@LoginMobileFragment))
                .addTo(viewDisposables)
            verification.observerVerification()
                .subscribe { this@LoginMobileFragment.login(it) }
                .addTo(viewDisposables)
            verification.observerRetry()
                .subscribe { this@LoginMobileFragment.verification() }
                .addTo(viewDisposables)
        }
        // Using viewLifecycleOwner stops these observers with the view, so a recreated view does
        // not register duplicates.
        viewModel.smsCodeResult.observe(viewLifecycleOwner, SmsCodeObserver2(this))
        viewModel.loginResult.observe(viewLifecycleOwner, LoginResultObserver2(this))
    }

    /**
     * Returns true when the back press is consumed. The SMS page first steps back to the mobile
     * page, then the input widget may go back. It returns false only when neither applies.
     */
    fun onBackPressed(): Boolean {
        if (child == LoginFragment.CHILD_SMS) {
            child = LoginFragment.CHILD_MOBILE
            binding.loginAnimator.displayedChild = child
            return true
        }
        if (binding.input.canGoBack()) {
            binding.input.goBack()
            return true
        }
        return false
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoginMobileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onProvideViewModel(): LoginViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    fun dismiss() {
        loadingDialog?.dismiss()
    }

    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance()
        }
        loadingDialog!!.show(fragmentManager!!, TAG)
    }

    // Switches to the SMS code page and (re)starts the 60 second resend countdown.
    internal fun countDown() {
        context?.let { ToastHelper.showToast(it, getString(R.string.login_get_sms_success)) }
        child = LoginFragment.CHILD_SMS
        binding.loginAnimator.displayedChild = child
        // The first call creates a 60000 ms timer that ticks every 1000 ms. Later calls cancel the
        // same timer and start it again from the full 60 s.
        if (null == mTimer) {
            mTimer = SmsCountDownTimer(this, 60000L, 1000L)
        } else {
            mTimer!!.cancel()
        }
        mTimer!!.start()
    }

    internal fun verification() {
        if (!isVerification) {
            isVerification = true
            viewModel.requestSmsCode()
        }
    }

    internal fun login(smsCode: String) {
        showLoading()
        viewModel.showNetErrorTip(smsCode)
    }
}
