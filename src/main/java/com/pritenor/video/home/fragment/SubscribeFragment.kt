/*
 * Shows a paged, pull-to-refresh feed of subscription rows (recommended authors, videos, small
 * videos, memorial cards, placeholders, titles) with inline video playback. onCreateLayoutView
 * inflates the binding, then onViewCreated builds the click listeners, the adapter and its
 * delegates, and attaches the play helper to the list, in that order. Paged lists arrive through
 * submitList and go straight to the adapter. Event-bus handlers adjust the view model's
 * subscribeCount and loading flags, update author rows, lock scrolling during seeks or trigger a
 * refresh. View-model callbacks added in onViewCreated are removed in onDestroyView, and the play
 * helper is released in onDestroy.
 */
package com.pritenor.video.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.pritenor.player.event.OnVideoSeekEvent
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.common.PlayListFragmentHelper
import com.pritenor.video.common.adapter.RefreshDelegateAdapter
import com.pritenor.video.common.data.entity.SubPageMapEntity
import com.pritenor.video.common.data.event.LoginEvent
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.data.event.SubAuthorChangeEvent
import com.pritenor.video.common.list.paging.PagingListFragment
import com.pritenor.video.common.widget.error.ErrorView
import com.pritenor.video.binding.FragmentSubscribeBinding
import com.pritenor.video.home.adapter.PlaceholderDelegate
import com.pritenor.video.home.adapter.RecommendAuthorDelegate
import com.pritenor.video.home.adapter.SubPageMemorialAdapter
import com.pritenor.video.home.adapter.SubSmallVideoListDelegate
import com.pritenor.video.home.adapter.SubTitleDelegate
import com.pritenor.video.home.adapter.SubVideoListDelegate
import com.pritenor.video.common.base.VideoItemListener
import com.pritenor.video.common.base.MemorialActionListener
import com.pritenor.video.playlist.decoration.DividerItemDecoration
import com.pritenor.video.home.viewmodel.SubscribedAuthorViewModel
import com.pritenor.video.search.adapter.AuthorSearchClickListener

class SubscribeFragment : PagingListFragment<SubscribedAuthorViewModel, SubPageMapEntity>() {

    /**
     * Receives every paged list through submitList; it is internal so helper classes constructed
     * with this fragment can reach it.
     */
    internal lateinit var adapter: RefreshDelegateAdapter<SubPageMapEntity>
    private lateinit var subVideoDelegate: SubVideoListDelegate
    private lateinit var subSmallVideoDelegate: SubSmallVideoListDelegate
    private lateinit var videoItemClickListener: VideoItemListener
    private lateinit var authorItemClickListener: AuthorSearchClickListener
    private lateinit var memorialItemClickListener: MemorialActionListener
    private lateinit var subTitleClickListener: View.OnClickListener
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Read by the layout manager on every scroll check and toggled by onVideoSeekEvent.
     */
    private var canScroll = true
    /**
     * Kept so the same instances can be unregistered from the view model in onDestroyView.
     */
    private var subscribeAlphaCallback: SubscribeAlphaCallback? = null
    private var subscribeSwitchCallback: SubscribeSwitchCallback? = null

    /**
     * Created on first access; activity!! throws if the fragment is not attached at that moment.
     */
    internal val playHelper by lazy {
        PlayListFragmentHelper(activity!!)
    }

    internal lateinit var binding: FragmentSubscribeBinding

    override val fragmentName: String
        get() = "SubscribeFragment"

    /**
     * Playback is stopped only when the host activity is at least RESUMED and the fragment is
     * visible to the user; otherwise only the base refresh runs.
     */
    override fun onRefresh() {
        super.onRefresh()
        val currentState = activity?.lifecycle?.currentState
        if (currentState != null && currentState.isAtLeast(Lifecycle.State.RESUMED) && userVisibleHint) {
            playHelper.stopPlay()
        }
    }

    override fun onProvideViewModel(): SubscribedAuthorViewModel {
        // The instance is scoped to this fragment and also stored in viewModel, so the binding and
        // the event handlers share it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SubscribedAuthorViewModel::class.java)
        return viewModel
    }

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun submitList(pagedList: PagedList<SubPageMapEntity>?) {
        adapter.submitList(pagedList)
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must exist before onViewCreated, onProvideRefreshLayout or onCreateErrorView
        // read it, because it is lateinit.
        binding = FragmentSubscribeBinding.inflate(inflater, container, false)
        binding.refreshLayout.kRefreshHeader.setBackgroundColor(Color.WHITE)
        binding.refreshLayout.kRefreshFooter.setBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorPrimary
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // The listeners are built first because initRecyclerView passes them into the delegate
        // constructors, and a lateinit read before assignment would throw.
        initVideoItemClickListener()
        initAuthorItemClickListener()
        initMemorialItemClickListener()
        initSubTitleClickListener()
        initRecyclerView()
        // Runs after initRecyclerView because it attaches to the recycler view configured there.
        initPlayHelper()

        // Starts faded; SubscribeAlphaCallback is registered on subscribeCount right after.
        binding.subscribeButton.alpha = 0.2f

        subscribeAlphaCallback = SubscribeAlphaCallback(this).also { viewModel.subscribeCount.addOnPropertyChangedCallback(it) }
        subscribeSwitchCallback = SubscribeSwitchCallback(this).also { viewModel.loading.addOnPropertyChangedCallback(it) }
        binding.setSubscribeListener(SubscribeClickListener(this))
    }

    private fun initRecyclerView() {
        adapter = RefreshDelegateAdapter()
        // Stable IDs let RecyclerView match rows across updates, including the
        // notifyDataSetChanged in onSubAuthorChangeEvent.
        adapter.setHasStableIds(true)
        subVideoDelegate = SubVideoListDelegate(videoItemClickListener)
        subSmallVideoDelegate = SubSmallVideoListDelegate(videoItemClickListener)
        // Each TYPE_ constant selects one delegate, so the constants must stay distinct.
        adapter.delegatesManager.addDelegate(TYPE_AUTHOR, RecommendAuthorDelegate(authorItemClickListener))
            .addDelegate(TYPE_SUB_VIDEO, subVideoDelegate)
            .addDelegate(TYPE_SMALL_VIDEO, subSmallVideoDelegate)
            .addDelegate(TYPE_MEMORIAL, SubPageMemorialAdapter(memorialItemClickListener))
            .addDelegate(TYPE_PLACEHOLDER, PlaceholderDelegate())
            .addDelegate(TYPE_SUB_TITLE, SubTitleDelegate(subTitleClickListener))

        binding.refreshLayout.adapter = adapter
        binding.refreshLayout.setOnExposeListener(ExposeReportListener2(this))
        binding.refreshLayout.setEnableLoadMore(true)
        initItemDecoration()
        // 拖动进度条时禁止列表纵向滚动
        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return canScroll
            }
        }
        binding.refreshLayout.recyclerView.layoutManager = layoutManager

    }

    private fun initItemDecoration() {
        binding.refreshLayout.recyclerView.addItemDecoration(
            DividerItemDecoration(
                resources.getDimensionPixelSize(R.dimen.sub_feed_item_divide_height),
                ContextCompat.getColor(context!!, R.color.sub_feed_item_divide_bg_color)
            )
        )
    }

    private fun initPlayHelper() {
        // The play view model is scoped to the parent fragment when there is one, so playback
        // state can be shared with it; otherwise it is scoped to this fragment.
        playHelper.initPlayViewModel(parentFragment ?: this, viewModelFactory)
        playHelper.attachRecyclerView(binding.refreshLayout.recyclerView)
        playHelper.setVideoPlayListHelperListener(SubscribeVideoPlaybackListener(this))
    }

    override fun onPause() {
        super.onPause()
        // Pausing saves the play position if needed, whereas onPageHidden stops playback outright.
        playHelper.pauseAndSavePlayPositionIfNeed()
    }

    private fun initVideoItemClickListener() {
        videoItemClickListener = SubscribeVideoActionListener(this)
    }

    private fun initAuthorItemClickListener() {
        authorItemClickListener = SubscribeCallback(this)
    }

    private fun initMemorialItemClickListener() {
        memorialItemClickListener = MemorialCardActionListener(this)
    }

    private fun initSubTitleClickListener() {
        subTitleClickListener = SubscribedAuthorClickListener(this)
    }

    fun pausePlayer() {
        playHelper.pauseAndSavePlayPositionIfNeed()
    }

    fun onPageHidden() {
        playHelper.stopPlay()
    }


    @Subscribe
    fun onSubAuthorChangeEvent(event: SubAuthorChangeEvent) {
        // While a load is in progress the counter is not adjusted; the whole list is reloaded
        // instead.
        if (viewModel.loading.get()) {
            refresh()
            return
        }

        var count: Int
        // subState 1 adds one, for example 3 becomes 4. Any other value subtracts one, clamped at
        // zero, so 0 stays 0 instead of becoming -1.
        if (event.subState == 1) {
            count = viewModel.subscribeCount.get() + 1
        } else {
            count = viewModel.subscribeCount.get() - 1
            if (count < 0) {
                count = 0
            }
        }
        viewModel.subscribeCount.set(count)

        // Only rows of type "author" are checked; return@forEach skips a non-author row, while the
        // plain return below leaves the whole handler after the first authorId match. If dataList
        // is null or nothing matches, no row is redrawn.
        viewModel.dataList.value?.forEach {
            if (it.type != "author") {
                return@forEach
            } else {
                if (it.recomAuthor?.author?.authorId == event.authorId) {
                    it.recomAuthor?.author?.subState = event.subState
                    adapter.notifyDataSetChanged()
                    return
                }
            }
        }
    }

    @Subscribe
    fun onVideoSeekEvent(event: OnVideoSeekEvent) {
        // Vertical scrolling is blocked while the seek bar is being dragged and allowed again when
        // seeking ends.
        canScroll = !event.isSeeking
    }

    /**
     * 非全屏播放时触发列表刷新
     */
    internal fun refresh() {
        // In full-screen playback the list refresh is skipped entirely.
        if (playHelper.isFullScreen()) return
        binding.refreshLayout.autoRefresh()
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // Setting loading to true makes any SubAuthorChangeEvent that arrives meanwhile trigger a
        // refresh instead of a count change.
        binding.refreshLayout.setEnableLoadMore(true)
        viewModel.loading.set(true)
        refresh()
    }

    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        // Same steps as onLoginEvent: load more is re-enabled, loading is marked and the list
        // refreshes.
        binding.refreshLayout.setEnableLoadMore(true)
        viewModel.loading.set(true)
        refresh()
    }

    override fun onDestroyView() {
        // Callbacks are removed before super.onDestroyView, since the view model can outlive this
        // view and would otherwise keep calling them.
        subscribeAlphaCallback?.let { viewModel.subscribeCount.removeOnPropertyChangedCallback(it) }
        subscribeSwitchCallback?.let { viewModel.loading.removeOnPropertyChangedCallback(it) }
        subscribeAlphaCallback = null
        subscribeSwitchCallback = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is released only when the fragment itself is destroyed, not when its view is,
        // because it lives on the fragment rather than the view.
        playHelper.release()
    }

    override fun onCreateErrorView(): ErrorView? {
        return binding.errorView
    }

    companion object {
        const val SUB_TAG = "sub"
        /**
         * View-type IDs registered with the adapter's delegatesManager in initRecyclerView.
         */
        const val TYPE_AUTHOR = 11
        const val TYPE_SUB_VIDEO = 12
        const val TYPE_MEMORIAL = 13
        const val TYPE_SMALL_VIDEO = 14
        const val TYPE_PLACEHOLDER = 15
        const val TYPE_SUB_TITLE = 16
    }
}
