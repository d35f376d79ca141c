/*
 * Shows the signed-in user's nickname and round avatar, a horizontal list of local video history
 * and a new-notice marker. The binding is inflated in onCreateLayoutView, and onViewCreated then
 * sets the click handlers, shows the current account and starts the history load. Bus events for
 * login, logout, history changes and notice tips run those same paths again, so they use the
 * binding and need the view to exist. History subscriptions go into the view model's disposables.
 */
package com.pritenor.video.mine.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.annotation.Subscribe
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.account.AccountInfo
import com.pritenor.video.R
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.event.LoginEvent
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.data.event.ShowNewNoticeTipEvent
import com.pritenor.video.common.data.event.VideoHistoryChangeEvent
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.binding.MineFragmentBinding
import com.pritenor.video.mine.adapter.HistoryCallback
import com.pritenor.video.mine.viewmodel.LocalVideoViewModel
import com.pritenor.video.di.NoticeTipManager
import com.pritenor.video.search.adapter.VideoClickListener
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MineFragment : BaseFragment<LocalVideoViewModel>() {

    companion object {
        fun newInstance(): MineFragment = MineFragment()
    }

    /**
     * Set in onCreateLayoutView; any read before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: MineFragmentBinding

    @Inject
    lateinit var noticeTipManager: NoticeTipManager

    // 点击事件
    internal lateinit var videoItemClickListener: VideoClickListener
    /**
     * Both listeners are set in onViewCreated, so they exist only after the view is created.
     */
    internal lateinit var videoHistoryClickListener: HistoryCallback

    override fun onProvideViewModel(): LocalVideoViewModel {
        // Scoping to this fragment gives back the same view model instance while the fragment's
        // store lives.
        return ViewModelProviders.of(this, viewModelFactory).get(LocalVideoViewModel::class.java)
    }

    override fun onCreateLayoutView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = MineFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initVideoItemClickListener() {
        videoItemClickListener = MineVideoClickListener(this)
    }

    private fun loadVideoHistory() {
        // Results and errors go to separate consumers that hold this fragment, and the
        // subscription is added to the view model's composite so it can be disposed with the
        // others there.
        viewModel.loadLocalVideos()
                .subscribe(HistoryVideosConsumer(this), HistoryLoadErrorConsumer(this))
                .addTo(viewModel.disposables)
    }

    @Subscribe
    fun onVideoHistoryChangeEvent(event: VideoHistoryChangeEvent) {
        this.loadVideoHistory()
    }

    /**
     * ui 展示
     */
    private fun showNewNoticeTip() {
        binding.moreImage.visibility = View.VISIBLE
    }

    private fun hideNewNoticeTip() {
        binding.moreImage.visibility = View.GONE
    }

    @Subscribe
    fun onShowNewNoticeTipEvent(event: ShowNewNoticeTipEvent) {
        // A true flag shows the marker; false uses GONE, which also frees its layout space.
        if (event.show) {
            showNewNoticeTip()
        } else {
            hideNewNoticeTip()
        }
    }

    override val fragmentName: String
        get() = "MineFragment"

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the marker is checked again after coming back from another
        // screen.
        noticeTipManager.checkRed()
    }

    private fun loadAvatar(url: String?) {
        // The placeholder shows while loading and the default avatar replaces a failed load; with
        // a null url, as on logout, Glide shows the default avatar.
        val options = RequestOptions()
                .error(R.drawable.icon_default_avatar)
                .placeholder(R.drawable.icon_default_avatar)
                .error(R.drawable.icon_default_avatar)
        // The option sets are merged in order, giving a high-priority, fully disk-cached,
        // circle-cropped load; the cast requires the fragment to be attached.
        Glide.with(activity as Activity).load(url).apply(options)
                .apply(RequestOptions().priority(Priority.HIGH))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .apply(RequestOptions().circleCrop())
                .into(binding.coverImage)
    }

    private fun initVideoHistoryClickListener() {
        videoHistoryClickListener = FeedbackNavigationListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initVideoItemClickListener()
        initVideoHistoryClickListener()

        binding.shareLayout.setOnClickListener(SuggestClickListener(this))
        binding.avatarImage.setOnClickListener { activity?.onBackPressed() }
        binding.vipLayout.setOnClickListener(OpenActivityClickListener(this))
        binding.moreLayout.setOnClickListener(SettingClickListener(this))
        binding.avatarLayout.setOnClickListener(FavorGatedClickListener(this))
        binding.countText.setOnClickListener(
                LoggedInClickListener(
                        this
                )
        )
        binding.coverImage.setOnClickListener(
                AccountClickListener(
                        this
                )
        )
        binding.levelLayout.setOnClickListener(
                NoticeGatedClickListener(
                        this
                )
        )
        // Needs an attached context; a null account leaves the layout's default text and image.
        showUser(UserAccountManager.getInstance(context!!.applicationContext).getAccountInfo())
        // Horizontal and not reversed, so the first history item is at the left edge.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity as Activity, RecyclerView.HORIZONTAL, false)

        loadVideoHistory()
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // The account is read from the manager again, not from the event.
        showUser(UserAccountManager.getInstance(context!!.applicationContext).getAccountInfo())
    }

    @Subscribe
    fun onLogOutEvent(event: LogoutEvent) {
        // Resets the text to the login prompt and, through a null url, the avatar to the default
        // image.
        binding.countText.setText(R.string.mine_login_rigister)
        loadAvatar(null)
    }

    private fun showUser(accountInfo: AccountInfo?) {
        accountInfo?.let {
            binding.countText.text = it.getNickName()
            loadAvatar(it.getAvatarUrl())
        }
    }

    override fun statusBarFontColorIsDark(): Boolean {
        return true
    }

}
