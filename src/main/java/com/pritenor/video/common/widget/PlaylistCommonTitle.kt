/*
 * Inflates a title bar layout into this ConstraintLayout with data binding and gives the title the
 * regular typeface. It then reads optional XML attributes to set the left icon, the title text,
 * the right button's visibility and label, and the more icon. Each attribute is read in its own
 * try, so a bad value is logged and the rest still apply. The styled array is recycled at the end.
 * Callers attach behaviour to the right button through setOnRightBtnClickListener.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.crypto.TypefaceLoader
import com.pritenor.video.R
import com.pritenor.video.binding.PlaylistCommonTitleBinding
import util.log.Logger

/**
 * A title bar with an optional left icon, a title and an optional right button
 */
class PlaylistCommonTitle : ConstraintLayout{

    private var binding: PlaylistCommonTitleBinding

    /**
     * Every constructor chains down to the three-argument one, so the layout is inflated once
     * whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.playlist_common_title,
            this,
            true
        )

        TypefaceLoader.applyTypeface(context, binding.title, TypefaceLoader.getRegularStyle())
        // Without XML attributes, as in code-only construction, the layout's defaults are kept.
        attrs?.let {
            // Attributes are read by position within the PlaylistCommonTitle styleable, so the
            // indices below must match its declared order.
            val array = context.obtainStyledAttributes(it, R.styleable.PlaylistCommonTitle)
            try {
                try {
                    // A resource id of 0 means the attribute is unset, and the layout's default
                    // image stays.
                    val icon =array.getResourceId(0, 0)
                    if (icon != 0) {
                        binding.leftIcon.setImageResource(icon)
                    }
                } catch (e: Exception) {
                    Logger.e(e.message)
                }
                try {
                    // Index 4 replaces the title text only when it is non-empty.
                    val subTitle = array.getString(4)
                    if (!TextUtils.isEmpty(subTitle)) {
                        binding.title.text = subTitle
                    }
                } catch (e: Exception) {
                    Logger.e(e.message)
                }
                try {
                    // The right button becomes visible if this flag is true or index 2 gives a
                    // label; nothing here hides it again.
                    val withIcon = array.getBoolean(3, false)
                    if (withIcon) {
                        binding.rightBtn.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    Logger.e(e.message)
                }
                try {
                    val title= array.getString(2)
                    if (!TextUtils.isEmpty(title)) {
                        binding.rightBtn.visibility = View.VISIBLE
                        binding.rightBtnTitle.text = title
                    }
                } catch (e: Exception) {
                    Logger.e(e.message)
                }
                try {
                    val icon = array.getResourceId(1, 0)
                    if (icon != 0) {
                        binding.moreIcon.setImageResource(icon)
                    }
                } catch (e: Exception) {
                    Logger.e(e.message)
                }

            } finally {
                // Recycled in finally, so the TypedArray is returned even if an error escapes the
                // inner catches.
                array.recycle()
            }
        }
    }

    fun setOnRightBtnClickListener(l : View.OnClickListener){
        binding.rightBtn.setOnClickListener(l)
    }

}
