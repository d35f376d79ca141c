/*
 * Drives a single danmu overlay by forwarding the DanmuView calls to the shared DanmakuView and to
 * a DanmuWorker that loads items through the current VideoController. attachTo must run first: it
 * puts the view into a container and sets the controller that any new worker is built with.
 * prepareDanmuData then releases the view, creates or reuses the worker, initialises it and
 * applies the saved on/off switch. Playback calls start, pause, resume and seek the view, while
 * speed changes and user-written items go to the worker.
 */
package com.pritenor.player.danmu

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.pritenor.player.controller.VideoController
import com.pritenor.player.media.PlaySpeed
import com.pritenor.player.model.DanmuModel
import com.pritenor.core.manager.SpManager

import util.log.Logger

import master.flame.danmaku.ui.widget.DanmakuView

class DefaultDanmuView private constructor(val context: Context) : DanmuView {

    companion object {
        private var view: DefaultDanmuView? = null
        /**
         * Only the first context passed in is kept; later calls return the same instance whatever
         * context they pass.
         */
        fun get(context: Context): DefaultDanmuView {
            if (view == null) {
                view = DefaultDanmuView(context)
            }
            return view!!
        }
    }

    private var mDanmuViewContainer: ViewGroup? = null
    private var mDanmuView: DanmakuView? = null
    private var mDanmuWorker: DanmuWorker? = null

    private val mSpUtil: SpManager = SpManager(this.context)
    private var videoController: VideoController? = null

    /**
     * Both prepareDanmuData and seekDanmuTo need videoController to be non-null when they build a
     * worker.
     */
    fun attachTo(danmuViewContainer: ViewGroup, controller: VideoController) {
        mDanmuViewContainer = danmuViewContainer
        mDanmuView = DanmuViewHolder.getDanmuView(context)
        DanmuViewHolder.addDanmuViewToContainer(mDanmuViewContainer!!)
        // a worker loads through the controller it was made with: a new player's controller needs a new worker
        if (controller !== videoController) {
            mDanmuWorker?.clear()
            mDanmuWorker = null
        }
        videoController = controller
    }

    override fun prepareDanmuData() {
        Logger.log("prepareDanmuData")
        if (mDanmuView == null) return
        if (mDanmuView != null) {
            mDanmuView!!.release()
        }
        // An existing worker is reused until attachTo sees a different controller.
        if (mDanmuWorker == null) {
            mDanmuWorker = DanmuWorker(
                    mDanmuView!!, context, videoController!!
            )
        }
        if (mDanmuWorker != null) {
            mDanmuWorker!!.init()
        }
        // Initial visibility follows the saved danmu switch.
        if (mSpUtil.getDanmuSwitchIsOpen()) {
            showDanmu()
        } else {
            hideDanmu()
        }

    }

    override fun startDanmu() {
        Logger.log("startDanmu")
        mDanmuView?.start()
    }

    override fun startDanmu(position: Long) {
        Logger.log("startDanmu position: $position")
        mDanmuView?.start(position)
    }


    override fun resumeDanmu() {
        Logger.log("resumeDanmu")
        mDanmuView?.resume()
    }

    override fun pauseDanmu() {
        Logger.log("pauseDanmu")
        mDanmuView?.pause()
    }

    override fun seekDanmuTo(time: Long) {
        Logger.log("seekDanmuTo")
        if (mDanmuView == null) return
        if (mDanmuWorker == null) {
            mDanmuWorker = DanmuWorker(
                    mDanmuView!!, context, videoController!!
            )
        }
        mDanmuWorker?.run {
            // The time is stored before the init check, so it is kept even when the seek below is
            // skipped.
            danmuRequestTime = time
            if (!isInit()) {
                return
            }
        }
        // No seek happens while the view is hidden; after a seek the view stays paused until it is
        // resumed or started.
        if (mDanmuView == null || !mDanmuView!!.isShown()) return
        Logger.log("seekDanmuTo: $time")
        mDanmuView?.run {
            this.seekTo(time)
            this.pause()
        }
    }

    override fun clearDanmu() {
        Logger.log("clearDanmu")
        // The worker is cleared but kept, so a later prepareDanmuData initialises the same worker
        // again.
        mDanmuWorker?.run {
            this.clear()
        }
        mDanmuView?.clear()
        mDanmuView?.release()
    }

    override fun showDanmu() {
        Logger.log("showDanmu")
        mDanmuViewContainer?.visibility = View.VISIBLE
        // The saved transparency is applied again on every show.
        setDanmuTransparency(mSpUtil.getDanmuTransparency())
        mDanmuView?.run {
            this.visibility = View.VISIBLE
            this.show()
        }
    }

    override fun hideDanmu() {
        Logger.log("hideDanmu")
        // GONE on the container also removes the overlay's area from the layout.
        mDanmuViewContainer?.visibility = View.GONE
        mDanmuView?.hide()
        mDanmuView?.visibility = View.GONE
    }

    /**
     * 设置倍速
     */
    override fun setPlaySpeed(playSpeed: PlaySpeed) {
        // This does nothing until a worker exists.
        mDanmuWorker?.setPlaySpeed(playSpeed)
    }

    /**
     * 设置弹幕透明度
     */
    override fun setDanmuTransparency(progress: Int) {
        Logger.log("danmu transparency: $progress")
        // progress is a percentage: 100 gives alpha 1.0 and 40 gives 0.4.
        mDanmuView?.alpha = progress.toFloat() / 100
    }

    override fun addDanmu(model: DanmuModel) {
        Logger.log("addDanmu")
        // Like the speed change, this is dropped while no worker exists.
        mDanmuWorker?.addUserWriteDanmu(model)
    }
}
