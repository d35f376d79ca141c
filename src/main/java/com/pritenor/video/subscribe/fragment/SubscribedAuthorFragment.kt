/*
 * Paged list screen of subscribed authors that overrides PagingListFragment hooks to supply its
 * view model, refresh layout, error view and page submission. The layout is inflated first, and
 * then onViewCreated wires the title bar and builds the adapter with an author delegate. The
 * binding and the click listener must therefore exist before the adapter does. Subscription change
 * events from the Rx bus trigger a refresh of the list when the fragment is not resumed.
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
import com.pritenor.video.common.adapter.RefreshDelegateAdapter
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.event.SubAuthorChangeEvent
import com.pritenor.video.common.list.paging.PagingListFragment
import com.pritenor.video.common.widget.error.ErrorView
import com.pritenor.video.binding.FragmentSubAuthorBinding
import com.pritenor.video.search.adapter.IAuthorItemClickListener
import com.pritenor.video.recommend.adapter.AuthorAdapter
import com.pritenor.video.author.di.factory.AuthorSubscribeViewModel

class SubscribedAuthorFragment : PagingListFragment<AuthorSubscribeViewModel, AuthorEntity>() {

    /**
     * Set in onCreateLayoutView; the other members read it, so none may run before inflation.
     */
    private lateinit var binding: FragmentSubAuthorBinding
    /**
     * Created in onViewCreated; submitList relies on it existing before the first page arrives.
     */
    private lateinit var adapter: RefreshDelegateAdapter<AuthorEntity>
    private lateinit var authorItemClickListener: IAuthorItemClickListener

    companion object {
        fun newInstance(): SubscribedAuthorFragment {
            return SubscribedAuthorFragment()
        }
    }

    /**
     * Must run before the adapter is built in onViewCreated, because the author delegate takes
     * this listener.
     */
    private fun initAuthorItemClickListener() {
        authorItemClickListener = SubscribedAuthorClickListener(this)
    }

    private fun initTitle() {
        binding.titleBar.setLeftClickListener(BackClickListener(this))
        binding.titleBar.setRightClickListener(OpenRecommendClickListener(this))
        binding.titleBar.setText(getString(R.string.subscribed_author_title))
        binding.titleBar.setRightTitle(R.string.subscribed_author_recommend)
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false, so the returned root is not added to the container here.
        binding = FragmentSubAuthorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registered through the Rx bus annotation. A subscription change while this screen is not
     * resumed starts an automatic refresh, so the list is current when the screen is shown again.
     */
    @com.hwangjr.rxbus.annotation.Subscribe
    fun onSubAuthorChangeEvent(event: SubAuthorChangeEvent) {
        if (!isResumed) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        initAuthorItemClickListener()
        adapter = RefreshDelegateAdapter()
        // RecyclerView only allows the stable-id setting before the adapter has observers, so it
        // must precede setAdapter below.
        adapter.setHasStableIds(true)
        adapter.delegatesManager.addDelegate(AuthorAdapter(authorItemClickListener))
        binding.refreshLayout.setAdapter(adapter)
        // White header background matches the white status bar color returned further down.
        binding.refreshLayout.getKRefreshHeader().setBackgroundColor(Color.WHITE)
    }

    override fun onCreateErrorView(): ErrorView? {
        return binding.errorView
    }

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun onProvideViewModel(): AuthorSubscribeViewModel {
        // Scoped to this fragment and built by the injected viewModelFactory. Storing it in the
        // inherited viewModel field before returning keeps both references pointing to the same
        // instance.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthorSubscribeViewModel::class.java)
        this.viewModel = viewModel
        return this.viewModel
    }

    override fun submitList(pagedList: PagedList<AuthorEntity>?) {
        adapter.submitList(pagedList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opts into status bar handling, with the white color supplied by statusBarColor.
     */
    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return Color.WHITE
    }

    /**
     * Fixed string naming this screen for the base fragment.
     */
    override val fragmentName: String
        get() = "SubscribedAuthorFragment"
}
