package com.pritenor.video.di.injector

import androidx.paging.PagedList
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.annotation.Subscribe
import base.lib.core.util.click.ClickGuard
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.binding.NoticeFragmentBinding
import com.pritenor.video.common.adapter.RefreshDelegateAdapter
import com.pritenor.video.common.data.entity.NoticeEntity
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.list.paging.PagingListFragment
import com.pritenor.video.common.widget.error.ErrorView
import com.pritenor.video.di.NoticeTipManager
import com.pritenor.video.notice.adapter.NoticeAdapter
import com.pritenor.video.data.factory.NoticeViewModel
import javax.inject.Inject

/**
 * Paged list of notices that opens each one's url on tap and closes the activity on logout.
 */
class NoticeFragment : PagingListFragment<NoticeViewModel, NoticeEntity>() {

    private lateinit var binding: NoticeFragmentBinding
    private lateinit var adapter: RefreshDelegateAdapter<NoticeEntity>

    @Inject
    lateinit var noticeTipManager: NoticeTipManager

    private lateinit var noticeItemClickListener: NoticeItemClickListener


    /**
     * Must run before NoticeAdapter is built, since the adapter takes this lateinit listener.
     */
    private fun initClickListener() {
        noticeItemClickListener = object : NoticeItemClickListener {
            override fun onNoticeClick(noticeEntity: NoticeEntity) {
                // ignore repeated fast clicks
                if (ClickGuard.isFastClick())
                    return

                val intent = Intent()
                // setPackage limits the VIEW intent to this app's own activities.
                intent.action = "android.intent.action.VIEW"
                val uri = Uri.parse(noticeEntity.url)
                intent.data = uri
                // activity!! throws if the fragment is no longer attached.
                intent.setPackage(activity!!.packageName)
                startActivity(intent)
            }
        }
    }

    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        // On logout the hosting activity finishes.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before the adapter is created, because the adapter needs the listener.
        initClickListener()

        adapter = RefreshDelegateAdapter()
        adapter.delegatesManager.addDelegate(NoticeAdapter(noticeItemClickListener))

        val recyclerView = binding.refreshLayout.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        binding.refreshLayout.setEnableOverScrollDrag(false)

        binding.titleBar.setLeftClickListener(BackClickListener(this))
        binding.titleBar.setText(getString(R.string.notice_title))

        /**用户进入消息页，清理消息提示*/
        noticeTipManager.clearTip()
    }

    override fun onCreateErrorView(): ErrorView? {
        return binding.errorView
    }

    override fun onLoadTipClickRetry() {
        viewModel.refresh()
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and assigned only here; createErrorView and getRefreshLayout need
        // this to have run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false)
        return binding.root
    }

    override fun onProvideViewModel(): NoticeViewModel {
        // Uses the factory that reads the map entry bound in NoticeModule.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(NoticeViewModel::class.java)
        return viewModel
    }

    override fun submitList(pagedList: PagedList<NoticeEntity>?) {
        // Each loaded page list is passed to the adapter as is, null included.
        adapter.submitList(pagedList)
    }

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return android.graphics.Color.WHITE
    }

    override val fragmentName: String
        get() = "NoticeFragment"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
