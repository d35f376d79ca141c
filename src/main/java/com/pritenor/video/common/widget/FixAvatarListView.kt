/*
 * Shows a horizontal row of up to five circular 20dp avatars for a list of LikeAuthor entries. It
 * keeps datas in the same order as the child views, so a list index is also a child index.
 * setAvatars rebuilds the row from scratch, while addAvatar and removeAvatar change it step by
 * step for the current user. That user is matched by user id when logged in and by encoded device
 * id otherwise. An addition inserts at the front with a scale-in while the other avatars slide; a
 * removal scales the user's avatar out while later avatars slide left.
 */
package com.pritenor.video.common.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import app.crypto.ApiParams
import app.crypto.DisplayUtils
import com.pritenor.video.common.binding.ImageBindingAdapter
import com.pritenor.video.common.data.entity.LikeAuthor
import com.pritenor.video.common.manager.UserAccountManager

class FixAvatarListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Backing list shared by every method; addAvatar and getCurrentUserAvatar cast it to ArrayList
     * and change it in place, so its order must keep tracking the child order.
     */
    var datas: List<LikeAuthor>? = arrayListOf<LikeAuthor>()

    fun setAvatars(data: List<LikeAuthor>) {
        // Views are cleared before the empty check, so an empty list empties the row but leaves
        // datas holding its previous entries.
        removeAllViews()
        if (data.isEmpty()) {
            return
        }
        datas = data
        // Only the first MAX_AVATAR_COUNT entries get views, e.g. 8 authors give 5 avatars while
        // datas keeps all 8.
        data.forEachIndexed { index, likeAuthor ->
            if (index < MAX_AVATAR_COUNT) {
                addAvatarItem(likeAuthor)
            }
        }
    }

    fun addAvatar(data: LikeAuthor) {
        // Returns with no change if the current user already appears anywhere in datas, so a
        // repeated like adds nothing.
        datas?.forEach {
            if (isCurrentUserLike(it)) {
                return
            }
        }
        // Make room by dropping the last visible avatar
        if (datas?.size ?: 0 >= MAX_AVATAR_COUNT) {
            // With MAX_AVATAR_COUNT at 5, index 4 is the last slot; removing it frees the space
            // the new avatar takes at the front.
            val index = 4
            val iconView = getChildAt(index)
            removeView(iconView)
        }
        if (childCount < MAX_AVATAR_COUNT) {
            val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(context, 20F),
                DisplayUtils.dpToPx(context, 20F))
            param.marginEnd = DisplayUtils.dpToPx(context, 5F)
            val iconView = ImageView(context)
            // Inserted at position 0 to match add(0, data) on datas below, keeping view and list
            // indices aligned.
            addView(iconView, 0, param)
            startAddAnimation(iconView)
            ImageBindingAdapter.setCircleImgUrl(iconView, data.icon)
        }
        if (datas != null) {
            (datas as ArrayList<LikeAuthor>).add(0, data)
        }
    }

    fun removeAvatar() {
        if (this.childCount == 0) {
            return
        }
        val iconView: View? = getCurrentUserAvatar()
        startRemoveAnimation(iconView)
    }

    private fun addAvatarItem(data: LikeAuthor) {
        val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            DisplayUtils.dpToPx(context, 20F),
            DisplayUtils.dpToPx(context, 20F))
        param.marginEnd = DisplayUtils.dpToPx(context, 5F)
        val iconView = ImageView(context)
        addView(iconView, param)
        ImageBindingAdapter.setCircleImgUrl(iconView, data.icon)
    }

    private fun isCurrentUserLike(data: LikeAuthor): Boolean {
        // Logged-in users match on userId; others match on deviceId compared with the URI-encoded
        // value from ApiParams.getImei.
        return if (UserAccountManager.getInstance(context).userLoggedIn()) {
            data.userId == UserAccountManager.getInstance(context).getAccountInfo()?.getUserId()
        } else {
            data.deviceId == Uri.encode(ApiParams.getImei(context))
        }

    }

    private fun getCurrentUserAvatar(): View? {
        // -1 means no match; if several entries match, the last one wins.
        var index = -1
        datas?.forEachIndexed { i, likeAuthor ->
            if (isCurrentUserLike(likeAuthor) && i <= MAX_AVATAR_COUNT) {
                index = i
            }
        }
        // Only indices below MAX_AVATAR_COUNT have a view, so a later match returns null. The
        // entry leaves datas here, before any animation runs.
        if (datas != null && index != -1 && index < MAX_AVATAR_COUNT) {
            (datas as ArrayList<LikeAuthor>).removeAt(index)
            return getChildAt(index)
        }
        return null
    }

    private fun startAddAnimation(target: ImageView) {
        val animatorList: MutableList<Animator> = arrayListOf()
        val animatorSet = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", 0F, 1F)
        val scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", 0F, 1F)
        animatorList.add(scaleXAnimator)
        animatorList.add(scaleYAnimator)
        // The new view is child 0, so layout has just pushed every later child right. Starting
        // each one a width to the left and animating back makes it look as if it slides over.
        children.forEachIndexed { i, child ->
            if (i > 0) {
                val translateAnimator = ObjectAnimator.ofFloat(child, "translationX", child.translationX - child.width,
                    child.translationX)
                animatorList.add(translateAnimator)
            }
        }
        animatorSet.duration = ANIMATION_DURATION
        animatorSet.playTogether(animatorList)
        animatorSet.addListener(AddAvatarAnimatorListener(target))
        animatorSet.start()
    }

    private fun startRemoveAnimation(iconView: View?) {
        iconView?.let {
            val animatorList: MutableList<Animator> = arrayListOf()
            val animatorSet = AnimatorSet()
            val scaleXAnimator = ObjectAnimator.ofFloat(iconView, "scaleX", 1F, 0F)
            val scaleYAnimator = ObjectAnimator.ofFloat(iconView, "scaleY", 1F, 0F)
            animatorSet.duration = ANIMATION_DURATION
            animatorList.add(scaleXAnimator)
            animatorList.add(scaleYAnimator)
            // Starts at Int.MAX_VALUE so no child is moved until the removed view is found; each
            // child after it then slides left by its own width into the gap.
            var index = Int.MAX_VALUE
            children.forEachIndexed { i, child ->
                if (getChildAt(i) == iconView) {
                    index = i
                }
                if (i > index) {
                    val translateAnimator = ObjectAnimator.ofFloat(child, "x", child.x, child.x - child.width)
                    animatorList.add(translateAnimator)
                }
            }
            animatorSet.playTogether(animatorList)
            // The listener gets the index found above, this view and the removed icon.
            animatorSet.addListener(FixAvatarRemoveListener(index, this, iconView))
            animatorSet.start()
        }
    }

    companion object {
        /**
         * Cap on avatar views, also checked against the size of datas in addAvatar.
         */
        const val MAX_AVATAR_COUNT = 5
        /**
         * Add and remove animations both run for 160 ms.
         */
        const val ANIMATION_DURATION = 160L
    }

}
