/*
 * Shows a four-column grid of home categories that slides down into view and back up. Open and
 * close each pair a slide of the root layout with a header fade; both pairs are built lazily on
 * first use and reused after that. Each direction cancels the other's slide before it starts.
 * Animation ends and root taps go to separate listener classes.
 */
package com.pritenor.video.common.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.crypto.DisplayUtils
import app.ui.adapter.DelegateAdapter
import com.pritenor.ui.widget.spacing.GridSpacingDecoration
import com.pritenor.video.R
import com.pritenor.video.binding.ViewHomeCategoriesBinding
import com.pritenor.video.common.data.info.HomeCategoryInfo

class HomeCategoriesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding = ViewHomeCategoriesBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var adapter: DelegateAdapter<HomeCategoryInfo>
    /**
     * All four animators stay null until the first showLayout or closeLayout call creates them.
     */
    private var openAnimator: ObjectAnimator? = null
    private var closeAnimator: ObjectAnimator? = null
    private var openBgAnimator: ObjectAnimator? = null
    private var closeBgAnimator: ObjectAnimator? = null
    var stateListener: CategoryCallback? = null


    private fun initCloseAnimation() {
        if (closeAnimator != null) {
            return
        }
        // Slides the root up by two thirds of the display height over 300 ms; for example, a 1920
        // px display gives 1920 / 3 * 2 = 1280, so the end value is -1280.
        closeAnimator = ObjectAnimator.ofFloat(binding.rootLayout, "translationY", 0F, -DisplayUtils.getDisplayHeight(context).toFloat() / 3 * 2).apply {
            interpolator = DecelerateInterpolator()
            duration = 300
            addListener(HomeCategoriesAnimatorListener(this@HomeCategoriesView))
        }
        // The header fades out over the same 300 ms as the slide.
        closeBgAnimator = ObjectAnimator.ofFloat(binding.headerLayout, "alpha", 1F, 0F).apply {
            interpolator = DecelerateInterpolator()
            duration = 300
        }
    }

    private fun initOpenAnimation() {
        if (openAnimator != null) {
            return
        }
        // Mirrors the close slide: it starts two thirds of the display height above and ends at
        // the resting position 0.
        openAnimator = ObjectAnimator.ofFloat(binding.rootLayout, "translationY", -DisplayUtils.getDisplayHeight(context).toFloat() / 3 * 2, 0F).apply {
            interpolator = DecelerateInterpolator()
            duration = 300
            addListener(ShowAnimatorListener(this@HomeCategoriesView))
        }
        openBgAnimator = ObjectAnimator.ofFloat(binding.headerLayout, "alpha", 0F, 1F).apply {
            interpolator = DecelerateInterpolator()
            duration = 300
        }
    }

    /**
     * This runs after binding is inflated by its initializer, so initRecyclerView can use it and
     * assigns the lateinit adapter before any public method reads it.
     */
    init {
        initRecyclerView()
        binding.root.setOnClickListener(HomeCategoriesClickListener(this@HomeCategoriesView))
    }

    private fun initRecyclerView() {
        adapter = DelegateAdapter()
        adapter.delegatesManager.addDelegate(HomeCategoryAdapter(
                CategorySelectListener(this@HomeCategoriesView)))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
                GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        val spaceInterval = resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval)
        binding.recyclerView.addItemDecoration(
                GridSpacingDecoration(spaceInterval, spaceInterval, 0, 0))
    }

    fun closeLayout() {
        initCloseAnimation()
        // The comparison is false while the animator is running, so a repeated close during the
        // animation is ignored.
        if (closeAnimator?.isRunning == false) {
            openAnimator?.cancel()
            closeBgAnimator?.cancel()

            closeAnimator?.start()
            closeBgAnimator?.start()
        }
    }

    fun showLayout() {
        // With no items nothing happens, and the open animators are not even created.
        if (adapter.itemCount > 0) {
            initOpenAnimation()
            if (openAnimator?.isRunning == false) {
                closeAnimator?.cancel()
                openBgAnimator?.cancel()

                openAnimator?.start()
                openBgAnimator?.start()
            }
        }
    }

    fun setCategories(categories: ArrayList<HomeCategoryInfo>) {
        // An empty list is ignored and leaves the current items in place; otherwise the caller's
        // first item is marked selected before the replace.
        if (categories.size > 0) {
            categories[0].isSelected.set(true)
            adapter.replaceAll(categories)
        }
    }

    fun setOnLayoutStateChangeListener(stateListener: CategoryCallback) {
        this.stateListener = stateListener
    }
}
