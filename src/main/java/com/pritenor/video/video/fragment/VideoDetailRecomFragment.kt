/*
 * Shows a video's author bar and a list of recommendations. In onViewCreated it reads the video id
 * from the arguments and builds the list with its delegates and listeners. It then observes the
 * view model's detail and loading state. Listener classes in this package reach back into its
 * public binding, adapter, view models and current author. Loading starts only when loadData is
 * called. Subscription changes arrive as bus events and update the stored author in place.
 */
package com.pritenor.video.video.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.event.SubAuthorChangeEvent
import com.pritenor.video.binding.FragmentVideoDetailRecomBinding
import com.pritenor.video.author.di.factory.AuthorSubscribeViewModel
import com.pritenor.video.common.list.adapter.BaseListAdapter
import com.pritenor.video.comment.adapter.AuthorAdapter
import com.pritenor.video.comment.adapter.FooterAdapter
import com.pritenor.video.comment.adapter.VideoDetailHeaderDelegate
import com.pritenor.video.comment.adapter.VideoDetailListDelegate
import com.pritenor.video.video.viewmodel.VideoDetailViewModel

class VideoDetailRecomFragment : BaseFragment<VideoDetailViewModel>() {
    /**
     * Replaced in onViewCreated by the argument value, or by an empty string when the argument is
     * absent.
     */
    private var videoId: String? = ""

    lateinit var binding: FragmentVideoDetailRecomBinding
    lateinit var adapter: BaseListAdapter<BaseEntity>
    lateinit var subAuthorViewModel: AuthorSubscribeViewModel

    /**
     * Set by VideoDetailObserver on each loaded detail and read by the subscribe button and
     * onSubAuthorChangeEvent. It stays null until the first detail arrives.
     */
    var mCurrentAutorEntity: AuthorEntity? = null
    /**
     * Created with the fragment, but its follow calls depend on subAuthorViewModel, which only
     * exists after onViewCreated.
     */
    val authorClickListenner = AuthorClickListener(this)
    private val videoItemClickListener = VideoInfoListener(this)

    private fun initRecyclerView() {
        binding.recyclerViewVideoDetail.setOnExposeListener(RecommendExposeListener(this))
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerViewVideoDetail.layoutManager = layoutManager

        adapter = BaseListAdapter()
        val footerDelegate = FooterAdapter()
        val headerDelegate = VideoDetailHeaderDelegate()
        val authorDelegate = AuthorAdapter(authorClickListenner)
        val itemDelegate = VideoDetailListDelegate(videoItemClickListener)
        // Delegates are added in this order: header, author, item, footer.
        adapter.delegatesManager
            .addDelegate(headerDelegate)
            .addDelegate(authorDelegate)
            .addDelegate(itemDelegate)
            .addDelegate(footerDelegate)

        binding.recyclerViewVideoDetail.adapter = adapter
        // The view model receives the adapter too, so it shares this adapter rather than a copy.
        viewModel.setAdapter(adapter)

        binding.recyclerViewVideoDetail.addOnScrollListener(
            AuthorBarScrollListener(
                this,
                layoutManager
            )
        )
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    fun onSubAuthorChangeEvent(event: SubAuthorChangeEvent) {
        // The event is ignored unless it matches the author currently shown.
        if (mCurrentAutorEntity?.authorId == event.authorId) {
            // A subState of 1 counts as subscribed. Any other incoming value is stored as 2 and
            // shown as not subscribed.
            if (event.subState == 1) {
                mCurrentAutorEntity?.subState = 1

                binding.subscribeButton.updateView(true)
                // Adapter position 1 is refreshed so that the list redraws with the updated
                // subState.
                adapter.notifyItemChanged(1)
            } else {
                mCurrentAutorEntity?.subState = 2

                binding.subscribeButton.updateView(false)
                adapter.notifyItemChanged(1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoId = arguments?.getString(VIDEO_ID_ARG) ?: ""

        // This is fetched before the list is built, because author follow clicks from the list
        // call into it.
        subAuthorViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AuthorSubscribeViewModel::class.java)
        // Must run before the detail observer is registered, since that observer writes to
        // adapter. A lateinit adapter would throw if it were still unset when a value is
        // delivered.
        initRecyclerView()

        viewModel.getVideoDetail().observe(viewLifecycleOwner, VideoDetailObserver(this))
        binding.subscribeButton.setOnClickListener(SubscribeClickListener(this))
        viewModel.getLoadingState().observe(viewLifecycleOwner, LoadingVisibilityObserver(this))
    }

    fun loadData() {
        // A null or empty id never reaches the view model's loader. An error is reported instead.
        if (videoId.isNullOrEmpty()) {
            viewModel.onError("")
        } else {
            videoId?.let {
                viewModel.loadVideo(it)
            }
        }
    }

    override fun onProvideViewModel(): VideoDetailViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(VideoDetailViewModel::class.java)

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here, and onViewCreated and every listener that reads
        // fragment.binding depend on it.
        binding = FragmentVideoDetailRecomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val fragmentName: String
        get() = "VideoDetailRecomFragment"

    companion object {
        const val VIDEO_ID_ARG = "videoId"
    }
}
