/*
 * Base fragment that sets up Dagger injection and wraps each subclass's content in a shared layout
 * with a status bar view and an error view. Calls run in this order: onAttach injects the
 * factories, onCreateView builds the layout and error view, and onViewCreated registers with
 * RxBus, gets the ViewModel and observes its status LiveData. LoadTipObserver turns each status
 * into a call on the error view, and ErrorRetryListener sends the error view's clicks back here. A
 * lazily created Handler runs posted tasks. onDestroyView removes pending tasks and unregisters
 * from RxBus.
 */
package com.pritenor.video.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hwangjr.rxbus.RxBus
import app.crypto.DisplayUtils
import com.pritenor.video.R
import com.pritenor.video.common.widget.error.DefaultErrorView
import com.pritenor.video.common.widget.error.ErrorView
import com.pritenor.video.report.AnalyticsProxy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseFragment<V : BaseViewModel> : app.databinding.BaseFragment(), HasSupportFragmentInjector {
    /**
     * Returned by supportFragmentInjector, so child fragments are injected through this fragment.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated from onProvideViewModel. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: V

    /**
     * Null until onCreateView runs attachErrorView. After that it holds the subclass's view or a
     * DefaultErrorView.
     */
    var errorView: ErrorView? = null
    private lateinit var statusBarView: View
    /**
     * Holds the result of statusBarFontColorIsDark. When false, onResume and onStop each call a
     * different DisplayUtils.setup overload.
     */
    private var statusBarEnabled = true
    /**
     * Handler() binds to the looper of the thread that first calls getHandler, because the lazy
     * creates it on first use.
     */
    private val handlerLazy = lazy { Handler() }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per creation; subclasses choose it through statusBarFontColorIsDark.
        statusBarEnabled = statusBarFontColorIsDark()
    }

    /**
     * Final: subclasses supply content through onCreateLayoutView, and this base layout wraps it
     * with the status bar view and error view.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_base, container, false).apply {
            statusBarView = findViewById(R.id.status_bar_view)
            if (onSupportStatusBar()) {
                // activity!! throws if the fragment has no activity at this point.
                DisplayUtils.setup(activity!!, statusBarView, true, statusBarColor())
            }

            val containerView = findViewById<FrameLayout>(R.id.fl_fragment_layout)
            // The subclass content goes into fl_fragment_layout first, so a DefaultErrorView added
            // afterwards is drawn on top of it.
            containerView.addView(onCreateLayoutView(inflater, container, savedInstanceState))
            attachErrorView(containerView)
        }
    }

    override fun onDestroyView() {
        // The null token removes every pending callback and message, so no posted task runs after
        // the view is gone.
        getHandler().removeCallbacksAndMessages(null)
        // Pairs with the register call in onViewCreated.
        RxBus.get().unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Ends the analytics page that onResume started under the same fragmentName.
        AnalyticsProxy.onPageEnd(this, fragmentName)
    }

    override fun onResume() {
        super.onResume()
        if (!statusBarEnabled) {
            DisplayUtils.setup(activity as Activity, false)
        }
        AnalyticsProxy.onPageStart(this, fragmentName)
    }

    override fun onStop() {
        super.onStop()
        if (!statusBarEnabled) {
            DisplayUtils.setup(activity as Activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is undone in onDestroyView, so it lasts as long as the view.
        RxBus.get().register(this)
        viewModel = onProvideViewModel()

        // The observer is tied to viewLifecycleOwner and stops when the view is destroyed. Each
        // status code is handled by LoadTipObserver.
        viewModel.getStatusData2().observe(viewLifecycleOwner, LoadTipObserver(this))
        errorView?.setBtnClickListener(ErrorRetryListener(this))
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
        return childFragmentInjector
    }

    fun postTask(task: () -> Unit) {
        // A delay of 0 still queues the task, so it runs after the current message finishes, not
        // inline.
        postTaskDelayed(task, 0)
    }

    /**
     * Null runnables are ignored.
     */
    fun postRunnable(runnable: Runnable?) {
        if (null != runnable) {
            getHandler().post(runnable)
        }
    }

    fun postRunnableDelayed(runnable: Runnable?, delayMillis: Long) {
        if (null != runnable) {
            getHandler().postDelayed(runnable, delayMillis)
        }
    }

    fun postTaskDelayed(task: () -> Unit, delayMillis: Long) {
        // Each call wraps the task in a new InvokeTaskRunnable that the caller never sees.
        // cancelTask can therefore only remove Runnables posted through postRunnable or
        // postRunnableDelayed.
        getHandler().postDelayed(InvokeTaskRunnable(task), delayMillis)
    }

    fun cancelTask(runnable: Runnable) {
        getHandler().removeCallbacks(runnable)
    }

    abstract val fragmentName: String

    open fun onLoadTipClickRetry() {
    }

    fun showStatusBarView() {
        statusBarView.visibility = View.VISIBLE
    }

    fun hideStatusBarView() {
        statusBarView.visibility = View.GONE
    }

    fun isActivityGone(): Boolean {
        // Returns true when the fragment has no activity or when the activity is finishing.
        return activity?.isFinishing ?: true
    }

    fun <T : app.databinding.BaseFragment> findChildFragment(fragmentClass: Class<T>): T? {
        // Matches the exact runtime class name among child fragments, so a subclass of
        // fragmentClass does not match.
        return FragmentFinder.findFragment(childFragmentManager, fragmentClass)
    }

    open fun finishActivity() {
        activity?.finish()
    }

    abstract fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    abstract fun onProvideViewModel(): V

    open fun onCreateErrorView(): ErrorView? {
        return null
    }

    @ColorInt
    open fun statusBarColor(): Int {
        // context!! throws if the fragment is not attached.
        return ContextCompat.getColor(context!!, R.color.colorPrimary)
    }

    open fun onSupportStatusBar(): Boolean {
        return false
    }

    open fun statusBarFontColorIsDark(): Boolean {
        return true
    }

    private fun attachErrorView(fragmentLayout: ViewGroup) {
        // A view from onCreateErrorView is only assigned here and never added to fragmentLayout.
        // Only the DefaultErrorView fallback is added.
        errorView = onCreateErrorView()
        if (errorView == null) {
            DefaultErrorView(context!!).apply {
                fragmentLayout.addView(this)
                errorView = this
            }
        }
    }

    private fun getHandler(): Handler {
        return handlerLazy.value
    }
}
