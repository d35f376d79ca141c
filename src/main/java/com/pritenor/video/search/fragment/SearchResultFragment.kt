/*
 * Shows the search results screen: a tab strip bound to a view pager whose adapter serves three
 * tabs (complex, memorial, author) for one keyword. newInstance stores the keyword in the
 * arguments, onCreate reads it back, and onViewCreated passes it to the adapter.
 * notifySearchChange later swaps in a new keyword. A nested page listener pauses Glide loading
 * while pages move and logs an analytics event for each tab selected.
 */
package com.pritenor.video.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.pritenor.video.R
import com.pritenor.video.binding.SearchResultBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.SearchPagerAdapter
import com.pritenor.video.search.viewmodel.SearchBaseViewModel

class SearchResultFragment : BaseFragment<SearchBaseViewModel>() {
    private lateinit var binding: SearchResultBinding
    protected var search: String? = null
    private var mAdapter: SearchPagerAdapter? = null

    companion object {
        /**
         * The keyword goes into the arguments bundle, so a fragment recreated by the system still
         * gets it in onCreate.
         */
        fun newInstance(search: String): SearchResultFragment {
            val fragment = SearchResultFragment()

            val args = Bundle()
            args.putString(SearchBaseFragment.searchKey, search)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onProvideViewModel(): SearchBaseViewModel {
        return ViewModelProviders.of(this, viewModelFactory)
            .get(SearchBaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            // search stays null when the fragment was built without arguments.
            search = args.getString(SearchBaseFragment.searchKey)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            tabLayout.setupWithViewPager(viewPager)
            val tabTitles = arrayOf(
                getString(R.string.search_tab_complex),
                getString(R.string.search_tab_memorial),
                getString(R.string.search_tab_author)
            )
            mAdapter = SearchPagerAdapter(childFragmentManager, tabTitles, search)
            // A limit of 3 keeps every other page alive, so switching among the three tabs does
            // not rebuild them.
            viewPager.offscreenPageLimit = 3
            // The first tab is shown at start without onPageSelected firing, so its event is sent
            // here instead.
            AnalyticsProxy.reportSearchComplexTab()
            viewPager.adapter = mAdapter

            val glide: RequestManager = Glide.with(this@SearchResultFragment)
            viewPager.addOnPageChangeListener(
                PauseGlideOnViewPagerScrollingListener(
                    glide
                )
            )
        }
    }

    override val fragmentName: String
        get() = "SearchResultFragment"

    fun notifySearchChange(search: String) {
        val args = Bundle()
        args.putString(SearchBaseFragment.searchKey, search)
        // The arguments are replaced as well, so a recreated fragment reads the latest keyword in
        // onCreate rather than the first one.
        arguments = args
        this.search = search
        // Call this only after onViewCreated: mAdapter is null until then, and the !! would throw.
        mAdapter!!.setKeyword(search)
    }

    class PauseGlideOnViewPagerScrollingListener(private val requestManager: RequestManager) :
        ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
            // Any non-idle state, dragging or settling, pauses image requests. Once the pager
            // comes to rest they resume, so images are not loaded mid-swipe.
            if (state != ViewPager.SCROLL_STATE_IDLE) {
                requestManager.pauseRequests()
            } else {
                requestManager.resumeRequests()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Positions follow the tab title order: 0 complex, 1 memorial, 2 author. Any other
         * position sends nothing.
         */
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                AnalyticsProxy.reportSearchComplexTab()
            } else if (position == 1) {
                AnalyticsProxy.reportSearchMemorialTab()
            } else if (position == 2) {
                AnalyticsProxy.reportSearchAuthorTab()
            }
        }

    }
}
