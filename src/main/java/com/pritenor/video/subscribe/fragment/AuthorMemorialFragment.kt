/*
 * Shows one author's memorial items in a two-column paged grid inside a KRefreshLayout, built on
 * PagingListFragment. The author arrives as a Parcelable argument through newInstance, is read in
 * onCreate and handed to the view model in onViewCreated. onViewCreated and onProvideRefreshLayout
 * read the lateinit binding, so they depend on onCreateLayoutView having run first. Paged data
 * reaches the grid through submitList. Item clicks go to MemorialClickDelegate and exposures go to
 * AuthorExposeListener, and both reach back into this fragment for author and viewModel.
 */
package com.pritenor.video.subscribe.fragment

import androidx.paging.PagedList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.author.di.factory.AuthorMemorialViewModel
import com.pritenor.video.binding.FragmentAuthorMemorialBinding
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.list.paging.PagingListFragment
import com.pritenor.video.subscribe.adapter.AuthorMemorialAdapter
import com.pritenor.video.search.adapter.MemorialClickListener
import com.pritenor.video.search.adapter.SearchDividerDecoration
import com.pritenor.video.subscribe.activity.AuthorDetailActivity

/**
 * 作者追思Fragment
 */
class AuthorMemorialFragment : PagingListFragment<AuthorMemorialViewModel, MemorialEntity>() {
    /**
     * Null until onViewCreated builds it, so a submitList call before then drops the list.
     */
    internal var adapter: AuthorMemorialAdapter? = null
    private lateinit var binding: FragmentAuthorMemorialBinding
    /**
     * Internal so MemorialClickDelegate can stamp it on clicked entities; it is set only when
     * arguments exist, otherwise reading it throws.
     */
    internal lateinit var author: AuthorEntity
    private lateinit var memorialItemClickListener: MemorialClickListener


    private fun initMemorialItemClickListener() {
        memorialItemClickListener = MemorialClickDelegate(this)
    }

    companion object {
        fun newInstance(author: AuthorEntity): AuthorMemorialFragment {
            val fragment = AuthorMemorialFragment()
            val args = Bundle()
            args.putParcelable(AuthorDetailActivity.KEY_AUTHOR, author)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            author = bundle.getParcelable(AuthorDetailActivity.KEY_AUTHOR)!!
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMemorialItemClickListener()
        viewModel.setAuthor(author)
        adapter = AuthorMemorialAdapter(memorialItemClickListener)
        binding.refreshLayout.content.setBackgroundResource(R.color.transparent)
        // Two items per row, with load-more turned off on the refresh layout.
        binding.refreshLayout.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.refreshLayout.recyclerView.addItemDecoration(SearchDividerDecoration(context, true))
        binding.refreshLayout.setEnableLoadMore(false)
        adapter?.let { binding.refreshLayout.setAdapter(it) }
        binding.refreshLayout.setOnExposeListener(AuthorExposeListener(this))
    }

    override fun onLoadTipClickRetry() {
        super.onLoadTipClickRetry()
        // A retry from the load tip starts again with a fresh refresh.
        onRefresh()
    }

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun onProvideViewModel(): AuthorMemorialViewModel {
        // Assigns the inherited viewModel field as well as returning it, so later viewModel reads
        // here and in the helper classes see the same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthorMemorialViewModel::class.java)
        return viewModel
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAuthorMemorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun submitList(pagedList: PagedList<MemorialEntity>?) {
        adapter?.submitList(pagedList)
    }

    override val fragmentName: String
        get() = "AuthorMemorialFragment"
}
