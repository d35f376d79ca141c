/*
 * Shows a home collection page built from two data bindings: an outer layout holding a
 * pull-to-refresh container, and a separately inflated content layout placed inside it. The
 * content binding is shared by four playlist delegates, which fill its sections from the
 * ViewModel's LiveData. Both the first load and each pull-to-refresh call loadMemorialPageData and
 * loadRecommendMemorial, and loadingStatus tells the refresh header when to stop. The bindings are
 * created in onCreateLayoutView, while the click listeners, delegates and observers are built in
 * onViewCreated, in an order the lateinit fields depend on.
 */
package com.pritenor.video.home.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import base.lib.core.util.click.ClickGuard
import com.pritenor.core.utils.NotchHelper
import com.pritenor.core.utils.TimeFormatter
import com.pritenor.video.R
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.account.UserAccountHelper
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.databinding.FragmentVideoCollectionBinding
import com.pritenor.video.databinding.FragmentVideoCollectionContentBinding
import com.pritenor.video.home.activity.HomeActivityLauncher
import com.pritenor.video.home.adapter.CategoryPlaylistDelegate
import com.pritenor.video.home.adapter.DailyPlaylistDelegate
import com.pritenor.video.home.adapter.HouseholdPlaylistDelegate
import com.pritenor.video.home.adapter.RecommendPlaylistDelegate
import com.pritenor.video.home.clicklistener.MemorialItemClickListener
import com.pritenor.video.home.clicklistener.VideoCollectionPageClickListener
import com.pritenor.video.home.viewmodel.VideoCollectionViewModel
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.video.activity.VideoFeedPlayActivity

class VideoCollectionFragment : BaseFragment<VideoCollectionViewModel>() {

    companion object {
        const val ANIM_SLOT = 500L
        const val tabIdStr = "collect"

        val bg = arrayListOf(
                R.drawable.shape_household_bg_orange,
                R.drawable.shape_memorial_top_card_bg_red,
                R.drawable.shape_household_bg_purple,
                R.drawable.shape_household_bg_blue,
                R.drawable.shape_household_bg_green
        )
    }

    private lateinit var dailyDelegate: DailyPlaylistDelegate
    private lateinit var categoryDelegate: CategoryPlaylistDelegate
    private lateinit var householdDelegate: HouseholdPlaylistDelegate
    private lateinit var recommendDelegate: RecommendPlaylistDelegate
    /**
     * Pixel height of the top padding view: the tab list layout height plus the notch height when
     * the device has a notch.
     */
    private var barHeight = 0
    private lateinit var binding: FragmentVideoCollectionBinding
    private lateinit var contentBinding: FragmentVideoCollectionContentBinding
    private lateinit var categoryMemorialItemClickListener: MemorialItemClickListener
    private lateinit var pageClickListener: VideoCollectionPageClickListener
    private lateinit var householdMemorialItemClickListener: MemorialItemClickListener
    private lateinit var recommendMemorialItemClickListener: MemorialItemClickListener

    override fun onCreateLayoutView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_collection, container, false)
        // The content layout is inflated without a parent and bound on its own, and the result is
        // forced non-null with !!.
        contentBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_video_collection_content, null))!!
        // The cast needs the content layout's root to be a NestedScrollView; any other root throws
        // ClassCastException here.
        binding.refreshLayout.contentView = contentBinding.root as NestedScrollView
        // A pull reloads both the page data and the recommendations, and the header keeps spinning
        // until the loadingStatus observer calls finishRefresh.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadMemorialPageData(); viewModel.loadRecommendMemorial() }
        setRefreshYellowBg()
        contentBinding.flipperView.setAutoScroll(true)
        return binding.root
    }

    /**
     * Scoped to this fragment through the factory that BaseFragment supplies.
     */
    override fun onProvideViewModel(): VideoCollectionViewModel = viewModelFactory.let {
        ViewModelProviders.of(this, it).get(VideoCollectionViewModel::class.java)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initTopPaddingView()
        // The item click listeners must exist before the delegates are built at 90–92, which
        // receive them; reading an unset lateinit would throw
        // UninitializedPropertyAccessException.
        initMemorialItemClickListener()
        initRefresh()
        initPageClickListener()
        dailyDelegate = DailyPlaylistDelegate(this, activity!!, contentBinding, viewModel)
        categoryDelegate = CategoryPlaylistDelegate(context!!, contentBinding, categoryMemorialItemClickListener)
        householdDelegate = HouseholdPlaylistDelegate(context!!, contentBinding, householdMemorialItemClickListener)
        recommendDelegate = RecommendPlaylistDelegate(context!!, contentBinding, recommendMemorialItemClickListener)
        // Observers are registered only after every delegate is assigned, because their callbacks
        // call bindData on the delegates.
        observeDataChange()

        viewModel.let {
            it.loadMemorialPageData()
            it.loadRecommendMemorial()
        }
    }

    private fun observeDataChange() {
        viewModel.apply {
            loadingStatus.observe(viewLifecycleOwner, Observer {
                // Only the two refresh results stop the header animation; any other status leaves
                // it as it is.
                if (it == ListLoadingStatus.REFRESH_ERROR || it == ListLoadingStatus.REFRESH_SUCCESS) binding.refreshLayout.finishRefresh()
            })

            memorialPageData.observe(viewLifecycleOwner, Observer {
                // A null value is ignored, so the sections keep their current visibility and
                // content.
                if (it != null) {
                    contentBinding.top.visibility = View.VISIBLE
                    contentBinding.list.visibility = View.VISIBLE
                    contentBinding.household.visibility = View.VISIBLE
                    dailyDelegate.bindData(it)
                    categoryDelegate.bindData(it)
                    householdDelegate.bindData(it)
                }
            })

            // Like the page data, a null recommendation changes nothing, and royalStudy is only
            // ever made visible here.
            recommendMemorial.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    contentBinding.royalStudy.visibility = View.VISIBLE
                    recommendDelegate.bindData(it)
                }
            })

            currentTime.observe(viewLifecycleOwner, Observer {
                contentBinding.date.text = TimeFormatter.formatDate(it)
                // The nickname is read again on every time update, so the greeting follows the
                // account that is current at that moment.
                val name = UserAccountHelper.getInstance(context!!).currentAccount?.nickName
                // For example, nickname "Ann" shows "Ann," followed by the greeting for that time,
                // while a null or empty nickname shows the greeting alone.
                contentBinding.hello.text =
                        if (name == null || name.isEmpty()) TimeFormatter.formatGreeting(it)
                        else "$name,${TimeFormatter.formatGreeting(it)}"
            })
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initPageClickListener() {
        pageClickListener = object : VideoCollectionPageClickListener {
            override fun onClick(view: View) {
                // Views are matched by equality against the three "more" buttons; royalStudyMore
                // and householdMore report the same playlist event, and any other view reports
                // nothing.
                when (view) {
                    contentBinding.categoryMore -> AnalyticsProxy.reportCategoryMoreClick()
                    contentBinding.royalStudyMore -> AnalyticsProxy.reportPlaylistMoreClick()
                    contentBinding.householdMore -> AnalyticsProxy.reportPlaylistMoreClick()
                }
                // Runs for every click, whether or not a branch above matched.
                startActivity(HomeActivityLauncher.createIntent(context!!))
            }

            // Reloads only the recommendations; the new list arrives through the recommendMemorial
            // observer.
            override fun onChangeRecommendClick() {
                AnalyticsProxy.reportRecommendRefreshClick()
                viewModel.loadRecommendMemorial()
            }
        }

        contentBinding.setClickListener(pageClickListener)
    }

    /**
     * For example, a 120 px dimension on a device with a 60 px notch gives a 180 px padding view.
     */
    private fun initTopPaddingView() {
        barHeight = resources.getDimensionPixelSize(R.dimen.tabhost_category_list_layout_height)
        if (NotchHelper.hasNotch()) barHeight += NotchHelper.getNotchHeight(activity as Activity)
        binding.topPaddingView.layoutParams.height = barHeight
    }

    private fun initMemorialItemClickListener() {
        // Each of the three listeners drops rapid repeat taps through ClickGuard, opens
        // VideoFeedPlayActivity with its own source tag, and then reports analytics. Only the
        // category listener passes the entity's categoryPlay to the report.
        categoryMemorialItemClickListener = object : MemorialItemClickListener {
            override fun onItemClick(dbEntity: MemorialEntity) {
                if (ClickGuard.isFastClick()) return
                startActivity(VideoFeedPlayActivity.createIntent(activity!!, dbEntity, "category"))
                AnalyticsProxy.reportCategoryItemClick(dbEntity.categoryPlay)
            }
        }

        householdMemorialItemClickListener = object : MemorialItemClickListener {
            override fun onItemClick(dbEntity: MemorialEntity) {
                if (ClickGuard.isFastClick()) return
                startActivity(VideoFeedPlayActivity.createIntent(activity!!, dbEntity, "household"))
                AnalyticsProxy.reportHouseholdItemClick()
            }
        }

        recommendMemorialItemClickListener = object : MemorialItemClickListener {
            override fun onItemClick(dbEntity: MemorialEntity) {
                if (ClickGuard.isFastClick()) return
                startActivity(VideoFeedPlayActivity.createIntent(activity!!, dbEntity, "recommend"))
                AnalyticsProxy.reportRecommendItemClick()
            }
        }
    }

    /**
     * The refresh container gets the top colour and the header gets the yellow colour, with a
     * white title and arrow; applyStyle is called after the setters.
     */
    private fun setRefreshYellowBg() {
        binding.refreshLayout.setBackgroundColor(resources.getColor(R.color.video_collection_fragment_top_color))
        binding.refreshLayout.kRefreshHeader.apply {
            setBackgroundColor(this@VideoCollectionFragment.resources.getColor(R.color.tab_bubble_yellow_color))
            setTitleTextColor(Color.WHITE)
            setArrowIcon(R.drawable.ic_arrow_white)
            applyStyle()
        }
    }

    /**
     * The auto refresh fires the refresh listener set at 70, so a retry reloads both sections.
     */
    override fun onLoadTipClickRetry() {
        binding.refreshLayout.autoRefresh()
    }
}
