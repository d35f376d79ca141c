/*
 * Lists recommended authors as a refreshable paged list. The overrides give PagingListFragment the
 * layout, the error view, the refresh layout and the view model, and submitList passes each paged
 * list on to the adapter. onViewCreated wires the title bar, builds the adapter with a
 * RecommendAuthorAdapter delegate and hands it to the refresh layout.
 */
package com.pritenor.video.subscribe.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.author.di.factory.AuthorSubscribeViewModel
import com.pritenor.video.author.di.factory.RecommendAuthorViewModel
import com.pritenor.video.binding.FragmentSubAuthorBinding
import com.pritenor.video.common.adapter.RefreshDelegateAdapter
import com.pritenor.video.common.data.entity.RecommendAuthorEntity
import com.pritenor.video.common.list.paging.PagingListFragment
import com.pritenor.video.common.widget.error.ErrorView
import com.pritenor.video.recommend.adapter.RecommendAuthorAdapter

/**
 * The recommended authors (/api/recommend/author), each with its recent videos and playlists;
 * subscribing and unsubscribing go through subViewModel.
 */
class RecommendAuthorFragment : PagingListFragment<RecommendAuthorViewModel, RecommendAuthorEntity>() {

    /**
     * Set in onCreateLayoutView. The other overrides read it, so they work only after the view is
     * inflated.
     */
    private lateinit var binding: FragmentSubAuthorBinding
    private lateinit var adapter: RefreshDelegateAdapter<RecommendAuthorEntity>
    /**
     * Scoped to this fragment by ViewModelProviders, so the same instance comes back while the
     * fragment lives, even after its view is rebuilt.
     */
    lateinit var subViewModel: AuthorSubscribeViewModel

    companion object {
        fun newInstance(): RecommendAuthorFragment {
            return RecommendAuthorFragment()
        }
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubAuthorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.setLeftClickListener(BackClickListener(this))
        binding.titleBar.setText(getString(R.string.recommend_author_title))
        subViewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthorSubscribeViewModel::class.java)
        adapter = RefreshDelegateAdapter()
        // Stable ids can only be switched on while the adapter has no observers, which is why this
        // comes before setAdapter.
        adapter.setHasStableIds(true)
        // Clicks on an author row go to a RecommendAuthorClickListener that holds this fragment.
        adapter.delegatesManager.addDelegate(RecommendAuthorAdapter(RecommendAuthorClickListener(this)))
        binding.refreshLayout.setAdapter(adapter)
        binding.refreshLayout.getKRefreshHeader().setBackgroundColor(Color.WHITE)
    }

    override fun onCreateErrorView(): ErrorView? {
        return binding.errorView
    }

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun onProvideViewModel(): RecommendAuthorViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecommendAuthorViewModel::class.java)
        // The view model is also stored in the inherited viewModel field before it is returned.
        this.viewModel = viewModel
        return this.viewModel
    }

    override fun submitList(pagedList: PagedList<RecommendAuthorEntity>?) {
        adapter.submitList(pagedList)
    }

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return Color.WHITE
    }

    override val fragmentName: String
        get() = "RecommendAuthorFragment"
}
