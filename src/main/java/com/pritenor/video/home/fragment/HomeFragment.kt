/*
 * Shows a refreshable home video feed with inline playback and keeps the player in step with the
 * list. onViewCreated builds the adapter from three delegates, swaps in a layout manager whose
 * vertical scrolling can be locked, and adds exposure and scroll listeners. It then attaches the
 * lazily built play helper to the same recycler view and observes the view model's dataList.
 * Switching category stops playback, gives both video delegates the new category id, jumps to the
 * top and refreshes. The play helper is shared by the lifecycle callbacks: it is paused in onPause
 * and released in onDestroy, while RxBus seek events toggle whether the list may scroll.
 */
package com.pritenor.video.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritenor.player.event.OnVideoSeekEvent
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.common.PlayListFragmentHelper
import com.pritenor.video.common.adapter.RefreshDelegateAdapter
import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.HomeCategoryInfo
import com.pritenor.video.common.list.BaseRefreshListFragment
import com.pritenor.video.binding.FragmentHomeBinding
import com.pritenor.video.home.adapter.HomeListDelegate
import com.pritenor.video.home.adapter.SmallVideoDelegate
import com.pritenor.video.home.adapter.MemorialDelegate
import com.pritenor.video.common.base.VideoItemListener
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.home.viewmodel.HomePlayViewModel
import com.pritenor.video.home.viewmodel.HomeFeedViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.hwangjr.rxbus.annotation.Subscribe
import app.crypto.asyncSingleSchedulers

class HomeFragment : BaseRefreshListFragment<HomeFeedViewModel, PageVideoEntity>() {

    companion object {
        const val recomType = "recom"
    }

    /**
     * lateinit and set in onCreateLayoutView, so reading it earlier, even through
     * onProvideRefreshLayout, throws.
     */
    internal lateinit var binding: FragmentHomeBinding
    internal lateinit var adapter: RefreshDelegateAdapter<PageVideoEntity>
    internal lateinit var videoDelegate: HomeListDelegate
    internal lateinit var smallVideoDelegate: SmallVideoDelegate

    private lateinit var videoItemClickListener: VideoItemListener
    private lateinit var memorialItemClickListener: MemorialItemClickListener

    /**
     * Built on first access from the host activity, and the !! throws if the fragment is not
     * attached at that moment.
     */
    internal val playHelper by lazy {
        PlayListFragmentHelper(activity!!)
    }

    /**
     * Scoped to this fragment, while initPlayHelper gives the play helper the parent fragment when
     * there is one.
     */
    internal val playViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HomePlayViewModel::class.java)
    }

    internal var lastDataCount = 0
    /**
     * Read by the layout manager's canScrollVertically and written only by onVideoSeekEvent.
     */
    private var canScroll = true

    override val fragmentName: String
        get() = "HomeFragment"

    override fun onProvideViewModel(): HomeFeedViewModel {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeFeedViewModel::class.java)
        return viewModel
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.refreshLayout.kRefreshHeader.setBottomMargin(resources.getDimensionPixelOffset(R.dimen.sub_memorial_margin_top))
        binding.refreshLayout.kRefreshHeader.setBackgroundColor(Color.WHITE)
        binding.refreshLayout.maxScrollHeight = 29f
        return binding.root
    }

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initVideoItemClickListener()
        initMemorialItemClickListener()

        adapter = RefreshDelegateAdapter()
        // With stable ids on, RecyclerView expects getItemId to give each item a unique id that
        // does not change between updates.
        adapter.setHasStableIds(true)

        // Both delegates start with category "0" and keep it until updateCurrentCategory passes
        // the selected category's id.
        videoDelegate = HomeListDelegate("0", videoItemClickListener)
        smallVideoDelegate = SmallVideoDelegate("0", videoItemClickListener)

        adapter.delegatesManager
                .addDelegate(videoDelegate)
                .addDelegate(smallVideoDelegate)
                .addDelegate(MemorialDelegate(memorialItemClickListener))

        binding.refreshLayout.adapter = adapter

        binding.refreshLayout.setOnExposeListener(ExposeReportListener3(this))
        // Vertical scrolling is locked while the player is seeking
        binding.refreshLayout.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = canScroll
        }
        // The scroll listener goes onto the recycler view that now has the lockable layout
        // manager, and the play helper is attached to that same view right after.
        initRecyclerViewScrollListener()

        initPlayHelper()

        initInsertRecomVideoListener()

        binding.refreshButton.setOnClickListener(ScrollToTopListener(this))

        binding.refreshLayout.setOnRefreshListener(RefreshHandler(this))

        // Bound to viewLifecycleOwner, so list updates stop arriving once the view is destroyed,
        // even if the fragment lives on.
        viewModel.dataList.observe(viewLifecycleOwner, HomeFragmentObserver(this))
    }

    override fun onRefresh() {
        super.onRefresh()
        // Playback stops only if the activity is at least RESUMED and the fragment is marked
        // visible, and with no activity the check is skipped entirely.
        activity?.lifecycle?.currentState?.let {
            if (it.isAtLeast(Lifecycle.State.RESUMED) && userVisibleHint) {
                playHelper.stopPlay()
            }
        }
    }

    fun onPageHidden() {
        playHelper.stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not just its view, and clears category data
        // before releasing the player.
        viewModel.clearOldCategoryData()
        playHelper.release()
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    fun pausePlayer() {
        // Reached from onPause, so leaving the screen pauses playback and saves its position.
        playHelper.pauseAndSavePlayPositionIfNeed()
    }

    fun refreshData() {
        binding.refreshLayout.autoRefresh()
    }

    fun updateCurrentCategory(category: HomeCategoryInfo) {
        // Playback stops before the delegates and scroll position change, so the player is not
        // left on an item of the old list.
        playHelper.stopPlay()
        videoDelegate.updateCategoryId(category.id)
        smallVideoDelegate.updateCategoryId(category.id)
        binding.refreshLayout.recyclerView.scrollToPosition(0)
        // switchCategory emits whether another refresh is needed, and if true, autoRefresh runs
        // again on top of the unconditional call below. The subscription goes into the view
        // model's disposables.
        viewModel.switchCategory(category.id)
                .compose(asyncSingleSchedulers())
                .subscribeBy { needRefresh ->
                    if (needRefresh) {
                        binding.refreshLayout.autoRefresh()
                    }
                }.addTo(viewModel.disposables)
        binding.refreshLayout.autoRefresh()
        binding.refreshButton.hide()
    }

    internal fun recomReportVideo(video: VideoEntity, type: String) {
        viewModel.recommendFromVideo(video, type)
    }

    private fun initVideoItemClickListener() {
        videoItemClickListener = HomeVideoActionHandler(this)
    }

    private fun initMemorialItemClickListener() {
        memorialItemClickListener = MemorialClickHandler2(this)
    }

    private fun initPlayHelper() {
        // Without a parent fragment the play view model is scoped to this fragment.
        playHelper.initPlayViewModel(parentFragment ?: this, viewModelFactory)
        playHelper.attachRecyclerView(binding.refreshLayout.recyclerView)
        playHelper.setVideoPlayListHelperListener(FeedPlaybackHandler(this))
    }

    private fun initRecyclerViewScrollListener() {
        binding.refreshLayout.recyclerView.addOnScrollListener(FeedScrollListener(this))
    }

    private fun initInsertRecomVideoListener() {
        playViewModel.setInsertRecomVideoListener(VideoClickBinder(this))
    }

    @Subscribe
    fun onVideoSeekEvent(event: OnVideoSeekEvent) {
        // While seeking is reported, canScroll is false and canScrollVertically returns false.
        // When seeking ends, scrolling is allowed again.
        canScroll = !event.isSeeking
    }
}
