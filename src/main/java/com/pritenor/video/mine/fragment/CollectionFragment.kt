/*
 * Hosts a two-tab collection screen whose ViewPager holds a video fragment and a memorial
 * fragment, and whose title bar right button toggles edit mode on the child that currentSelect
 * points at. The binding is inflated in onCreateLayoutView and must exist before onViewCreated
 * wires the title bar, edit button and pager. Whenever currentSelect changes,
 * updateManagingObserve must be called again so the EditModeObserver follows that child's edit
 * state.
 */
package com.pritenor.video.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.pritenor.video.R
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.widget.managedelete.EditModeSwitch
import com.pritenor.video.binding.HistoryFragmentBinding
import com.pritenor.video.home.fragment.GlidePauseOnScrollListener
import com.pritenor.video.report.AnalyticsProxy

class CollectionFragment : BaseFragment<BaseViewModel>() {
    internal val collectionVideoFragment by lazy {
        CollectionFragment2.newInstance()
    }
    internal val collectionMemorialFragment: CollectionMemorialFragment by lazy {
        CollectionMemorialFragment.newInstance()
    }
    /**
     * Initialising this forces the lazy collectionVideoFragment to be built as soon as
     * CollectionFragment is constructed, so the first tab is the initial edit target.
     */
    internal var currentSelect: EditModeSwitch = collectionVideoFragment
    internal lateinit var binding: HistoryFragmentBinding
    companion object {
        fun newInstance(): CollectionFragment = CollectionFragment()
    }

    override fun onProvideViewModel(): BaseViewModel {
        // context!! throws if the fragment is not attached when the view model is requested.
        return object : BaseViewModel(context!!) {}
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.setText(getString(R.string.mine_collection))
        binding.titleBar.backLayout!!.setOnClickListener {
            activity?.finish()
        }
        initEditButton()
        initViewPager()
    }

    private fun initEditButton() {
        binding.titleBar.tvRight?.setOnClickListener(CollectionEditClickListener(this@CollectionFragment))
        updateManagingObserve()
    }

    private fun initViewPager() {
        // Titles and fragments are paired by index, so tab 0 is the video list and tab 1 the
        // memorial list.
        binding.viewPager.adapter = HistoryTitlesPagerAdapter(listOf(getString(R.string.history_video), getString(R.string.history_memorial)), listOf(collectionVideoFragment, collectionMemorialFragment), childFragmentManager)
        // With only two pages, a limit of 2 keeps both child fragments alive while swiping.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0
        // The first tab is reported here because item 0 is selected before any page listener is
        // added.
        AnalyticsProxy.reportTab("shipin")
        binding.viewPager.addOnPageChangeListener(GlidePauseOnScrollListener(Glide.with(this@CollectionFragment)))
        binding.viewPager.setOnPageChangeListener(CollectionPageChangeListener(this))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    internal fun updateManagingObserve() {
        // Dropping this fragment's earlier observers first keeps repeated calls from stacking
        // duplicate EditModeObservers on the same state.
        currentSelect.getEditModeState().removeObservers(this)
        currentSelect.getEditModeState().observe(this, EditModeObserver(this))
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    fun onLogoutEvent(event:LogoutEvent){
        activity?.finish()
    }

    override val fragmentName: String
        get() = "CollectionFragment"

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return Color.WHITE
    }
}
