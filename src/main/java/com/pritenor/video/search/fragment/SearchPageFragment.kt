/*
 * Shows the playlist results of one search keyword, built on SearchBaseFragment. newInstance
 * stores the keyword in the arguments; onViewCreated passes it to the SearchCardDataSource view
 * model and sets up the adapter and the refresh layout. Each paged list that arrives through
 * submitList switches the ViewAnimator to the content page and goes to the adapter, and a retry
 * switches back to the loading page and reloads.
 */
package com.pritenor.video.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentSearchMemorialBinding
import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.search.adapter.SearchDividerDecoration
import com.pritenor.video.search.adapter.SearchMemorialAdapter
import com.pritenor.video.search.viewmodel.SearchCardDataSource

/**
 * The second tab of the search results: the playlists (memorials) matching the keyword.
 */
class SearchPageFragment : SearchBaseFragment<SearchCardDataSource, SearchCardDataEntity>() {

    private lateinit var binding: FragmentSearchMemorialBinding

    internal var adapter: SearchMemorialAdapter? = null

    companion object {
        fun newInstance(search: String): SearchPageFragment {
            val args = Bundle()
            // The keyword is stored under the base class's searchKey, so the base can read it back
            // after the fragment is recreated.
            args.putString(searchKey, search)
            val fragment = SearchPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyword is set before the adapter and listeners exist, so the view model knows what
        // to search before any list is loaded.
        viewModel.setKeyword(search)
        // Nullable until this point, which is why submitList and the next lines use ?.
        adapter = SearchMemorialAdapter(MemorialClickHandler(this))
        // Exposure callbacks go to ExposeReportListener, which holds this fragment.
        binding.refreshLayout.setOnExposeListener(ExposeReportListener(this))
        binding.refreshLayout.content.setBackgroundResource(R.color.transparent)
        binding.refreshLayout.kRefreshHeader.setBackgroundResource(R.color.transparent)
        binding.refreshLayout.recyclerView.addItemDecoration(SearchDividerDecoration(context, false))
        // The adapter is created just above, so this let always runs.
        adapter?.let { binding.refreshLayout.setAdapter(it) }
    }

    override fun onLoadTipClickRetry() {
        super.onLoadTipClickRetry()
        // The loading page is shown before onRefresh so the retry tip is replaced while the new
        // request runs.
        binding.viewAnimator.displayedChild = loadingChild
        onRefresh()
    }

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun onProvideViewModel(): SearchCardDataSource {
        // Assigns the shared viewModel field as well as returning it, so the field is set however
        // the result is used.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory)[SearchCardDataSource::class.java]
        return viewModel
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchMemorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun submitList(pagedList: PagedList<SearchCardDataEntity>?) {
        // Any arriving list, even an empty one, switches to the content page before the adapter
        // gets it.
        binding.viewAnimator.displayedChild = contentChild
        adapter?.submitList(pagedList)
    }

    override val fragmentName: String
        get() = "SearchPageFragment"
}
