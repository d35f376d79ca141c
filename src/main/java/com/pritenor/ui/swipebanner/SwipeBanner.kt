/*
 * Shows an adapter's items as a swipeable carousel that wraps at both ends, built from three
 * stacked containers: a front card with left and right neighbours offset sideways by startOffset
 * pixels. setAdapter registers a data observer and fills all three containers around dataIndex.
 * While a finger is down, drag and offsetNext change margins, and the discard methods animate
 * layout params toward stored targets. After a swipe, swapContainer exchanges the front with the
 * neighbour on that side, while updateIndex and loadNextData step the index with wraparound and
 * refill the freed side. The animating flag, set by the public discard, is what canSwipe reports
 * on.
 */
package com.pritenor.ui.swipebanner

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.databinding.view.anim.evaluator.LayoutParamsEvaluator
import com.pritenor.ui.swipeablecardstack.cardstack.DragGestureDetector

class SwipeBanner : RelativeLayout {
    /**
     * swapContainer reassigns these fields, so each one names the view currently in that role
     * rather than a fixed view.
     */
    private lateinit var leftContainer: FrameLayout
    internal lateinit var frontContainer: FrameLayout
    private lateinit var rightContainer: FrameLayout

    private var adapter: ArrayAdapter<*>? = null

    /**
     * Position of the item in the front container; updateIndex keeps it between 0 and count - 1 by
     * wrapping at both ends.
     */
    private var dataIndex: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Kotlin runs the property initializers, including touchListener, startOffset and
        // remoteLayouts, before this body, so they are ready here even though they are declared
        // below; the layout params read next exist only after initContainer has added the views.
        initContainer()

        initGesture()

        frontLayoutParams = frontContainer?.layoutParams as LayoutParams
        rightLayoutParams = rightContainer?.layoutParams as LayoutParams
        // Equal and opposite margins shift a neighbour without changing its width: with
        // startOffset 200 the right card sits 200 px to the right and the left card 200 px to the
        // left.
        rightLayoutParams?.leftMargin = startOffset
        rightLayoutParams?.rightMargin = -startOffset

        leftLayoutParams = leftContainer?.layoutParams as LayoutParams
        leftLayoutParams?.leftMargin = -startOffset
        leftLayoutParams?.rightMargin = startOffset

        setupRemotes()
    }

    private fun initContainer() {

        leftContainer = FrameLayout(context)
        frontContainer = FrameLayout(context)
        rightContainer = FrameLayout(context)

        rightContainer.setBackgroundColor(Color.RED)

        // Later children draw on top, so the front container, added last, covers both neighbours.
        addView(leftContainer)
        addView(rightContainer)
        addView(frontContainer)
    }

    internal fun initGesture() {
        frontContainer.setOnTouchListener(touchListener)
    }

    private val dragDetector = DragGestureDetector(context, DragGestureListener(this))
    private val touchListener = BannerTouchListener(this)

    private val dataObserver = BannerDataObserver(this)

    private var frontLayoutParams: LayoutParams? = null
    private var rightLayoutParams: LayoutParams? = null
    private var leftLayoutParams: LayoutParams? = null

    private fun loadData() {
        // With an empty adapter nothing is loaded and the containers keep their old views.
        if(adapter!!.count > 0){
            loadFrontData()
            loadLeftData()
            loadRightData()
        }

    }

    private fun loadFrontData() {
        loadItem(frontContainer, dataIndex)
    }

    private fun loadLeftData() {
        Log.e("banner", "loadLeftData--" + dataIndex)
        // Wraps backwards: with 3 items and dataIndex 0 the left card shows item 2; a negative
        // index loads nothing.
        if (dataIndex > 0) {
            loadItem(leftContainer, dataIndex - 1)
        } else if (dataIndex == 0) {
            loadItem(leftContainer, adapter!!.count - 1)
        }
    }

    private fun loadRightData() {
        Log.e("banner", "loadRightData--" + dataIndex)
        // With 3 items, dataIndex 0 or 1 loads the next item, while dataIndex 2 falls to the last
        // branch and wraps to item 0.
        if (dataIndex < adapter!!.count - 1) {
            loadItem(rightContainer, dataIndex + 1)
        } else if (dataIndex == adapter!!.count) {
            loadItem(rightContainer, 1)
        } else {
            loadItem(rightContainer, 0)
        }
    }

    private fun loadItem(container: FrameLayout, index: Int) {
        // No convertView is passed, so the adapter builds a new view on every load and the
        // container's previous child is dropped.
        val view = adapter?.getView(index, null, container)

        container.removeAllViews()
        container.addView(view)
    }

    internal fun reorder() {
        // Re-adding at index 0 puts the front container at the bottom of the drawing order, below
        // both neighbours.
        removeView(frontContainer)
        addView(frontContainer, 0)
    }

    private val startOffset = 200
    private val remoteDistance = 2000

    // Animation targets: 0 moves the front card up, 1 moves it down, 2 is its resting position
    private val remoteLayouts = arrayOfNulls<LayoutParams>(3)

    /**
     * discard(direction, listener) indexes this array with its direction, so that direction must
     * be 0, 1 or 2.
     */
    private fun setupRemotes() {
        remoteLayouts[0] = SwipeUtil.offsetMargins(frontContainer, 0, -remoteDistance)
        remoteLayouts[1] = SwipeUtil.offsetMargins(frontContainer, 0, remoteDistance)
        remoteLayouts[2] = SwipeUtil.offsetMargins(frontContainer, 0, 0)
    }


    fun getDd(): DragGestureDetector {
        return dragDetector
    }

    fun getMOnTouchListener(): View.OnTouchListener {
        return touchListener
    }

    /**
     * The previous adapter stops notifying dataObserver before the new one is registered, and all
     * three containers reload from the current dataIndex, which is not reset here.
     */
    fun setAdapter(adapter: ArrayAdapter<*>) {
        if (this.adapter != null) {
            this.adapter!!.unregisterDataSetObserver(dataObserver)
        }

        this.adapter = adapter
        this.adapter!!.registerDataSetObserver(dataObserver)


        loadData()
    }

    /**
     * Set true by the public discard; while it is true, canSwipe returns false.
     */
    internal var animating = false


    internal fun drag(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) {
        // Uses raw screen X from the gesture's first event, so the offset is the total drag rather
        // than the per-event distanceX: dragging 50 px right gives leftMargin 50 and rightMargin
        // -50.
        val distance = (e2.rawX - e1.rawX).toInt()

        val lp = frontContainer.layoutParams as LayoutParams
        lp.leftMargin = distance
        lp.rightMargin = -distance

        frontContainer.layoutParams = lp
    }

    internal fun offsetNext(next: FrameLayout, direction: Int, e1: MotionEvent, e2: MotionEvent) {

        val distance = (e2.rawX - e1.rawX).toInt()

        // Only a left-direction drag of at most 200 px moves next: a drag of -150 takes its left
        // margin from 200 to 50, and at -200 it reaches 0.
        if (Math.abs(distance) > 200 ||
        	direction != SwipeUtil.left) {
            return
        }

        var lp = next.layoutParams as LayoutParams
        lp.leftMargin = startOffset + distance
        lp.rightMargin = -startOffset - distance

        next.layoutParams = lp
    }

    internal fun loadNextData(direction: Int) {
        if (adapter == null || adapter!!.count == 0) {
            return
        }
    	// A left swipe reveals the following item, so the right container is refilled from the
    	// updated dataIndex; any other direction refills the left one.
    	if(direction == SwipeUtil.left){
            loadRightData()
        }else{
            loadLeftData()
        }
    }

    internal fun discard(direction: Int) {
        val next = getNextContainer(direction)
        val lp = next.layoutParams as LayoutParams
        // The start value is a snapshot of the neighbour's current margins, and the animation runs
        // from there to the resting params in remoteLayouts[2] over 200 ms.
        val oldLp = SwipeUtil.copyLayoutParams(lp)


        val animator = ValueAnimator.ofObject(
            LayoutParamsEvaluator(),
            oldLp, remoteLayouts[2]
        )
        animator!!.addUpdateListener(LayoutUpdateListener(next))
        animator!!.addListener(EmptyAnimatorListener())
        animator!!.setDuration(200)
        animator!!.start()
    }


    internal fun getNextContainer(direction: Int): FrameLayout {
    	if(direction == SwipeUtil.left){
            return rightContainer
        }else{
            return leftContainer
        }
        
    }

    /**
     * Needs an adapter to be set first, since loadData dereferences it.
     */
    fun reset() {
        dataIndex = 0
        loadData()
    }

    internal fun swapContainer(direction: Int) {
        // A left swipe promotes the right container to front, and the old front's params object is
        // edited in place to the +startOffset right-neighbour margins.
        if(direction == SwipeUtil.left){
            var tmp = frontContainer
            frontContainer = rightContainer
            rightContainer = tmp

            var lp = rightContainer!!.layoutParams as LayoutParams
            lp.rightMargin = -startOffset
            lp.leftMargin = startOffset
        }else{
            var tmp = frontContainer
            frontContainer = leftContainer
            leftContainer = tmp

            var lp = leftContainer!!.layoutParams as LayoutParams
            lp.rightMargin = startOffset
            lp.leftMargin = -startOffset
        }

    }

    internal fun canSwipe(): Boolean {
        return !animating
    }

    internal fun updateIndex(direction: Int) {
        if (adapter == null) {
            return
        }
        if (direction == SwipeUtil.left) {
            // Wraps forward: with 3 items, index 2 goes to 0; otherwise the index steps up by one.
            if (dataIndex == adapter!!.count - 1) {
                dataIndex = 0
            } else {
                dataIndex++
            }
            Log.e("banner", "updateIndex--left--" + dataIndex)
        } else {
            // Wraps backward: with 3 items, index 0 goes to 2.
            if(dataIndex == 0){
                dataIndex = adapter!!.count - 1
            }else{
                dataIndex--
            }
            Log.e("banner", "updateIndex--right--" + dataIndex)
        }
    }

    fun discard(direction: Int, listener: Animator.AnimatorListener?) {
        // Stays true until it is cleared, so canSwipe blocks further swipes while the card flies.
        animating = true;

        val lp = frontContainer.layoutParams as LayoutParams
        val oldLp = SwipeUtil.copyLayoutParams(lp)

        // Animates from a snapshot of the front params to the target chosen by direction over 400
        // ms.
        var animator = ValueAnimator.ofObject(
            LayoutParamsEvaluator(),
            oldLp, remoteLayouts[direction]
        )
        animator!!.addUpdateListener(BannerLayoutUpdateListener(this))
        animator!!.addListener(ForwardingAnimatorListener(listener))
        animator!!.setDuration(400)
        animator!!.start()
    }

    fun showLeft(){
        // Keeps one neighbour visible and hides the other, so only the card on the side being
        // revealed shows behind the front.
        leftContainer!!.visibility = View.VISIBLE
        rightContainer!!.visibility = View.GONE
    }

    fun showRight(){
        leftContainer!!.visibility = View.GONE
        rightContainer!!.visibility = View.VISIBLE
    }
}
