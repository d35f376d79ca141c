/*
 * Shows up to four author avatars as stacked background and image pairs inflated from a view
 * binding. The constructor inflates the layout, then groups the views into slots. setSubAuthors
 * either hides the whole widget or fills the slots in order through refreshView.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.crypto.GlideImageLoader
import com.pritenor.video.binding.ViewAuthorCollectionBinding
import com.pritenor.video.common.data.entity.AuthorEntity

class AuthorCollectionView : ConstraintLayout {
    private lateinit var binding: ViewAuthorCollectionBinding

    /**
     * Each inner list is a background view at index 0 and an avatar view at index 1. The slots run
     * right, right-two, right-three, then left.
     */
    private lateinit var authorAvatarImgs: ArrayList<ArrayList<ImageView>>

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = ViewAuthorCollectionBinding.inflate(LayoutInflater.from(context), this, true)
        // Must run after inflation, because it reads views from binding.
        initAuthorAvatarImg()
    }

    /**
     * Authors fill the slots by position, and authors past the fourth are ignored. For example,
     * two authors load and show slots 0 and 1 and hide slots 2 and 3.
     */
    private fun refreshView(authors: ArrayList<AuthorEntity>) {
        val authorSize = authors.size
        for (index in authorAvatarImgs.indices) {
            if (index < authorSize) {
                // Only the avatar view gets the image. The background view only has its visibility
                // toggled.
                GlideImageLoader.loadImage(authorAvatarImgs[index][1], authors[index].authorIcon)
                authorAvatarImgs[index][0].visibility = VISIBLE
                authorAvatarImgs[index][1].visibility = VISIBLE
            } else {
                authorAvatarImgs[index][0].visibility = GONE
                authorAvatarImgs[index][1].visibility = GONE
            }
        }
    }

    private fun initAuthorAvatarImg() {
        authorAvatarImgs = ArrayList()
        authorAvatarImgs.add(arrayListOf(binding.imgRightBg, binding.imgRight))
        authorAvatarImgs.add(arrayListOf(binding.imgRightTwoBg, binding.imgRightTwo))
        authorAvatarImgs.add(arrayListOf(binding.imgRightThreeBg, binding.imgRightThree))
        authorAvatarImgs.add(arrayListOf(binding.imgLeftBg, binding.imgLeft))
    }

    /**
     * An empty list hides the widget without touching the slots, so their visibility from the last
     * non-empty call remains.
     */
    fun setSubAuthors(authors: ArrayList<AuthorEntity>) {
        if (authors.isNotEmpty()) {
            this.visibility = VISIBLE
            refreshView(authors)
        } else {
            this.visibility = GONE
        }
    }
}
