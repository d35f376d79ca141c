/*
 * Lets the user edit a nickname. onViewCreated fills the field from the ARG_NICK argument, sets
 * the title bar texts, attaches helper listener classes that each take this fragment, and
 * schedules the soft keyboard. checkValid tests the length and then the characters, and shows a
 * toast when either fails. updateNickName sends the change through the view model and passes the
 * result and any error to consumer classes. binding is set in onCreateLayoutView and imm in
 * onViewCreated, so both must be set before those helpers read them.
 */
package com.pritenor.video.mine.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.crypto.observableTransformer
import app.crypto.ToastHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.pritenor.video.R
import com.pritenor.video.binding.NicknameEditFragmentBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.mine.viewmodel.ProfileViewModel
import java.util.regex.Pattern

class NickNameEditFragment : BaseFragment<ProfileViewModel>() {
    internal lateinit var binding: NicknameEditFragmentBinding
    internal lateinit var imm: InputMethodManager

    private fun showSoftInput() {
        // Runs the keyboard task on the UI thread 200 ms later, through the nickname view's
        // handler.
        binding.nickname.postDelayed(ShowKeyboardTask(this), 200L)
    }

    /**
     * On logout, finishes the host activity, the same as the back button does.
     */
    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        this.activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments bundle or the nick key is missing, the field starts empty.
        val nick = arguments?.getString(ARG_NICK) ?: ""
        // context!! throws if the fragment is not attached at this point.
        imm = this.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.nickname.setText(nick)
        binding.titleBar.setText(getString(R.string.profile_nick_title))
        binding.titleBar.setRightTitle(R.string.profile_nick_save)

        // backLayout!! throws if the title bar has no back layout.
        binding.titleBar.backLayout!!.setOnClickListener(BackClickListener(this))
        binding.nickname.addTextChangedListener(NicknameTextWatcher(this))
        binding.titleBar.setRightClickListener(NicknameSaveListener(this))
        binding.clearButton.setOnClickListener(ClearNicknameListener(this))
        showSoftInput()

    }

    internal fun updateNickName(nick: String) {
        // Sends an empty string as the second argument alongside the new nickname.
        viewModel.updateProfile(nick, "")
                .compose(observableTransformer())
                .subscribe(NicknameSaveConsumer(this), NicknameSaveErrorConsumer(this))
    }

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return Color.WHITE
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nickname_edit, container, false)
        return binding.root
    }

    override val fragmentName: String
        get() = "NickNameEditFragment"


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onProvideViewModel(): ProfileViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Returns true only for 4 to 20 characters that also pass checkNickCharValid. For example,
     * "abc" gets the length toast and false, "ab_cd" gets the illegal toast and false, and "abcd"
     * returns true.
     */
    internal fun checkValid(nick: String): Boolean {
        var illegal = false
        if (nick.isNotEmpty() && nick.length >= 4 && nick.length <= 20) {
            if (!checkNickCharValid(nick)) {
                context?.let {
                    ToastHelper.showToast(it, getString(R.string.profile_nick_illegal))
                }
            } else {
                illegal = true
            }
        } else {
            context?.let {
                ToastHelper.showToast(it, getString(R.string.profile_nick_length_illegal))
            }
        }
        return illegal
    }

    internal fun checkNickCharValid(nick: String): Boolean {
        // Whole-string match of one or more ASCII letters, digits or ideographs in U+4E00 to
        // U+9FA5. The pattern is compiled again on every call.
        val pattern = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$")//包含中文英文数字
        return pattern.matcher(nick).matches()
    }

    companion object {
        const val ARG_NICK = "nick"
    }
}
