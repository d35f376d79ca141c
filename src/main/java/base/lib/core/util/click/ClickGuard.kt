package base.lib.core.util.click

import android.os.SystemClock

/**
 * 防止快速重复点击：与上一次放行的点击相隔不足 [MIN_INTERVAL] 毫秒的点击算作快速点击。
 */
object ClickGuard {

    private const val MIN_INTERVAL = 500L

    private var lastClickTime = 0L

    /**
     * Returns true for a click that comes too soon after the last allowed one; an allowed click
     * becomes the new reference time.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}
