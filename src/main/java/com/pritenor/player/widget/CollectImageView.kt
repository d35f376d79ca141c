/*
 * Shows a like icon that switches between an unliked and a liked drawable, both read from XML
 * attributes when the view is built. The init block loads both resource ids and shows the unliked
 * one. liked and dislike pass the image swap to PlayerAnimationUtil along with the collect_loading
 * animation, while the WithoutAnimation variants swap the image at once.
 */
package com.pritenor.player.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.pritenor.player.R
import com.pritenor.player.utils.PlayerAnimationUtil

class CollectImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    @DrawableRes
    private var defaultSrc: Int = R.drawable.icon_like
    @DrawableRes
    private var pressedSrc: Int = R.drawable.icon_is_liked

    init {
        init(context, attrs)
    }

    fun liked() {
        PlayerAnimationUtil.loadAnimationToView(this, R.anim.collect_loading) { setImageResource(pressedSrc) }
    }

    fun likedWithoutAnimation() {
        setImageResource(pressedSrc)
    }

    fun dislike() {
        PlayerAnimationUtil.loadAnimationToView(this, R.anim.collect_loading) { setImageResource(defaultSrc) }
    }

    fun dislikeWithoutAnimation() {
        setImageResource(defaultSrc)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        var ta: TypedArray? = null
        try {
            ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CollectImageView, 0, 0)
            // Attributes missing from the XML fall back to the same drawables as the field
            // initializers.
            defaultSrc = ta!!.getResourceId(R.styleable.CollectImageView_defaultSrc, R.drawable.icon_like)
            pressedSrc = ta.getResourceId(R.styleable.CollectImageView_pressedSrc, R.drawable.icon_is_liked)
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws,
            // and the safe call covers a failed obtain.
            ta?.recycle()
        }
        setImageResource(defaultSrc)
        if (isInEditMode) {
            // do nothing
        }
    }

    fun setDefaultSrc(@DrawableRes resId: Int) {
        defaultSrc = resId
        setImageResource(defaultSrc)
    }

    /**
     * This only stores the id; the shown image stays the same until liked or likedWithoutAnimation
     * runs, whereas setDefaultSrc redraws at once.
     */
    fun setPressedSrc(@DrawableRes resId: Int) {
        pressedSrc = resId
    }
}
