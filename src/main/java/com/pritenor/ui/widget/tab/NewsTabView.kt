/*
 * Tab item that shows a title plus a count bubble, inflating its layout through view binding so
 * the other methods can reach the title, bubble, count and indicator views. Selecting darkens the
 * title, switches its typeface and hides the bubble, while unselecting only restyles the title, so
 * the bubble reappears only after a later setNewsCount call with a positive count.
 */
package com.pritenor.ui.widget.tab

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.crypto.DrawableTinter
import app.crypto.TypefaceLoader
import com.pritenor.ui.R
import app.databinding.layout.TabItemNewsBinding
import kotlin.jvm.JvmOverloads

/**
 * @Desc 显示标题和资讯条数气泡的Tab
 */
class NewsTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTabView(context, attrs, defStyleAttr) {

    private lateinit var binding : TabItemNewsBinding

    override fun initView() {
        binding = TabItemNewsBinding.inflate(LayoutInflater.from(context) , this ,true)
    }

    override fun selected() {
        binding.titleView.setTextColor(Color.parseColor("#181818"))
        binding.newsLayout.visibility = View.GONE
        TypefaceLoader.applyTypeface(context, binding.titleView, TypefaceLoader.getWebfontStyle())
    }

    override fun unSelect() {
        binding.titleView.setTextColor(Color.parseColor("#4d333333"))
        TypefaceLoader.applyTypeface(context, binding.titleView, TypefaceLoader.getWebfont1Style())
    }

    /**
     * Returns a Point whose x is the title's left screen coordinate and whose y is its right edge
     * (left plus width), not a vertical position.
     */
    override fun getTextViewPosition(): Point {
        val location = IntArray(2)
        binding.titleView.getLocationOnScreen(location)
        return Point(location[0], location[0] + binding.titleView.width)
    }

    /**
     * Recolours the existing bubble background in place rather than swapping drawables.
     */
    fun changeBubbleImg(isYellow:Boolean){
        if (isYellow){
            DrawableTinter.tint(binding.newsLayout.background, ContextCompat.getColor(context , R.color.tab_bubble_yellow_color))
        }else{
            DrawableTinter.tint(binding.newsLayout.background, Color.WHITE)
        }

    }

    override fun setIndicatorBgColor(color: Int) {
        binding.indicatorView.setBackgroundColor(color)
    }

    /**
     * A count of 15 shows "10" with the extra marker visible, 10 shows "10" without it, 7 shows
     * "7", and zero or a negative count hides the whole bubble.
     */
    override fun setNewsCount(count: Int) {
        var count = count
        if (count > 0) {
            if (count > 10) {
                binding.countMore.visibility = View.VISIBLE
                count = 10
            } else {
                binding.countMore.visibility = View.GONE
            }
            binding.newsCount.text = count.toString()
            binding.newsCount.visibility = View.VISIBLE
            binding.newsLayout.visibility = View.VISIBLE
        } else {
            binding.newsLayout.visibility = View.GONE
        }
    }

    override fun setTitle(titleStr: String) {
        binding.titleView.text = titleStr
    }
}
