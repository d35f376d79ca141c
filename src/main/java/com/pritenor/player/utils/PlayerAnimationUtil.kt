package com.pritenor.player.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

object PlayerAnimationUtil {
    /**
     * Plays the animation on the view and runs onEnd when it finishes.
     */
    fun loadAnimationToView(view: View, animRes: Int, onEnd: () -> Unit) {
        val animation = AnimationUtils.loadAnimation(view.context, animRes)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                onEnd()
            }
        })
        view.startAnimation(animation)
    }
}
