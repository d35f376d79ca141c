package com.pritenor.video.share

import android.content.Context
import android.content.Intent

/**
 * Sends a text share to QQ (or TIM) through the system share intent; nothing is sent when
 * neither can take it.
 */
object ShareObserver {
    private val qqPackages = arrayOf("com.tencent.mobileqq", "com.tencent.tim")

    fun afterShare(text: String, context: Context) {
        for (pkg in qqPackages) {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text)
                .setPackage(pkg)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                return
            }
        }
    }
}
