/*
 * Shows one author's detail screen, whose author id arrives through the fragment arguments. Once
 * the view exists, it observes the view model's author and loading data and asks it for the author
 * by id. When an author arrives, showAuthor swaps the view animator to its content child, binds a
 * derived AuthorInfo and builds the two-tab pager. Subscription changes broadcast on the event bus
 * rewrite the held entity and rebind it. toggleSubscription and setupPager assume showAuthor has
 * already stored the author.
 */
package com.pritenor.video.subscribe.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.hwangjr.rxbus.annotation.Subscribe
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentAuthorDetailBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.event.SubAuthorChangeEvent
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.recommend.adapter.AuthorPagerAdapter
import com.pritenor.video.author.di.factory.AuthorDetailViewModel
import com.pritenor.video.author.di.factory.AuthorSubscribeViewModel

class AuthorDetailFragment : BaseFragment<AuthorDetailViewModel>() {

    internal lateinit var binding: FragmentAuthorDetailBinding
    /**
     * Ends up null when the arguments lack the key, because newInstance skips putting a null id.
     */
    private var authorId: String? = ""
    private var author: AuthorEntity? = null
    private var authorInfo: AuthorInfo? = null
    private var subViewModel: AuthorSubscribeViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            authorId = getString(AuthorDetailActivity.authorIdKey())
        }
    }

    /**
     * Only acts if an author is loaded and the event's id matches it. The entity is mutated first,
     * so the AuthorInfo rebuilt from it carries the new subState into the binding.
     */
    @Subscribe
    fun onSubAuthorChangeEvent(e: SubAuthorChangeEvent) {
        if (author != null && TextUtils.equals(e.authorId, author!!.authorId)) {
            author!!.subState = e.subState
            authorInfo = AuthorInfo.mapFrom(author!!)
            binding.author = authorInfo
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Linking the tabs before any adapter exists lets the tab titles fill in once setupPager
        // sets one.
        binding.authorDetail.tabLayout.setupWithViewPager(binding.authorDetail.authorDetailPager)

        bindListeners()
        viewModel.author.observe(viewLifecycleOwner, AuthorEntityObserver(this))
        viewModel.showNetErrorTip(authorId)
        errorView?.setBackIconVisible(true)
        viewModel.loading.observe(viewLifecycleOwner, ShowStateObserver(this))
    }

    /**
     * Shows the placeholder child again while the same author id is requested a second time.
     */
    override fun onLoadTipClickRetry() {
        binding.viewAnimator.displayedChild = STATE_PLACEHOLDER
        viewModel.showNetErrorTip(authorId)

        showStatusBarView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onProvideViewModel(): AuthorDetailViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(AuthorDetailViewModel::class.java)
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthorDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stores the entity before setupPager, which reads this.author with a non-null assertion.
     */
    internal fun showAuthor(author: AuthorEntity) {
        binding.viewAnimator.displayedChild = STATE_CONTENT
        this.author = author
        authorInfo = AuthorInfo.mapFrom(author)
        binding.author = authorInfo
        setupPager()
    }

    /**
     * Titles are in order video, then memorial, and the same author entity is handed to the
     * adapter.
     */
    private fun setupPager() {
        binding.authorDetail.authorDetailPager.adapter = AuthorPagerAdapter(childFragmentManager,
                arrayOf(getString(R.string.subscribe_fragment_author_video), getString(R.string.subscribe_fragment_author_memorial)),
                author!!)
        AnalyticsProxy.reportTab("shipin")
        binding.authorDetail.authorDetailPager.setOnPageChangeListener(AuthorPageChangeListener())
    }

    /**
     * The subscribe view model is fetched lazily on the first toggle and then reused. The current
     * isSubed flag picks between unsubscribe and subscribe, and the matching analytics type is
     * reported. Both author and authorInfo must already be set.
     */
    internal fun toggleSubscription() {
        if (subViewModel == null) {
            subViewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthorSubscribeViewModel::class.java)
        }
        if (authorInfo!!.isSubed) {
            subViewModel?.unsubscribe(author!!, authorInfo!!)
            AnalyticsProxy.reportSubscribe(AnalyticsProxy.Type.Unsub)
        } else {
            subViewModel?.subscribe(author!!, authorInfo!!)
            AnalyticsProxy.reportSubscribe(AnalyticsProxy.Type.Sub)
        }
    }

    private fun bindListeners() {
        binding.authorDetail.appBar.addOnOffsetChangedListener(AuthorDetailOffsetListener(this))

        binding.onActionClickListener = AuthorDetailClickListener(this)
        binding.onClickListener = BackClickListener(this)
    }

    override val fragmentName: String
        get() = "AuthorDetailFragment"

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return Color.WHITE
    }

    companion object {
        // Child indices of the author animator
        val STATE_PLACEHOLDER = 0
        /**
         * Must match the child order of viewAnimator in the layout.
         */
        val STATE_CONTENT = 1

        /**
         * A null authorId leaves the bundle empty rather than storing a null value.
         */
        fun newInstance(authorId: String?): AuthorDetailFragment {
            return AuthorDetailFragment().apply {
                arguments = Bundle().apply {
                    if (authorId != null) {
                        putString(AuthorDetailActivity.authorIdKey(), authorId)
                    }
                }
            }
        }
    }
}
