/*
 * Hosts two history pages in a ViewPager with tabs and points the title bar's right button at the
 * page being shown. Both pages are typed as EditModeSwitch. currentViewModel names the page whose
 * edit-mode LiveData the title bar follows, and checkDeleteVisibility moves the single title
 * observer onto that page. HistoryPageChangeListener and HistoryDeleteClickListener receive this
 * fragment, and because currentViewModel is internal they can read or set it.
 */
package com.pritenor.video.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pritenor.video.R
import com.pritenor.video.binding.HistoryFragmentBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.widget.managedelete.EditModeSwitch

/**
 * Watch history in two tabs (videos and memorials); the title bar's right button drives the
 * selected tab's edit mode.
 */
class HistoryFragment : BaseFragment<BaseViewModel>() {
    lateinit var binding: HistoryFragmentBinding

    /**
     * Lazy, but the initializer of currentViewModel reads it, so it is built along with the
     * fragment; articleHistoryViewModel is not built until onViewCreated.
     */
    internal val videoHistoryViewModel by lazy { createFragment() }

    internal val articleHistoryViewModel by lazy { MineFactory.create() }

    /**
     * The tab whose edit mode the title bar drives; the video tab first.
     */
    internal var currentViewModel: EditModeSwitch = videoHistoryViewModel

    override val fragmentName: String
        get() = "HistoryFragment"

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return Color.WHITE
    }

    override fun onProvideViewModel(): BaseViewModel {
        // A fresh anonymous BaseViewModel on every call, not kept by a ViewModelProvider;
        // context!! throws if the fragment is detached.
        return object : BaseViewModel(context!!) {}
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.setText("观看历史")
        binding.titleBar.backLayout?.setOnClickListener { activity?.finish() }
        binding.titleBar.tvRight?.setOnClickListener(HistoryDeleteClickListener(this))

        binding.viewPager.adapter = HistoryTitlesPagerAdapter(
            listOf(getString(R.string.history_video), getString(R.string.history_memorial)),
            listOf(videoHistoryViewModel, articleHistoryViewModel),
            childFragmentManager
        )
        // With two pages, a limit of 2 keeps both alive while either one is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(HistoryPageChangeListener(this))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        checkDeleteVisibility()
    }

    /**
     * Follows the current tab's edit mode in the title bar, leaving exactly one observer.
     */
    fun checkDeleteVisibility() {
        // removeObservers(this) drops every observer these LiveData hold for this fragment as
        // owner, so each call ends with a single observer, on the current page only.
        videoHistoryViewModel.getEditModeState().removeObservers(this)
        articleHistoryViewModel.getEditModeState().removeObservers(this)
        currentViewModel.getEditModeState().observe(this, HistoryTitleObserver<Boolean>(this))
    }
}
