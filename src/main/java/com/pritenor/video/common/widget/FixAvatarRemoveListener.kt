package com.pritenor.video.common.widget

import android.animation.Animator
import android.view.View
import androidx.core.view.children
import kotlin.jvm.internal.Ref

/**
 * The shift start index is read from the ref when the animation ends, so later changes to it take
 * effect.
 */
class FixAvatarRemoveListener(private val shiftFromRef: Ref.IntRef, private val avatarList: FixAvatarListView,
                              private val removedView: View) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator?) {

    }

    override fun onAnimationEnd(animator: Animator?) {
        avatarList.removeView(removedView)
        // Indices are counted after the removal; children at or past the start move right by their
        // own width.
        for ((i, child) in avatarList.children.withIndex()) {
            if (i >= shiftFromRef.element) {
                child.x = child.x + child.width
            }
        }

        // Refill the freed fifth slot from the data list
        val avatarDataList = avatarList.getDatas()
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
