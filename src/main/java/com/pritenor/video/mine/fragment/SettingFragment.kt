/*
 * Builds the settings screen: onCreateLayoutView inflates the binding, then onViewCreated gets the
 * account and preference managers, fills the title bar, the push switch and the version text, and
 * gives each row a listener object that holds this fragment. Clearing the cache starts in
 * clearCacheData and ends in ClearCacheTask, which deletes on a background thread and then
 * refreshes the size text on the main thread. The public lateinit fields are assigned only in
 * onViewCreated, and the dialog only in clearCacheData, so reading them before that throws.
 */
package com.pritenor.video.mine.fragment

import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.pritenor.core.manager.CacheManager
import com.pritenor.core.manager.SpManager
import com.pritenor.ui.widget.dialog.CommonAlertDialog
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentSettingBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.mine.viewmodel.DefaultLocalVideoViewModel

/**
 * Settings: account entry, push and notify switches, cache size and clearing, user agreement and
 * privacy links, the app version.
 */
class SettingFragment : BaseFragment<DefaultLocalVideoViewModel>() {
    /**
     * Set in onCreateLayoutView, which runs before onViewCreated, so every later use finds it
     * assigned.
     */
    private lateinit var binding: FragmentSettingBinding

    lateinit var accountManager: UserAccountManager

    lateinit var settingsManager: SpManager

    lateinit var clearCacheDialog: CommonAlertDialog

    override val fragmentName: String
        get() = "SettingFragment"

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return Color.WHITE
    }

    override fun onProvideViewModel(): DefaultLocalVideoViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(DefaultLocalVideoViewModel::class.java)
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is not attached, so this setup only works while it is.
        accountManager = UserAccountManager.getInstance(context!!)
        settingsManager = SpManager(context!!)
        binding.viewModel = viewModel

        binding.simpleTitleBar.setText("设置")
        binding.simpleTitleBar.backLayout?.setOnClickListener { activity?.finish() }

        // The switch starts from the stored push preference, and its listener is attached after
        // the state is set.
        binding.switchFirst.setChecked(settingsManager.isPushEnabled())
        binding.switchFirst.setOnSwitchCheckedListener(PushSwitchListener(this))
        binding.switchSeventh.setOnSwitchCheckedListener(SettingNotifySwitchListener(this))
        binding.layoutThird.setOnClickListener(SettingLoginClickListener(this))
        binding.layoutFourth.setOnClickListener(SettingClearCacheClickListener(this))
        binding.layoutSixth.setOnClickListener(SettingFirstLinkClickListener(this))
        binding.layoutFifth.setOnClickListener(SettingSecondLinkClickListener(this))

        // The version is read from this app's own package info, so it shows the installed build's
        // versionName.
        binding.textSixth.text = context!!.packageManager.getPackageInfo(context!!.packageName, 0).versionName
        showCacheSize()
    }

    private fun showCacheSize() {
        // Called once at setup and again after a clear, so the row always shows the size from the
        // latest read.
        binding.textThird.text = CacheManager.getCacheSizeText(context!!)
    }

    /**
     * Asks before clearing; the confirm button runs ClearCacheTask.
     */
    fun clearCacheData() {
        // Each call builds a new dialog and replaces the stored one.
        clearCacheDialog = CommonAlertDialog.Builder(context!!)
            .setContent("确定清除缓存吗？")
            .setLeftText(getString(R.string.cancel))
            .setLeftListener(DismissDialogClickListener(this))
            .setRightText(getString(R.string.confirm))
            .setRightListener(ClearCacheClickListener(this))
            .build()
        clearCacheDialog.show()
    }

    /**
     * Clears the cache off the main thread, then shows the new size.
     */
    inner class ClearCacheTask : AsyncTask<Void, Void, Unit>() {
        override fun doInBackground(vararg params: Void?) {
            // If the fragment has lost its context by the time the task runs, nothing is cleared.
            context?.let { CacheManager.clearCache(it) }
        }

        override fun onPostExecute(result: Unit?) {
            // When isActivityGone is true the views are left alone, since the screen they belong
            // to has gone.
            if (!isActivityGone()) {
                showCacheSize()
            }
        }
    }
}
