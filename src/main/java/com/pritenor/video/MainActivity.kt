/*
 * Hosts the app's main screen: it inflates a layout containing a navigation host, keeps that
 * host's NavController, and wires player, network, push, notice, upgrade and orientation helpers
 * in onCreate. Most of these registrations are paired with a release in onDestroy. Incoming
 * intents can switch the visible tab through a "tab" query parameter. Back presses pass through
 * the player, then the navigation stack, and only then a two-press exit check that uses
 * keyBackTime as its only state.
 */
package com.pritenor.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import util.log.Logger
import app.crypto.ToastHelper
import com.pritenor.core.manager.NetworkManager2
import com.pritenor.core.manager.SpManager
import com.pritenor.player.utils.OrientationManager
import com.pritenor.social.SocializeManager
import com.pritenor.video.binding.ActivityMainBinding
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.common.data.event.ChangeTabEvent
import com.pritenor.video.common.manager.CommentLikedManager
import com.pritenor.video.common.manager.KPlayerManager
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.util.EventBusHelper
import com.pritenor.video.home.fragment.ConfirmDialog
import com.pritenor.video.home.fragment.TabHostFragment
import com.pritenor.video.home.viewmodel.UpgradeViewModel
import com.pritenor.video.di.NoticeTipManager
import com.pritenor.video.push.PushRegistrar
import com.pritenor.video.report.data.BiReporter
import javax.inject.Inject

/**
 * Also receives connectivity callbacks from NetworkManager2, which onCreate registers and
 * onDestroy disposes.
 */
class MainActivity : BaseActivity(), NetworkManager2.NetworkChangeListener {
    private var socialMgr: SocializeManager? = null
    /**
     * Time of the last back press that armed the exit check. Zero means not yet armed.
     */
    private var keyBackTime = 0L
    /** The NavController of this activity, set in [onCreate] from the navigation host fragment. */
    private lateinit var navController: NavController

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    @Inject
    lateinit var pushManager: PushRegistrar
    @Inject
    lateinit var repo: BiReporter
    @Inject
    lateinit var noticeTipManager: NoticeTipManager

    /**
     * Paired with noticeTipManager.unregister in onDestroy.
     */
    private fun registerNotice() {
        noticeTipManager.register()
    }

    private fun registerPush() {
        pushManager.registerMiPush()
        pushManager.registerEventBus()
    }

    /**
     * The observer is tied to this activity's lifecycle, so results only arrive while the activity
     * is alive. checkUpgrade runs after observe, so its result has an observer already waiting.
     */
    private fun upgrade() {
        val upgradeViewModel =
            ViewModelProviders.of(this, getViewModelFactory()).get(UpgradeViewModel::class.java)
        upgradeViewModel.upgradeData.observe(this, UpgradeObserver(this, upgradeViewModel))
        upgradeViewModel.checkUpgrade()
    }

    /**
     * Returns true only when the intent carries a data URI with a non-empty "tab" query parameter.
     * The tab is posted as a ChangeTabEvent and also stored in TabHostFragment.currentTab.
     */
    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        var processed = false
        if (intent.data != null) {
            Logger.debug("MainActivity----from--->${parseFrom(intent)}")
            val tag = intent.data!!.getQueryParameter("tab")
            if (!TextUtils.isEmpty(tag)) {
                EventBusHelper.post(ChangeTabEvent(tag!!))
                TabHostFragment.currentTab = tag
                processed = true
            }
        }
        return processed
    }

    override val activityName: String
        get() = "MainActivity"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        socialMgr?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        var canBack = KPlayerManager.getInstance(applicationContext).onBackPressed()
        if (canBack) {
            return
        }
        // The player gets first claim on back, then the nav host's pages above the tab host. Either
        // returns at once and leaves keyBackTime untouched, so the exit timer is not armed.
        if (navController.navigateUp()) {
            return
        }
        // Worked example: an armed press at 10000 ms followed by another at 12000 gives 2000,
        // which is at most 3000, so the activity exits. A press at 14000 gives 4000, so the timer
        // re-arms at 14000 and the toast shows again.
        canBack = System.currentTimeMillis() - keyBackTime <= 3000
        // The non-zero check keeps a first-ever press from counting as the second of a pair.
        if (canBack && keyBackTime != 0L) {
            super.onBackPressed()
        } else {
            keyBackTime = System.currentTimeMillis()
            ToastHelper.showToast(this, "再按一次退出")
        }
    }

    /**
     * setContentView must run before findNavController, because the nav host fragment lives in
     * that layout. navController must be set here before any back press, since onBackPressed reads
     * it without a check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrientationManager.get(applicationContext).register(this)
        window.setBackgroundDrawable(null)
        socialMgr = SocializeManager.getInstance(this@MainActivity)
        val binding: ActivityMainBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)
        navController = Navigation.findNavController(this, R.id.vitamin_nav_fragment)
        KPlayerManager.getInstance(applicationContext).attachLifecycleToPlayer(lifecycle)
        NetworkManager2.observeNetwork(applicationContext, this)
        CommentLikedManager.getInstance(applicationContext).initLocalLikeData()
        upgrade()
        repo.reportAppStart(this, UserAccountManager.getInstance(applicationContext).getAccountInfo() != null)
        registerPush()
        registerNotice()

    }

    /**
     * Undoes the registrations made in onCreate and records the current time as the last open
     * date.
     */
    override fun onDestroy() {
        super.onDestroy()
        OrientationManager.get(applicationContext).unregister(this)
        NetworkManager2.dispose()
        socialMgr?.onDestroy()
        pushManager.release()
        noticeTipManager.unregister()
        CommentLikedManager.getInstance(applicationContext).deleteOldData()
        SpManager(applicationContext).setLastOpenDate(System.currentTimeMillis())
    }

    /**
     * Shows the confirm dialog only when the current connection is Wi-Fi. Other changes are
     * ignored.
     */
    override fun onNetworkChange() {
        if (NetworkManager2.isConnectedWifi(applicationContext)) {
            ConfirmDialog.showNetworkConfirmDialog(applicationContext)
        }
    }

    override fun onResume() {
        super.onResume()
        noticeTipManager.checkRed()
    }

    override fun onStop() {
        super.onStop()
        // Drops Glide's in-memory image cache whenever the main screen is no longer visible.
        com.bumptech.glide.Glide.get(applicationContext).clearMemory()
    }
}
