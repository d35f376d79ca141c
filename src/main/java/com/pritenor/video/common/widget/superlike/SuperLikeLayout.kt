/*
 * Overlay FrameLayout that plays a like burst. Each launch sprays emoji ImageViews from the centre
 * of a given button along animated eruption paths, and shows a count bitmap above the button's
 * right edge. launch creates the BitmapProvider and resets that button's count to 1. pressLaunch
 * increments the count but does nothing until launch has created the provider. Running animators,
 * per-button counts and number views are kept in lists and maps, so views can be removed when
 * their animation ends, replaced on the next press, or torn down in onDetachedFromWindow.
 */
package com.pritenor.video.common.widget.superlike

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pritenor.video.R
import timber.log.Timber

class SuperLikeLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mHeight: Int = 0
    private var mWidth: Int = 0

    /**
     * 待喷发的图片的个数
     */
    private var emojiCount = DEFAULT_EMOJI_COUNT

    /**
     * 喷发动画时长
     */
    private var duration = DEFAULT_DURATION
    /**
     * 初始喷发速度
     */
    private var speed = DEFAULT_SPEED
    /**
     * 重力
     */
    private var gravity = DEFAULT_GRAVITY

    /**
     * Passed to BitmapProviderFactory when the provider is first created.
     */
    private var cacheSize = DEFAULT_CACHE_SIZE
    private var bitmapProvider: BitmapProvider? = null

    /**
     * Animators still running; each removes itself when it ends, and the rest are cancelled on
     * detach.
     */
    private var animators = arrayListOf<Animator>()

    /**
     * The number view currently shown for each like button, so the next press can replace it.
     */
    private val numberViewMap = hashMapOf<View, ImageView>()
    /**
     * Pending delayed task for each number view, dropped together with that view.
     */
    private val numberRunnableMap = hashMapOf<ImageView, Runnable>()
    /**
     * Press count per like button, turned into the number bitmap.
     */
    private val numbers = hashMapOf<View, Int>()

    init {
        init(context, attrs)
    }

    /**
     * Reads the five styleable values by index. Any negative value falls back to its default; for
     * example, a duration of -200 becomes 500. Errors are logged, and the TypedArray is recycled
     * in every case.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SuperLikeLayout, 0, 0)
        try {
            // R.styleable.SuperLikeLayout 中的属性下标
            emojiCount = a.getInt(2, DEFAULT_EMOJI_COUNT)
            if (emojiCount < 0) {
                emojiCount = DEFAULT_EMOJI_COUNT
            }
            duration = a.getInt(1, DEFAULT_DURATION)
            if (duration < 0) {
                duration = DEFAULT_DURATION
            }
            speed = a.getInt(4, DEFAULT_SPEED)
            if (speed < 0) {
                speed = DEFAULT_SPEED
            }
            gravity = a.getInt(3, DEFAULT_GRAVITY)
            if (gravity < 0) {
                gravity = DEFAULT_GRAVITY
            }
            cacheSize = a.getInt(0, DEFAULT_CACHE_SIZE)
            if (cacheSize < 0) {
                cacheSize = DEFAULT_CACHE_SIZE
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            a.recycle()
        }
    }

    /**
     * Releases the provider, then forgets counts and number views before cancelling the running
     * animators; the list is cleared afterwards in any case.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bitmapProvider?.release()
        numbers.clear()
        numberViewMap.clear()
        try {
            for (i in 0 until animators.size) {
                animators[i].cancel()
            }
        } catch (e1: Exception) {
            Timber.w(e1.message)
        }
        animators.clear()
    }

    /**
     * 点赞
     */
    fun launch(likeButton: View) {
        // The provider is created lazily on the first launch and reused after that.
        if (null == bitmapProvider) {
            bitmapProvider = BitmapProviderFactory.Factory.create(context, cacheSize)
        }
        // A fresh launch restarts this button's count at 1.
        numbers[likeButton] = 1
        startLaunch(likeButton)
    }

    /**
     * 再戳
     */
    fun pressLaunch(likeButton: View) {
        // Ignored until launch has created the provider, so the first tap must go through launch.
        if (null != bitmapProvider) {
            val numOld = numbers[likeButton]
            // The first press after launch turns 1 into 2; a button never launched starts at 1.
            numbers[likeButton] = if (null != numOld) {
                numOld + 1
            } else {
                1
            }
            startLaunch(likeButton)
        }
    }

    /**
     * Both locations are screen coordinates, so subtracting this layout's position gives the
     * button's position within this layout.
     */
    private fun startLaunch(likeButton: View) {
        val likeLocation = intArrayOf(0, 0)
        val myLocation = intArrayOf(0, 0)

        likeButton.getLocationOnScreen(likeLocation)
        this.getLocationOnScreen(myLocation)
        drawEmoji(likeButton, likeLocation, myLocation)
        drawableNumber(likeButton, likeLocation, myLocation)
    }

    /**
     * 喷出图片
     */
    private fun drawEmoji(
            likeButton: View,
            likeLocation: IntArray,
            myLocation: IntArray
    ) {
        val length = resources.getDimensionPixelOffset(R.dimen.super_like_btn_launch_emoji_width_and_height)

        val params = FrameLayout.LayoutParams(length, length)
        // Centres the emoji on the button using integer halves: a button at screen x 300 and 100
        // wide, a layout at x 0 and a 40 px emoji give 300 + 50 - 0 - 20 = 330.
        val x: Float = (likeLocation[0] + likeButton.width / 2 - myLocation[0] - length / 2).toFloat()
        val y: Float = (likeLocation[1] + likeButton.height / 2 - myLocation[1] - length / 2).toFloat()

        for (i in 0 until this.emojiCount) {
            val img = ImageView(context)
            // An index with no bitmap, or a missing provider, skips that emoji instead of adding
            // an empty view.
            val b = bitmapProvider?.getEmojiBitmap(i) ?: continue
            img.setImageBitmap(b)
            img.layoutParams = params
            img.scaleType = ImageView.ScaleType.FIT_CENTER
            img.x = x
            img.y = y
            addView(img)

            // Each emoji gets its own random eruption path and removes itself when its animation
            // ends.
            val animator = getEruptionAnimator(img)
            animator.addListener(AnimEndLis(img))
            animators.add(animator)

            animator.start()
        }
    }

    @Synchronized
    private fun drawableNumber(
            likeButton: View,
            likeLocation: IntArray,
            myLocation: IntArray
    ) {
        // Falls back to 1 if no count is stored; with no provider, or no bitmap for the count,
        // nothing is shown.
        val num = numbers[likeButton] ?: 1
        val b = bitmapProvider?.getNumberBitmap(num) ?: return

        val bgHeight = resources.getDimensionPixelOffset(R.dimen.super_like_num_and_bg_height)
        // Keeps the bitmap's aspect ratio at the fixed height: a 60x30 bitmap at a height of 40 px
        // becomes 80 px wide.
        val bgWidth = bgHeight.toFloat() / b.height * b.width
        val bottom = resources.getDimensionPixelOffset(R.dimen.super_like_num_and_bg_margin_bottom)

        val params = FrameLayout.LayoutParams(bgWidth.toInt(), bgHeight)
        // Right-aligns the number with the button's right edge, and places its bottom the margin's
        // distance above the button's top.
        val x: Float = likeLocation[0] - myLocation[0] + likeButton.width - bgWidth
        val y: Float = (likeLocation[1] - myLocation[1] - bgHeight - bottom).toFloat()

        val imgNum = ImageView(context)
        imgNum.layoutParams = params
        imgNum.scaleType = ImageView.ScaleType.FIT_CENTER
        imgNum.x = x
        imgNum.y = y
        imgNum.setImageBitmap(b)

        //清理可能还在的上一张数字图
        clearLastNumImgIfNeed(likeButton)

        val runnable = NumberRemovalTask(imgNum, this, likeLocation, myLocation, likeButton)
        // Posted on the number view and due 50 ms before the eruption ends, which is 450 ms with
        // the default 500 ms duration.
        imgNum.postDelayed(runnable, (duration - 50).toLong())

        // Both maps are recorded so that the next press on the same button can remove this view
        // and cancel its pending task.
        numberViewMap[likeButton] = imgNum
        numberRunnableMap[imgNum] = runnable
        addView(imgNum)

    }

    /**
     * 移除数字和背景
     */
    private fun clearLastNumImgIfNeed(likeButton: View) {
        // Inside apply the receiver is the image view, so removeView resolves to this layout's
        // method, while removeCallbacks resolves to the image view's own method, which is the view
        // the task was posted on.
        numberViewMap.remove(likeButton)?.apply {
            removeView(this)
            numberRunnableMap.remove(this)?.also {
                removeCallbacks(it)
            }
        }
    }

    /**
     * 获取表情喷发Animator
     */
    private fun getEruptionAnimator(view: View): Animator {
        // The second argument is random in [0, 360), and the third is random in [speed, speed +
        // 400), which is 1600 to 2000 with the defaults.
        val ev =
                EruptionEvaluator(
                        gravity,
                        360 * Math.random(),
                        speed + 400 * Math.random(),
                        duration
                )
        // The end point is computed up front so that the animator can interpolate from the view's
        // start position to it through the evaluator.
        val end = ev.getEndPoint(view.x, view.y)

        val animator =
                ValueAnimator.ofObject(
                        ev,
                        PointF(view.x, view.y),
                        PointF(end.x, end.y)
                ) as ValueAnimator
        animator.duration = duration.toLong()
        animator.setTarget(view)
        animator.addUpdateListener(EruptionLis(view))
        return animator
    }

    /**
     * 表情喷发过程中的路径轨迹
     */
    inner class EruptionLis(var target: View) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val pointF = animation.animatedValue
            if (pointF is PointF) {
                target.x = pointF.x
                target.y = pointF.y

                //动画过半后才开始变透明
                val f = (1 - animation.animatedFraction)
                // f is the share still remaining. Alpha is untouched in the first half, then f +
                // 0.5 falls from 1 to 0.5; for example, 80% of the way through gives 0.7.
                if (f < 0.5) {
                    target.alpha = f + 0.5f
                }
            }
        }
    }

    /**
     * 动画结束，移除View
     */
    inner class AnimEndLis(var target: View) : AnimatorListenerAdapter() {
        /**
         * Runs both when an animation finishes and when it is cancelled, removing the emoji view
         * and dropping the animator from the list.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            removeView(target)
            animators.remove(animation)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Caches the measured size after the standard measure pass.
        mHeight = measuredHeight
        mWidth = measuredWidth
    }

    /**
     * Defaults used when an attribute is missing or negative; the duration is in milliseconds,
     * since it becomes the animator duration.
     */
    companion object {

        const val DEFAULT_EMOJI_COUNT = 10
        const val DEFAULT_DURATION = 500
        const val DEFAULT_SPEED = 1600
        const val DEFAULT_GRAVITY = 3000

        const val DEFAULT_CACHE_SIZE = 32

    }
}
