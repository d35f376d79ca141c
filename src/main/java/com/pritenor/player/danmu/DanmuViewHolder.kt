/*
 * Keeps one DanmakuView for the process and moves it into whichever container asks for it,
 * building a new view when the requesting context differs.
 */
package com.pritenor.player.danmu

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import master.flame.danmaku.ui.widget.DanmakuView

object DanmuViewHolder {

  /**
   * One DanmakuView is shared process-wide; it is recreated when a caller passes a different context.
   */
  private var danmuView: DanmakuView? = null

  fun getDanmuView(context: Context): DanmakuView {
    // This is an identity check, so any other Context instance replaces the view.
    if (danmuView?.context !== context) {
      danmuView = DanmakuView(context)
    }
    return danmuView!!
  }

  fun addDanmuViewToContainer(container: ViewGroup) {
    val context: Context = container.context
    val danmuView = getDanmuView(context)
    // A view may have only one parent, so it is detached before it is added here.
    val parent = danmuView.parent
    if (parent != null) {
      (parent as ViewGroup).removeView(danmuView)
    }
    container.addView(
      danmuView,
      FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )
  }
}
