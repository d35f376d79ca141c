/*
 * Builds the playlist tab as a two-span grid of delegate rows fed by PlaylistViewModel.
 * onProvideAdapterNotifyListener creates the adapter over the view model's items. onViewCreated
 * adds the row delegates, wires the grid, the scroll, refresh, expose and back-to-top listeners,
 * and then starts loading. refreshData asks for the header and the first page; the header comes
 * back through headerData, and PlaylistHeaderWrapper shows, hides or redraws the banner row.
 */
package com.pritenor.video.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.binding.FragmentPlaylistBinding
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.pritenor.video.common.data.entity.PlaylistHeaderEntity
import com.pritenor.video.common.list.AdapterNotifyListener
import com.pritenor.video.common.list.adapter.BaseListAdapter
import com.pritenor.video.common.list.adapter.RecyclerListFragment
import com.pritenor.video.home.adapter.ElegantItemDelegate
import com.pritenor.video.home.adapter.ElegantTitleDelegate
import com.pritenor.video.home.adapter.HotItemDelegate
import com.pritenor.video.home.adapter.PlaylistHeaderDelegate
import com.pritenor.video.home.adapter.PlaylistHotTitleDelegate
import com.pritenor.video.home.adapter.PlaylistSectionDelegate
import com.pritenor.video.home.adapter.PlaylistSectionTitleDelegate
import com.pritenor.video.home.viewmodel.PlaylistViewModel

/**
 * The playlist tab of TabHostFragment: the banner header, hot playlists, columns and the paged
 * selection, in a two-span grid with a back-to-top button.
 */
class MineFragment2 : RecyclerListFragment<PlaylistViewModel, MyPlayListEntity>() {
    lateinit var binding: FragmentPlaylistBinding

    /**
     * Created in onProvideAdapterNotifyListener rather than in onViewCreated, which adds delegates
     * to it and so depends on that call having come first.
     */
    private lateinit var adapter: BaseListAdapter<MyPlayListEntity>

    private lateinit var headerDelegate: PlaylistHeaderDelegate

    /**
     * Public and set in onViewCreated, so classes handed this fragment can toggle the banner;
     * reading it before then throws.
     */
    lateinit var headerWrapper: PlaylistHeaderWrapper

    override val fragmentName: String
        get() = "PlaylistFragment"

    override fun onProvideViewModel(): PlaylistViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(PlaylistViewModel::class.java)
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onProvideRefreshLayout(): KRefreshLayout = binding.refreshLayout

    override fun onProvideAdapterNotifyListener(): AdapterNotifyListener {
        adapter = BaseListAdapter()
        // The same adapter is returned as the base class's notify listener and is also set on the
        // refresh layout below.
        adapter.updateData(viewModel.items)
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is detached; the delegate is kept in a field so
        // getAdapterFromRecyclerView can return it.
        headerDelegate = PlaylistHeaderDelegate(context!!, PlaylistBannerCallback(this))
        adapter.delegatesManager.addDelegate(headerDelegate)
            .addDelegate(PlaylistHotTitleDelegate())
            .addDelegate(HotItemDelegate(context!!, MemorialClickHandler(this, "hot")))
            .addDelegate(PlaylistSectionTitleDelegate())
            .addDelegate(PlaylistSectionDelegate(context!!, MemorialClickHandler(this, "section")))
            .addDelegate(ElegantTitleDelegate())
            .addDelegate(ElegantItemDelegate(PlaylistSelectClickHandler(this)))

        // Hot cards take one of the two spans, every other row both.
        val manager = GridLayoutManager(context, 2)
        manager.spanSizeLookup = PlaylistSpanSizeLookup(this)
        binding.refreshLayout.recyclerView.layoutManager = manager
        binding.refreshLayout.adapter = adapter
        binding.refreshLayout.recyclerView.addOnScrollListener(PlaylistScrollListener(this, manager))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnExposeListener(ExposeBiTagListener(this))
        binding.refreshButton.setOnClickListener(BackToTopClickListener(this))
        // Wraps the same RecyclerView the adapter sits in, because showHeader looks for the banner
        // among that view's children.
        headerWrapper = PlaylistHeaderWrapper(binding.refreshLayout.recyclerView)

        // Bound to viewLifecycleOwner, so the observer goes away with the view and a recreated
        // view adds a fresh one.
        viewModel.headerData.observe(viewLifecycleOwner, PlaylistHeaderObserver<PlaylistHeaderEntity>(this))
        // Runs on every view creation, so coming back from the back stack reloads both the header
        // and the first page.
        refreshData()
    }

    fun getAdapterFromRecyclerView(): PlaylistHeaderDelegate = headerDelegate

    /**
     * Reloads the banner header and the first page of the list.
     */
    fun refreshData() {
        viewModel.loadHeaderData()
        viewModel.refresh()
    }

    override fun onRefresh() {
        refreshData()
    }
}

/**
 * Shows or hides the banner row, which PlaylistHeaderDelegate tags with -1, and rebinds it when
 * shown so a new header is drawn.
 */
class PlaylistHeaderWrapper(private val recyclerView: RecyclerView) {
    fun showHeader(show: Boolean) {
        // findViewWithTag searches only views currently in the list; when the banner is scrolled
        // off and recycled it finds nothing, and the visibility is left as it was.
        recyclerView.findViewWithTag<View>(-1)?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // Rebinds only adapter position 0, which refreshes the banner as long as the header
            // stays the first item.
            recyclerView.adapter?.notifyItemChanged(0)
        }
    }
}
