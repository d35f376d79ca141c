/*
 * Shows one author's videos as a paged list with pull-to-refresh turned off. onCreate reads the
 * AuthorEntity that newInstance put into the arguments, and onViewCreated then hands it to the
 * view model. onViewCreated also builds the adapter around the click listener and attaches the
 * expose listener, so the author must be set before the view is created. Paged lists from the base
 * class reach the adapter through submitList, and both listeners call back into viewModel to send
 * report data.
 */
package com.pritenor.video.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.list.paging.PagingListFragment
import com.pritenor.video.binding.FragmentAuthorVideoBinding
import com.pritenor.video.search.adapter.VideoClickListener
import com.pritenor.video.search.adapter.SearchDividerDecoration
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.subscribe.adapter.AuthorVideoAdapter
import com.pritenor.video.author.di.factory.AuthorVideoViewModel

class AuthorVideoFragment : PagingListFragment<AuthorVideoViewModel, VideoEntity>() {

  /**
   * Set only when the arguments hold a parcelable under KEY_AUTHOR; otherwise reading it in
   * onViewCreated throws UninitializedPropertyAccessException.
   */
  private lateinit var author: AuthorEntity
  private lateinit var binding: FragmentAuthorVideoBinding
  /**
   * Null until onViewCreated, so a submitList call made before then does nothing.
   */
  internal var adapter: AuthorVideoAdapter? = null
  private lateinit var videoItemClickListener: VideoClickListener

  private fun initVideoItemClickListener() {
    videoItemClickListener =
        AuthorVideoClickListener(this)
  }

  override fun onCreateLayoutView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentAuthorVideoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { bundle ->
      bundle.getParcelable<AuthorEntity>(AuthorDetailActivity.KEY_AUTHOR)?.let { author = it }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The listener has to exist before the adapter is built, because the adapter takes it in its
    // constructor.
    initVideoItemClickListener()
    viewModel.setAuthor(author)
    adapter = AuthorVideoAdapter(videoItemClickListener)
    adapter?.let { binding.refreshLayout.adapter = it }
    binding.refreshLayout.setOnExposeListener(AuthorVideoExposeListener(this))
    binding.refreshLayout.content.setBackgroundResource(R.color.transparent)
    val recyclerView = binding.refreshLayout.recyclerView
    recyclerView.addItemDecoration(SearchDividerDecoration(context, false))
    // With refresh disabled, reloads come only through onLoadTipClickRetry.
    binding.refreshLayout.setEnableRefresh(false)
  }

  override fun onLoadTipClickRetry() {
    super.onLoadTipClickRetry()
    onRefresh()
  }

  override fun onProvideRefreshLayout(): KRefreshLayout {
    return binding.refreshLayout
  }

  override fun onProvideViewModel(): AuthorVideoViewModel {
    // Scoped to this fragment and built by viewModelFactory; the result is also stored in
    // viewModel before it is returned.
    viewModel =
        ViewModelProviders.of(this, viewModelFactory).get(AuthorVideoViewModel::class.java)
    return viewModel
  }

  override fun submitList(pagedList: PagedList<VideoEntity>?) {
    adapter?.submitList(pagedList)
  }

  override val fragmentName: String
    get() = "AuthorVideoFragment"

  companion object {
    fun newInstance(author: AuthorEntity): AuthorVideoFragment {
      val fragment = AuthorVideoFragment()
      val bundle = Bundle()
      bundle.putParcelable(AuthorDetailActivity.KEY_AUTHOR, author)
      fragment.arguments = bundle
      return fragment
    }
  }
}
