/*
 * ImageView that tints its image with a ColorStateList taken from the tintColor XML attribute.
 * Construction applies the tint to the src drawable. setTintImageResource loads a new image and
 * reapplies the same colors.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.pritenor.video.R

class TintImageView : AppCompatImageView {
  /**
   * Assigned only when the XML sets tintColor, so setTintImageResource fails on a view without
   * that attribute.
   */
  lateinit var tintColor: ColorStateList

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initAttrs(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    super(context, attrs, defStyleAttr) {
    initAttrs(attrs)
  }

  // Applies the tint color from the XML attributes, if one is set, to the current image
  fun initAttrs(attrs: AttributeSet?) {
    val array = context.obtainStyledAttributes(attrs, R.styleable.TintImageView)

    // When tintColor is set, the XML must also give a src image, because drawable is dereferenced
    // below.
    if (array.getColorStateList(R.styleable.TintImageView_tintColor) != null) {
      tintColor = array.getColorStateList(R.styleable.TintImageView_tintColor)

      // mutate() gives this view its own drawable state, so the tint does not spread to other
      // users of the same resource.
      val mutate = drawable.mutate()
      setImageDrawable(tintDrawable(mutate, tintColor))
    }
    // The TypedArray goes back to the pool on both paths, whether or not a tint was found.
    array.recycle()
  }

  fun setTintImageResource(resourceId: Int) {
    setImageResource(resourceId)

    val mutate = drawable.mutate()
    setImageDrawable(tintDrawable(mutate, tintColor))
  }

  fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
    // wrap() lets setTintList work on API levels without native drawable tinting.
    val wrappedDrawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTintList(wrappedDrawable, colors)
    return wrappedDrawable
  }

  fun createSelector(drawable: Drawable): StateListDrawable {
    val stateList = StateListDrawable()

    stateList.addState(intArrayOf(android.R.attr.state_pressed), drawable)
    // The drawable is registered for both pressed and unpressed states, so the result looks the
    // same whether or not it is pressed.
    stateList.addState(intArrayOf(-android.R.attr.state_pressed), drawable)

    return stateList
  }
}
