/*
 * Hosts three child pages (subscribe, collection and home) in a ViewPager tied to a tab bar, with
 * the chosen tab kept as a string in the companion's currentTab and mapped to a page index by
 * getTabIndex. onViewCreated runs a fixed order: the child fragments are found or created, then
 * the pager adapter is built from them, then the tab layout is attached to that pager. Methods
 * annotated for RxBus switch pages, reload the avatar on login or logout, and toggle the notice
 * icon. Leaving a page calls onPageHidden on home or subscribe pages, and onStop resets currentTab
 * to the collection tab.
 */
package com.pritenor.video.home.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pritenor.player.utils.OrientationManager
import app.account.AccountInfo
import com.pritenor.ui.widget.tab.NewsTabView
import com.pritenor.ui.widget.tab.RecommendTabView
import com.pritenor.video.R
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.event.ChangeTabEvent
import com.pritenor.video.common.data.event.LoginEvent
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.data.event.ShowNewNoticeTipEvent
import com.pritenor.video.common.manager.CommentLikedManager
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.binding.TabHostFragmentBinding
import com.pritenor.video.home.viewmodel.HomeCategoryViewModel
import com.pritenor.video.report.AnalyticsProxy

/**
 * 首页tab主界面
 */
class TabHostFragment : BaseFragment<HomeCategoryViewModel>() {

    /**
     * Set in onCreateLayoutView; every init step and event handler reads it, so none may run
     * before inflation.
     */
    internal lateinit var binding: TabHostFragmentBinding

    // 订阅tab
    internal lateinit var subTabView: NewsTabView
    // 推荐tab
    internal lateinit var recomTabView: RecommendTabView

    // 收藏tab
    private lateinit var collectionTabView: NewsTabView

    /**
     * These three are assigned only in initPagerFragment and must be set before initViewPager puts
     * them in the adapter.
     */
    internal lateinit var subscribeFragment: SubscribeFragment
    internal lateinit var homeFragment: HomeFragment
    private lateinit var playlistFragment: MineFragment2

    internal lateinit var orientationManager: OrientationManager

    override val fragmentName: String
        get() = "TabHostFragment"

    /**
     * context!! throws if this runs while the fragment is detached.
     */
    override fun statusBarColor() = ContextCompat.getColor(context!!, R.color.white)

    override fun onSupportStatusBar() = true

    override fun onProvideViewModel(): HomeCategoryViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(HomeCategoryViewModel::class.java)

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tabhost, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        orientationManager = OrientationManager.get(context!!)
        // Order matters: the pager needs the fragments, and initTabLayout calls
        // setupWithViewPager, so the pager must already have its adapter.
        initPagerFragment(savedInstanceState)
        initViewPager()
        initTabLayout()
        initVideoCategories()
        initSubUnreadCount()
        // Listeners are attached after the tab views are in place, so the initial selection made
        // in initTabLayout does not pass through them.
        binding.categoryList.tabLayout.addOnTabSelectedListener(TabSelectionHandler(this))
        binding.categoryList.menuIcon.setOnClickListener(AvatarClickListener(this))
        binding.categoryList.searchIcon.setOnClickListener(SearchClickListener(this))

        // showUser returns without loading anything when no account is stored, leaving whatever
        // the icon already shows.
        showUser(UserAccountManager.getInstance(context!!.applicationContext).getAccountInfo())
    }

    private fun initTabLayout() {
        subTabView = NewsTabView(context!!)
        subTabView.setTitle(resources.getString(R.string.tabhost_fragment_tab_sub))
        subTabView.setTabId("sub")

        recomTabView = RecommendTabView(context!!)
        recomTabView.setTitle(resources.getString(R.string.tabhost_fragment_tab_recom))
        recomTabView.setTabId("recom")

        collectionTabView = NewsTabView(context!!)
        collectionTabView.setTitle(resources.getString(R.string.tabhost_fragment_tab_collection))
        collectionTabView.setTabId("collect")

        binding.categoryList.tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.TRANSPARENT))
        binding.categoryList.tabLayout.setupWithViewPager(binding.viewPager)

        // The view order (subscribe, collection, recom) matches the pager list and TAB_INDEX
        // constants 0, 1, 2, so each custom view labels the right page.
        binding.categoryList.tabLayout.setTabViews(
            listOf(subTabView, collectionTabView, recomTabView),
            getTabIndex(currentTab)
        )
        // Registered once but called on every global layout pass of the tab layout, not only the
        // first.
        binding.categoryList.tabLayout.viewTreeObserver.addOnGlobalLayoutListener(
            TabIndicatorLayoutListener(
                this
            )
        )
    }

    private fun initVideoCategories() {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so a rebuilt
        // view does not get a second observer.
        viewModel.categories.observe(viewLifecycleOwner, CategoriesObserver(this))
        viewModel.loadCategories()
        binding.categoriesView.setOnLayoutStateChangeListener(CategoryCallback(this))
    }

    /**
     * On first creation all three child fragments are new. After a restore, or when the view is
     * rebuilt on a return from the back stack, childFragmentManager may already hold them, so any
     * that are found are reused to keep the pager from adding duplicates. Any that are missing are
     * created fresh.
     */
    private fun initPagerFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            subscribeFragment = SubscribeFragmentFactory.newInstance()
            homeFragment = HomeFragmentFactory.newInstance()
            playlistFragment = PlaylistFragmentFactory.create()
        } else {
            // 复用已恢复的子Fragment
            val subFragment =
                findChildFragment(SubscribeFragment::class.java)
            if (subFragment == null) {
                subscribeFragment = SubscribeFragmentFactory.newInstance()
            } else {
                subscribeFragment = subFragment
            }
            val homeFragment =
                findChildFragment(HomeFragment::class.java)
            if (homeFragment == null) {
                this.homeFragment = HomeFragmentFactory.newInstance()
            } else {
                this.homeFragment = homeFragment
            }
            // The collection page is looked up by MineFragment2, the type
            // PlaylistFragmentFactory.create() is stored as.
            val collectionFragment =
                findChildFragment(MineFragment2::class.java)
            if (collectionFragment == null) {
                playlistFragment = PlaylistFragmentFactory.create()
            } else {
                playlistFragment = collectionFragment
            }
        }
    }

    private fun initViewPager() {
        // List position is the page index: 0 subscribe, 1 playlist/collection, 2 home, matching
        // the TAB_INDEX constants and the tab view order.
        val fragments =
            listOf<Fragment>(subscribeFragment, playlistFragment, homeFragment)
        binding.viewPager.adapter = FragmentListPagerAdapter(
            fragments,
            childFragmentManager
        )
        // With three pages, a limit of two on each side keeps every page alive from any position,
        // so switching tabs does not recreate fragments.
        binding.viewPager.offscreenPageLimit = 2
        val index = getTabIndex(currentTab)
        binding.viewPager.currentItem = index
        binding.categoryList.navigationView.setPageSelected(index)
        // 统计
        val channelId = when (index) {
            TAB_INDEX_SUBSCRIBE -> "sub"
            TAB_INDEX_HOME -> "recom"
            TAB_INDEX_COLLECTION -> "collect"
            else -> ""
        }
        AnalyticsProxy.reportTab(channelId)
        val requestManager = Glide.with(this)
        // Glide requests for this fragment are paused while the pager is dragged or settling.
        binding.viewPager.addOnPageChangeListener(ViewPagerScrollingListener(requestManager))
        binding.viewPager.addOnPageChangeListener(HomePageChangeListener(this))
    }

    private fun showNewNoticeTip() {
        binding.categoryList.closeIcon.visibility = View.VISIBLE
    }

    private fun hideNewNoticeTip() {
        binding.categoryList.closeIcon.visibility = View.GONE
    }

    private fun showUser(accountInfo: AccountInfo?) {
        if (accountInfo == null) {
            return
        }
        val url = accountInfo.getAvatarUrl()
        loadAvatar(url)
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    fun onChangeTabEvent(event: ChangeTabEvent) {
        val tabName = event.tabName
        // Unknown names fall back to index 1; changing currentItem fires onPageSelected, which
        // hides the page being left.
        binding.viewPager.currentItem = getTabIndex(tabName)
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    fun onLoginEvent(event: LoginEvent) {
        showUser(UserAccountManager.getInstance(context!!.applicationContext).getAccountInfo())
        CommentLikedManager.getInstance(context!!.applicationContext).initLocalLikeData()
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        // Passing null makes Glide show the default avatar from the options instead of a user
        // picture.
        loadAvatar(null)
        CommentLikedManager.getInstance(context!!.applicationContext).deleteOldData()
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    fun onShowNewNoticeTipEvent(event: ShowNewNoticeTipEvent) {
        if (event.show) {
            showNewNoticeTip()
        } else {
            hideNewNoticeTip()
        }
    }

    // 获取未读消息数
    private fun initSubUnreadCount() {
        viewModel.unreadCount.observe(this, NewsCountObserver(
            this
        ))
        // The count arrives through NewsCountObserver registered just above.
        viewModel.loadUnreadCount()
    }

    /**
     * currentTab lives in the companion, so this reset also decides the starting page for any
     * later view build or new instance.
     */
    override fun onStop() {
        super.onStop()
        // 这里恢复tab
        currentTab = TAB_COLLECTION
    }

    private fun loadAvatar(url: String?) {
        // Both error and placeholder point at the default avatar, so a slow or failed load never
        // leaves the icon blank.
        val options = RequestOptions()
            .error(R.drawable.icon_default_avatar)
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
        // activity as Activity throws if the fragment is detached; the extra applies add high
        // priority, full disk caching and a circular crop.
        Glide.with(activity as Activity).load(url).apply(options)
            .apply(RequestOptions().priority(Priority.HIGH))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .apply(RequestOptions().circleCrop())
            .into(binding.categoryList.menuIcon)
    }

    /**
     * Maps tab names to pager indexes; e.g. "tab_subscribe" gives 0, while any other string,
     * including channel ids like "sub", gives 1.
     */
    private fun getTabIndex(tabName: String): Int {
        return when (tabName) {
            TAB_HOME -> {
                TAB_INDEX_HOME
            }
            TAB_SUBSCRIBE -> {
                TAB_INDEX_SUBSCRIBE
            }
            TAB_COLLECTION -> {
                TAB_INDEX_COLLECTION
            }
            else -> {
                TAB_INDEX_COLLECTION
            }
        }
    }

    internal var refreshedHomeFragment = false
    /**
     * Tracks the last selected page in position, starting from the index for currentTab at
     * construction, so it assumes the pager opened on that page.
     */
    inner class ViewPagerScrollingListener(private val requestManager: RequestManager) :
        ViewPager.OnPageChangeListener {

        // 上一次选中的index
        var position = getTabIndex(
            currentTab
        )

        override fun onPageScrollStateChanged(state: Int) {
            // Any non-idle state (dragging or settling) pauses image loading; only returning to
            // idle resumes it.
            if (state != ViewPager.SCROLL_STATE_IDLE) {
                requestManager.pauseRequests()
            } else {
                requestManager.resumeRequests()
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(pageIndex: Int) {
            val adapter = binding.viewPager.adapter
            // Without a FragmentListPagerAdapter the method returns before updating position, so
            // the stored index keeps its old value.
            if (adapter == null || adapter !is FragmentListPagerAdapter) {
                return
            }
            // The page being left is looked up by the old position before it is overwritten below.
            // A home or subscribe page is told it is hidden.
            val lastSelectedFrag = adapter.getItem(position)
            if (lastSelectedFrag is HomeFragment) {
                (lastSelectedFrag as HomeFragment).onPageHidden()
            } else if (lastSelectedFrag is SubscribeFragment) {
                (lastSelectedFrag as SubscribeFragment).onPageHidden()
            }
            // Updated last so the next selection hides this page.
            position = pageIndex
        }
    }

    /**
     * Constants and currentTab are shared by every instance in the process; the string keys come
     * in through ChangeTabEvent and currentTab.
     */
    companion object {
        const val TAB_SUBSCRIBE = "tab_subscribe"
        const val TAB_COLLECTION = "tab_collection"
        const val TAB_HOME = "tab_home"

        /**
         * These indexes must match the order of the fragment list in initViewPager and the tab
         * view list in initTabLayout.
         */
        const val TAB_INDEX_SUBSCRIBE = 0
        const val TAB_INDEX_COLLECTION = 1
        const val TAB_INDEX_HOME = 2

        var currentTab =
            TAB_COLLECTION
    }
}
