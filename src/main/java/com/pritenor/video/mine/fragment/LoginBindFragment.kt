/*
 * Binds a phone number to an account after a third-party sign-in, using the openid, oauth token
 * and channel taken from the arguments or from notifyOpenidAndTokenOauth. The input view feeds the
 * number into the view model and asks for an SMS code through verification. A successful reply
 * leads to countDown, which shows the countdown child of the ViewAnimator and runs a timer that
 * drives the verification view. Entering the code calls login, which shows a loading dialog and
 * calls bindAccount with the stored values. The isVerification flag blocks a second SMS request
 * while one is pending.
 */
package com.pritenor.video.mine.fragment

import android.content.Context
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
import com.pritenor.video.binding.FragmentLoginBindBinding
import com.pritenor.video.mine.viewmodel.BindAccountViewModel
import com.pritenor.video.report.AnalyticsProxy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class LoginBindFragment : BaseFragment<BindAccountViewModel>() {

    private lateinit var binding : FragmentLoginBindBinding

    private var mTimer : CountDownTimer? = null
    private var loadingDialog : LoadingDialog? = null
    private val viewDisposables = CompositeDisposable()

    private var mOpenId = ""
    private var mTokenOauth = ""
    private var mChannel = ""

    /**
     * Set by verification before a request, so a repeat tap sends nothing until the flag is
     * cleared.
     */
    internal var isVerification = false

    /**
     * Index of the shown ViewAnimator child, either LoginState.idle() or LoginState.countDown().
     * onBackPressed checks it.
     */
    protected var child : Int = LoginState.idle()
        set(value) {
            field = value
        }

    override val fragmentName: String
        get() = "LoginBindFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The values come from newInstance under the same keys.
        arguments?.let { bundle ->
            mTokenOauth = bundle.getString(KEY_TOKENOAUTH)
            mChannel = bundle.getString(KEY_CHANNEL)
            mOpenId = bundle.getString(KEY_OPENID)
        }
    }

    override fun onProvideViewModel(): BindAccountViewModel {

        return ViewModelProviders.of(this, viewModelFactory)
            .get(BindAccountViewModel::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TOKENOAUTH,mTokenOauth)
        outState.putString(KEY_CHANNEL,mChannel)
        outState.putString(KEY_OPENID,mOpenId)
    }
    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentLoginBindBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
       // Any loading dialog from login closes whenever the fragment pauses.
       dismiss()
    }

    override fun onDestroyView() {
        // The timer and subscriptions write to the binding, so they stop here before the view goes
        // away.
        mTimer?.cancel()
        viewDisposables.clear()
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view starts on the idle child, whatever was shown before.
        child = LoginState.idle()
        binding.viewAnimator.displayedChild = child

        binding.loginInputView.initView()

        binding.loginInputView.observerInput()
            .subscribe {
                // Each input change is stored, so viewModel.mobile always holds the latest number.
                viewModel.mobile = it
            }
            .addTo(viewDisposables)

        binding.loginInputView.observerBtn()
            .subscribe {
                // The button and retry both go through verification, so the same guard covers
                // both.
                verification()
                AnalyticsProxy.loginBindingClicked()
            }
            .addTo(viewDisposables)

        binding.verificationView.observerRetry()
            .subscribe {
                verification()
            }
            .addTo(viewDisposables)

        binding.verificationView.observerVerification()
            .subscribe {
                login(it)
            }
            .addTo(viewDisposables)

        // A result clears the guard so another SMS request is possible; a 200 starts the 60 second
        // countdown, another code shows its error.
        viewModel.smsCodeResult.observe(viewLifecycleOwner, SmsCodeObserver(this))
        // Every bind result closes the loading dialog, whatever its outcome; a bound account closes the page.
        viewModel.loginResult.observe(viewLifecycleOwner, LoginObserver(this))

    }

    /**
     * Replaces the values that the next login call sends. Nothing is requested again.
     */
    fun notifyOpenidAndTokenOauth(openid: String,tokenOauth: String,channel: String){

        mOpenId = openid
        mTokenOauth = tokenOauth
        mChannel = channel
    }

    /**
     * msm is the entered SMS code. It is sent with the stored openid, channel and token.
     */
    internal fun login(msm: String){
        showLoading()
        viewModel.bindAccount(msm, mOpenId,mChannel, mTokenOauth)
    }

    internal fun verification(){
        if(!isVerification){
            isVerification = true
            viewModel.requestSmsCode()
        }
    }
    /**
     * Runs after a successful SMS reply. It shows a toast, switches to the countdown child, then
     * starts the timer.
     */
    internal fun countDown() {
        ToastHelper.showToast(context as Context, getString(R.string.login_get_sms_success))
        child = LoginState.countDown()
        binding.viewAnimator.displayedChild = child

        // An existing timer is cancelled and reused. A new one (60 s, 1 s ticks) is made only if
        // none exists. start() always counts the full 60 seconds again.
        mTimer?.cancel() ?: run {
            mTimer = LoginCountDownTimer(
                this,
                60 * 1000L,
                1000L
            )
        }
        mTimer?.start()
    }

    /**
     * The dialog is created once, kept, and shown under dialogTag each time.
     */
    fun showLoading(){
        (loadingDialog?: run {
            LoadingDialog.newInstance().also { loadingDialog = it }
        }).show(fragmentManager!!, dialogTag)
    }

    fun dismiss(){
        loadingDialog?.dismiss()

    }

    /**
     * Returns true when back leaves the countdown for the idle child. From the idle child it
     * returns false, so the caller handles back.
     */
    fun onBackPressed() = if (child == LoginState.countDown()) {
        child = LoginState.idle()
        binding.viewAnimator.displayedChild = child
        true
    } else {
        false
    }

    /**
     * Counts down on the verification view and calls retry on it when the time is up.
     */
    class LoginCountDownTimer(private val fragment: LoginBindFragment, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {

            fragment.binding.verificationView.retry()

        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds, cut down: 59,999 ms shows 59.
            fragment.binding.verificationView.updateTimer(millisUntilFinished / 1000)
        }
    }

    /**
     * Keys for the arguments and the saved state. The getters give other classes the private
     * values.
     */
    companion object{

        private val dialogTag = "LoginBind"
        private val KEY_CHANNEL = ":channel"
        private val KEY_TOKENOAUTH = ":tokenOauth"
        private val KEY_OPENID = ":openid"

        fun getChannelKey() = KEY_CHANNEL

        fun getOpenidKey() = KEY_OPENID

        fun getTokenOauthKey() = KEY_TOKENOAUTH

        fun getDialogTag() = dialogTag

        /**
         * Puts the three sign-in values into the arguments, which onCreate reads back.
         */
        fun newInstance(openid:String,tokenOauth:String,channel: String):LoginBindFragment{

            val fragment = LoginBindFragment()

            val bundle = Bundle()
            bundle.putString(KEY_OPENID,openid)
            bundle.putString(KEY_TOKENOAUTH,tokenOauth)
            bundle.putString(KEY_CHANNEL, channel)

            fragment.arguments = bundle

            return fragment

        }
    }
}
