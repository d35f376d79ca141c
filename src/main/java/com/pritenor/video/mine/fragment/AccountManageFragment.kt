/*
 * Shows which third-party accounts the stored account has bound, with rows for binding, the phone
 * entry and logout. onViewCreated fetches the account manager and SocializeManager singletons and
 * wires each row to a listener class that takes this fragment. It then observes the view model's
 * bindResult through RefreshObserver and draws once. refreshView redraws from the stored account,
 * and activity results are passed on to SocializeManager, which is released with the view.
 */
package com.pritenor.video.mine.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import app.account.AccountInfo
import com.pritenor.social.SocializeManager
import com.pritenor.video.R
import com.pritenor.video.binding.AccountManageBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.mine.viewmodel.AccountManageViewModel

/**
 * The bound accounts of the logged-in user (WeChat, QQ, Xiaomi), binding a missing one, the
 * profile entry and logout.
 */
class AccountManageFragment : BaseFragment<AccountManageViewModel>() {
    private lateinit var binding: AccountManageBinding

    /**
     * Public and set in onViewCreated, so listener classes given this fragment can reach it once
     * the view exists.
     */
    lateinit var accountManager: UserAccountManager

    /**
     * The stored account, read again after every bind result.
     */
    val accountInfo = MutableLiveData<AccountInfo>()

    lateinit var authPlatforms: SocializeManager

    override val fragmentName: String
        get() = "AccountManageFragment"

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return Color.WHITE
    }

    override fun onProvideViewModel(): AccountManageViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(AccountManageViewModel::class.java)
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AccountManageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountManager = UserAccountManager.getInstance(context!!)
        // The cast throws if the fragment is not attached; because the manager is released in
        // onDestroyView, it is fetched again on every view creation.
        authPlatforms = SocializeManager.getInstance(activity as Activity)

        binding.titleBar.setText("账号管理")
        binding.titleBar.backLayout?.setOnClickListener(AccountCloseClickListener(this))
        binding.phoneBindRow.setOnClickListener(OpenAccountActivityListener(this))
        binding.wechatBindRow.setOnClickListener(BindStatusClickListener(this))
        binding.qqBindRow.setOnClickListener(BindPhoneClickListener(this))
        binding.weiboBindRow.setOnClickListener(BindEmailClickListener(this))
        binding.logoutText.setOnClickListener(LogoutClickListener(this))

        // Tied to viewLifecycleOwner, so the observer is removed along with the view.
        viewModel.bindResult.observe(viewLifecycleOwner, RefreshObserver(this))
        refreshView()
    }

    /**
     * Reads the stored account again and marks each bound platform.
     */
    fun refreshView() {
        // With no stored account nothing changes, and accountInfo and the labels keep their last
        // values.
        val info = accountManager.getAccountInfo() ?: return
        accountInfo.value = info
        // Each row shows the bound label or an empty string; for example, an account with only QQ
        // bound shows the label on the QQ row alone.
        binding.wechatBindText.text = if (info.bindWechat()) getString(R.string.mine_bind) else ""
        binding.qqBindText.text = if (info.bindQQ()) getString(R.string.mine_bind) else ""
        binding.weiboBindText.text = if (info.bindMi()) getString(R.string.mine_bind) else ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to authPlatforms unfiltered, after the base class has handled
        // it.
        authPlatforms.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the manager fetched in onViewCreated; the next view gets it again from
        // getInstance.
        authPlatforms.release()
    }
}
