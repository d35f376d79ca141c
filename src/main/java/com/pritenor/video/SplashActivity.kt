/*
 * Shows the splash layout and, unless isShowPrivacy returns true, starts delayInit. That method
 * schedules SplashToMainTask after splashDelay and asks LoginViewModel to validate the stored
 * login token. Moving on to MainActivity needs two flags, isToMain and hasRequestPermission.
 * Whichever of toMain or requestPermissionAfter sets its flag second is the one that launches
 * MainActivity and finishes the splash.
 */
package com.pritenor.video

import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.pritenor.core.manager.SpManager
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.home.fragment.GuideFragment
import com.pritenor.video.home.fragment.IQuestion
import com.pritenor.video.home.viewmodel.QuestionViewModel
import com.pritenor.video.mine.viewmodel.LoginViewModel

class SplashActivity : BaseActivity(), IQuestion {
    private companion object {
        val splashDelay = 1000L
    }

    var guideFragment: GuideFragment? = null
    private var mHandler = Handler()
    private var hasRequestPermission = false
    private var isToMain = false
    private lateinit var spManager: SpManager
    override val activityName: String
        get() = "SplashActivity"

    /**
     * spManager is assigned here, so anything that uses it must run after this method.
     */
    override fun delayInit() {
        spManager = SpManager(applicationContext)
        mHandler.postDelayed(SplashToMainTask(this), splashDelay)
        loginTokenCache()
    }

    private fun loginTokenCache() {
        val accountViewModel =
            ViewModelProviders.of(this, getViewModelFactory()).get(LoginViewModel::class.java)
        accountViewModel.validateLoginToken()
    }

    /**
     * Clears the guide flag before loading the questions, so the guide is marked as shown even if
     * loading fails.
     */
    private fun showGuide() {
        spManager.setGuideNeedShow(false)
        val questionViewModel =
            ViewModelProviders.of(this, getViewModelFactory()).get(QuestionViewModel::class.java)
        questionViewModel.questions.observe(this, QuestionsObserver(this, questionViewModel))
        questionViewModel.loadQuestions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (!isShowPrivacy())
            delayInit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback, including the delayed SplashToMainTask, so
        // it cannot fire after destroy.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onOptionSelect(questionId: String, optionId: String) {
        guideFragment?.onOptionSelect(questionId, optionId)
    }

    /**
     * Example: if toMain already ran and returned early, isToMain is true, so this call completes
     * the move to MainActivity.
     */
    override fun requestPermissionAfter() {
        hasRequestPermission = true
        if (isToMain) {
            toMain()
        }
    }

    /**
     * A null fragment is ignored. Otherwise the fragment replaces whatever is in splash_container.
     */
    fun showFragment(fragment: Fragment?) {
        if (fragment != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(R.id.splash_container, fragment)
            ft.commit()
        }
    }

    /**
     * Records the request first, so a later requestPermissionAfter can finish the move if the
     * permission step has not happened yet.
     */
    fun toMain() {
        isToMain = true
        if (!hasRequestPermission) {
            return
        }
        startActivity(MainActivity.createIntent(this))
        finish()
    }
}
