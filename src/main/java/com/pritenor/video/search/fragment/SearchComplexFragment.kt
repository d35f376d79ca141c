/*
 * Shows the combined search results tab as a two-column grid inside a refresh layout.
 * SearchComplexAdapter binds the author, video and playlist cards, and ReportSearchViewModel
 * supplies the paged data. onCreateLayoutView inflates the binding first; onViewCreated then
 * builds the three click listeners, the adapter, the exposure listener, the divider and the grid
 * manager. The helper classes in this package hold the fragment and read adapter, viewModel and
 * subViewModel, which is why those are internal. An event-bus handler keeps author follow states
 * in the loaded list in step with changes made elsewhere.
 */
package com.pritenor.video.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.common.data.event.SubAuthorChangeEvent
import com.pritenor.video.binding.FragmentSearchComplexBinding
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.IAuthorItemClickListener
import com.pritenor.video.search.adapter.MemorialClickListener
import com.pritenor.video.search.adapter.VideoClickListener
import com.pritenor.video.search.adapter.SearchComplexAdapter
import com.pritenor.video.search.adapter.SearchDividerDecoration
import com.pritenor.video.search.viewmodel.ReportSearchViewModel
import com.pritenor.video.author.di.factory.AuthorSubscribeViewModel

class SearchComplexFragment : SearchBaseFragment<ReportSearchViewModel, SearchCardDataEntity>() {

    private lateinit var binding: FragmentSearchComplexBinding
    private lateinit var authorItemClickListener: IAuthorItemClickListener
    private lateinit var videoItemClickListener: VideoClickListener
    private lateinit var memorialItemClickListener: MemorialClickListener
    /**
     * Null until onViewCreated first runs; AuthorItemClickListener reaches it through safe calls
     * for follow and unfollow.
     */
    internal var subViewModel: AuthorSubscribeViewModel? = null

    /**
     * Null before onViewCreated; SpanSizeLookupImpl and onSubAuthorChangeEvent read it through
     * safe calls.
     */
    internal var adapter: SearchComplexAdapter? = null

    companion object {
        /**
         * The search text goes into the arguments bundle under searchKey, so it is kept when the
         * fragment is recreated.
         */
        fun newInstance(search:String): SearchComplexFragment {
            val fragment = SearchComplexFragment()
            var bundle=Bundle()
            bundle.putString(searchKey,search)
            fragment.arguments=bundle
            return fragment
        }
    }



    private fun initAuthorItemClickListenerAndViewModel() {
        // If the view is created again, the existing AuthorSubscribeViewModel is reused, but the
        // listener is rebuilt against this fragment.
        if (subViewModel == null) {
            subViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AuthorSubscribeViewModel::class.java)
        }
        authorItemClickListener = AuthorItemClickListener(this)
    }

    private fun initMemorialItemClickListener() {
        memorialItemClickListener = MemorialItemClickListener(this)
    }

    private fun initVideoItemClickListener() {
        videoItemClickListener = VideoItemClickListener(this)
    }


    @com.hwangjr.rxbus.annotation.Subscribe
    fun onSubAuthorChangeEvent(event: SubAuthorChangeEvent) {
        // Guards against the event arriving before the view model or its list has data.
        if (viewModel == null
            || viewModel.dataList == null
            || viewModel.dataList.value == null
        ) {
            return
        }
        for (item in viewModel.dataList.value!!) {
            if (item.author == null || item.author.isEmpty()) {
                continue
            }
            for (authorItem in item.author) {
                if (TextUtils.equals(event.authorId, authorItem.authorId)) {
                    authorItem.subState = event.subState
                    adapter?.notifyDataSetChanged()
                    return
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAuthorItemClickListenerAndViewModel()
        initMemorialItemClickListener()
        initVideoItemClickListener()
        // Must come after the three init calls, because the adapter takes the lateinit listeners
        // and reading an unset one would throw.
        adapter = SearchComplexAdapter(
            authorItemClickListener, videoItemClickListener,memorialItemClickListener
        )
        viewModel.setKeyword(search)
        adapter?.let { binding.refreshLayout.setAdapter(it) }
        binding.refreshLayout.setOnExposeListener(ExposeReportListener2(this))
        binding.refreshLayout.content.setBackgroundResource(R.color.transparent)
        binding.refreshLayout.kRefreshHeader.setBackgroundResource(R.color.transparent)
        binding.refreshLayout.recyclerView.addItemDecoration(
            SearchDividerDecoration(
                context,
                false
            )
        )
        binding.refreshLayout.setEnableLoadMore(false)
        // With two spans, SpanSizeLookupImpl gives playlist cards one column each, two per row,
        // and gives every other card the full width.
        val gridLayoutManager=GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup= SpanSizeLookupImpl(this)
        binding.refreshLayout.recyclerView.layoutManager=gridLayoutManager
    }

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun onLoadTipClickRetry() {
        super.onLoadTipClickRetry()
        // Switches back to the loading child before onRefresh, so a retry shows progress instead
        // of the error tip.
        binding.viewAnimator.setDisplayedChild(loadingChild)
        onRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Reports the tab as shown each time it becomes visible, so repeated tab switches
            // report repeatedly.
            AnalyticsProxy.reportSearchComplexShow()
        }
    }

    override fun onProvideViewModel(): ReportSearchViewModel {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReportSearchViewModel::class.java)
        return viewModel
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchComplexBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun submitList(pagedList: PagedList<SearchCardDataEntity>?) {
        // Any submitted list, null included, switches the animator to the content child.
        binding.viewAnimator.displayedChild = contentChild
        adapter?.submitList(pagedList)
    }

    override val fragmentName: String
        get() = "SearchComplexFragment"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
