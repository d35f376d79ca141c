/*
 * Shows the author results of a keyword search as a paged list and keeps each author's follow
 * state in step with subscription events. onViewCreated builds the click listener, the
 * subscription view model and the adapter, hands the keyword to KeywordSearchViewModel and
 * attaches the adapter to the refresh layout. Pages then arrive through submitList, which also
 * switches the view animator from the loading child to the content child. A retry switches back to
 * loading and calls onRefresh. An RxBus subscriber updates subState in the loaded data and redraws
 * the list.
 */
package com.pritenor.video.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.common.data.event.SubAuthorChangeEvent
import com.pritenor.video.binding.FragmentSearchAuthorBinding
import com.pritenor.video.search.adapter.IAuthorItemClickListener
import com.pritenor.video.search.adapter.SearchAuthorAdapter
import com.pritenor.video.search.adapter.SearchDividerDecoration
import com.pritenor.video.search.viewmodel.KeywordSearchViewModel
import com.pritenor.video.author.di.factory.AuthorSubscribeViewModel

class SearchAuthorFragment : SearchBaseFragment<KeywordSearchViewModel, SearchCardDataEntity>() {

    /**
     * Assigned in onCreateLayoutView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSearchAuthorBinding

    /**
     * Internal so SearchAuthorClickListener can call subscribe and unsubscribe; stays null until
     * onViewCreated.
     */
    internal var subViewModel: AuthorSubscribeViewModel? = null

    /**
     * Null until onViewCreated, so a submitList call that comes earlier is dropped by the safe
     * call.
     */
    internal var adapter: SearchAuthorAdapter? = null

    private lateinit var authorItemClickListener: IAuthorItemClickListener

    private fun initAuthorItemClickListenerAndViewModel() {
        // When the view is recreated, the existing view model is kept and only the listener is
        // rebuilt.
        if (subViewModel == null) {
            subViewModel = ViewModelProviders.of(this, viewModelFactory).get(
                AuthorSubscribeViewModel::class.java
            )
        }
        authorItemClickListener =
            SearchAuthorClickListener(this@SearchAuthorFragment)
    }

    // Updates the subscription state of the first matching author and refreshes the list
    @com.hwangjr.rxbus.annotation.Subscribe
    fun onSubAuthorChangeEvent(event: SubAuthorChangeEvent) {
        // Does nothing while dataList has no value yet.
        viewModel.dataList.value?.apply {
            for (temp in this) {
                // Cards whose author list is null or empty are skipped.
                if (temp.author != null && temp.author!!.isNotEmpty()) {
                    for (ta in temp.author!!) {
                        // TextUtils.equals treats two nulls as equal, so an event with a null
                        // authorId matches an author whose authorId is also null.
                        if (TextUtils.equals(event.authorId, ta.authorId)) {
                            ta.subState = event.subState
                            adapter?.notifyDataSetChanged()
                            // Returns from the whole handler, so if the same author appears in a
                            // later card, that copy keeps its old subState.
                            return
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(search: String): SearchAuthorFragment {
            val args = Bundle()
            // Stored under searchKey so that SearchBaseFragment.onCreate reads it back into
            // search.
            args.putString(searchKey, search)
            val fragment =
                SearchAuthorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAuthorItemClickListenerAndViewModel()
        // search is already set here because the base class fills it in onCreate, which runs
        // before onViewCreated.
        viewModel.setKeyword(this.search)
        adapter = SearchAuthorAdapter(
            authorItemClickListener
        )
        binding.refreshLayout.content.setBackgroundResource(R.color.transparent)
        binding.refreshLayout.kRefreshHeader.setBackgroundResource(R.color.transparent)
        binding.refreshLayout.recyclerView.addItemDecoration(
            SearchDividerDecoration(
                context,
                false
            )
        )
        // Pull-to-refresh is turned off, so new data comes only through the paging path and
        // onLoadTipClickRetry.
        binding.refreshLayout.setEnableRefresh(false)
        adapter?.let {
            binding.refreshLayout.setAdapter(it)
        }
    }

    override fun onLoadTipClickRetry() {
        super.onLoadTipClickRetry()
        // Shows the loading child again before reloading; submitList switches back to content when
        // the new pages arrive.
        binding.viewAnimator.displayedChild = loadingChild
        onRefresh()
    }

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun onProvideViewModel(): KeywordSearchViewModel {
        // Also stores the instance in viewModel, which onViewCreated and the event handler use
        // later.
        this.viewModel =
            ViewModelProviders.of(this, viewModelFactory)[KeywordSearchViewModel::class.java]
        return viewModel
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentSearchAuthorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun submitList(pagedList: PagedList<SearchCardDataEntity>?) {
        // The content child is shown even when pagedList is null.
        binding.viewAnimator.displayedChild =
            contentChild
        adapter?.submitList(pagedList)
    }

    override val fragmentName: String
        get() = "SearchAuthorFragment"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
