/*
 * Renders through a KTextureView and owns at most one MediaPlayer, which each setVideoPath creates
 * fresh after releasing the previous one. The prepared flag is set by the player's prepared
 * callback and cleared by stop, reset and release. It gates start, seek, speed and the position
 * readings. The texture's Surface and the player are joined as soon as both exist, whichever
 * arrives first.
 */
package com.pritenor.player.media

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import com.pritenor.player.listener.MediaPlayerListener
import com.pritenor.player.media.internel.KTextureView

/**
 * A video surface with its own MediaPlayer: plays one url at a time and passes the player's
 * callbacks to the MediaPlayerListener.
 */
class FixedVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), TextureView.SurfaceTextureListener {

    private val textureView = KTextureView(context)
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var listener: MediaPlayerListener? = null
    private var prepared = false

    /**
     * Kept after stop and reset; only release clears it.
     */
    var dataSource: String? = null
        private set

    init {
        textureView.surfaceTextureListener = this
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setMediaPlayerListener(listener: MediaPlayerListener?) {
        this.listener = listener
    }

    /**
     * Starts preparing the url; the listener's onPrepared says when it can start.
     */
    fun setVideoPath(url: String) {
        // The old player is released first, so its callbacks cannot reach the listener once the
        // new url is loading.
        releasePlayer()
        dataSource = url
        prepared = false
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener {
            prepared = true
            listener?.onPrepared()
        }
        player.setOnCompletionListener { listener?.onCompletion() }
        // Returning false when no listener is set lets MediaPlayer go on to call the completion
        // callback after the error.
        player.setOnErrorListener { _, what, extra -> listener?.onError(what, extra) ?: false }
        player.setOnInfoListener { _, what, extra -> listener?.onInfo(what, extra) ?: false }
        player.setOnSeekCompleteListener { listener?.onSeekComplete() }
        player.setOnBufferingUpdateListener { _, percent -> listener?.onBufferingUpdate(percent) }
        player.setOnVideoSizeChangedListener { _, width, height ->
            textureView.adaptVideoSize(width, height)
            // The aspect ratio is width over height: 1920x1080 gives about 1.78, and a height of 0
            // gives 1f instead of a division by zero.
            listener?.onVideoSizeChanged(width, height, if (height == 0) 1f else width.toFloat() / height)
        }
        // If the texture is already available, its surface is set now; otherwise
        // onSurfaceTextureAvailable sets it later.
        surface?.let { player.setSurface(it) }
        try {
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            // Any exception from setDataSource or prepareAsync is reported as MEDIA_ERROR_UNKNOWN
            // with extra 0, and the player stays unprepared.
            listener?.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    fun isPrepared(): Boolean = prepared

    val isPlaying: Boolean
        get() = prepared && mediaPlayer?.isPlaying == true

    /**
     * Reads 0 until the player is prepared, and 0 again after stop or reset.
     */
    val currentPosition: Int
        get() = if (prepared) mediaPlayer?.currentPosition ?: 0 else 0

    val duration: Int
        get() = if (prepared) mediaPlayer?.duration ?: 0 else 0

    fun start() {
        if (prepared) mediaPlayer?.start()
    }

    fun pause() {
        if (prepared && mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
    }

    fun seekTo(position: Int) {
        if (prepared) mediaPlayer?.seekTo(position)
    }

    fun setSpeed(playSpeed: PlaySpeed) {
        // PlaybackParams needs API 23; on older devices the speed stays unchanged.
        if (prepared && android.os.Build.VERSION.SDK_INT >= 23) {
            mediaPlayer?.playbackParams = android.media.PlaybackParams().setSpeed(playSpeed.speed)
        }
    }

    fun setVolume(volume: Float) {
        mediaPlayer?.setVolume(volume, volume)
    }

    fun stop() {
        if (prepared) mediaPlayer?.stop()
        // After stop the flag stays false, so start does nothing until setVideoPath prepares a new
        // player.
        prepared = false
    }

    fun reset() {
        // Keeps the MediaPlayer object and dataSource but clears prepared, so the calls gated on
        // it do nothing until the next setVideoPath.
        mediaPlayer?.reset()
        prepared = false
    }

    fun release() {
        releasePlayer()
        dataSource = null
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        mediaPlayer?.setSurface(surface)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        mediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
