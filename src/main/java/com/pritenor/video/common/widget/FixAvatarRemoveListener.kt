package com.pritenor.video.common.widget

import android.animation.Animator
import android.view.View
import androidx.core.view.children

/**
 * The shift start index is the removed view's index, found before the animation starts.
 */
class FixAvatarRemoveListener(private val shiftFrom: Int, private val avatarList: FixAvatarListView,
                              private val removedView: View) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator?) {

    }

    override fun onAnimationEnd(animator: Animator?) {
        avatarList.removeView(removedView)
        // Indices are counted after the removal; children at or past the start move right by their
        // own width.
        for ((i, child) in avatarList.children.withIndex()) {
            if (i >= shiftFrom) {
                child.x = child.x + child.width
            }
        }

        // Refill the freed fifth slot from the data list
        val avatarDataList = avatarList.datas
        // Refills only while fewer than five avatars show and the data has a fifth entry.
        if (null != avatarDataList && avatarDataList.size >= 5
                && avatarList.childCount < 5) {
            avatarList.addAvatar(avatarDataList[4])
        }
    }

    override fun onAnimationCancel(animator: Animator?) {

    }

    override fun onAnimationStart(animator: Animator?) {

    }
}
