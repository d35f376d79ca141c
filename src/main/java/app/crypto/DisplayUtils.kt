/*
 * Gathers screen and window helpers: size and density conversions, status and navigation bar
 * sizes, and changes to the activity window's flags and system UI visibility. The object keeps
 * state shared by every caller. hideSystemUi saves the decor view's visibility bits and clears
 * systemUiShown, and restoreSystemUi acts only while that flag is cleared, so the two alternate.
 * Both depend on hasNavigationBar, which also caches its last answer in navBarPresent.
 * setTranslucentStatusBar is the first step of applyStatusBarPadding and the view-taking setup,
 * and those two only change views when it reports success.
 */
package app.crypto

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.base.util.system.PropertyReader
import java.lang.reflect.InvocationTargetException

object DisplayUtils {
    /**
     * Decor view visibility bits saved by hideSystemUi; -1 means nothing has been saved yet.
     */
    private var savedUiVisibility: Int = -1
    private var navBarPresent = false
    /**
     * True while the bars count as shown; hideSystemUi sets it false and restoreSystemUi sets it
     * true again.
     */
    private var systemUiShown = true

    fun getViewBottom(view: View): Int {
        return view.bottom
    }

    fun getViewLeft(view: View): Int {
        return view.left
    }

    fun getDisplayHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        return display.height
    }

    fun getDisplayWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        return display.width
    }

    fun getVisibleTop(activity: Activity): Int {
        val r = Rect()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(r)
        return r.top
    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the framework's status_bar_height dimension by name; an id of 0 means it was
        // not found, and 0 is returned.
        val resourceId = context.resources.getIdentifier(
            "status_bar_height", "dimen", "android"
        )
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun restoreSystemUi(activity: Activity) {
        // Acts only after hideSystemUi has hidden the bars, and only while a navigation bar is
        // reported.
        if (!systemUiShown && hasNavigationBar(activity.applicationContext)) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // Puts back the bits saved by hideSystemUi when there are any.
            if (savedUiVisibility != -1) {
                val decorView = activity.window.decorView
                decorView.systemUiVisibility = savedUiVisibility
            } else
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LOW_PROFILE
            systemUiShown = true
        }
    }

    @TargetApi(19)
    fun setTranslucentStatusBar(activity: Activity): Boolean {
        val sdk = Build.VERSION.SDK_INT
        // From Lollipop on, content is laid out under the status bar and the window draws the bar
        // itself with a transparent color.
        return if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            val w = activity.window
            // The translucent flag is cleared because while it is set the status bar color
            // assigned below is not used.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //直接给状态栏设置背景颜色，直接一行代码即可
            w.statusBarColor = Color.TRANSPARENT
            true
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            true
        } else
            false
    }

    fun dpToPx(context: Context?, dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, so 26 px. A null context yields 0.
        return if (context == null) 0 else (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun pxToDp(context: Context?, px: Float): Int {
        // Same rounding in reverse: 100 px at density 2.0 gives 50 + 0.5 = 50.5, so 50 dp.
        return if (context == null) 0 else (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        val dm = DisplayMetrics()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        return dm
    }

    /**
     * Return the real screen height that considers navigation bar, etc.
     *
     * @param activity The calling activity.
     * @return real screen height
     */
    fun getRealScreenHeight(activity: Activity): Int {
        var screenHeight = 0

        //get real screen height
        val wm = activity
                .windowManager
        val defaultDisplay = wm.defaultDisplay
        val dm = DisplayMetrics()

        // Display.getRealMetrics is called by reflection; any failure is printed and leaves the
        // result at 0.
        try {
            val c = Class.forName("android.view.Display")
            val method = c.getMethod("getRealMetrics",
                DisplayMetrics::class.java)
            method.invoke(defaultDisplay, dm)
            screenHeight = dm.heightPixels

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return screenHeight
    }

    /**
     * explicitly hide navigation bars and status bars
     * @param activity The calling activity.
     */
    fun hideSystemUi(activity: Activity) {
        if (systemUiShown && hasNavigationBar(activity.applicationContext)) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            val decorView = activity.window.decorView
            // Saved before the flags are overwritten, so that restoreSystemUi can put back the
            // previous bits.
            savedUiVisibility = decorView.systemUiVisibility

            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

            decorView.systemUiVisibility = flags
            systemUiShown = false
        }
    }

    /**
     * @param context The context
     * @return The minimum action button height
     */
    fun getActionButtonMinHeight(context: Context): Int {
        try {
            // Reads an integer resource id from a named field of an internal dimension class; if
            // the class, field or resource is missing, the exception is printed and 0 is returned.
            val c = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()
            val field = c.getField("mz_action_button_min_height")
            return context.resources.getDimensionPixelSize(Integer.parseInt(field.get(obj).toString()))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * @param view The view that gets the status bar height as extra top padding
     * @return True if applied
     */
    fun applyStatusBarPadding(activity: Activity?, view: View?): Boolean {
        if (activity != null && view != null) {
            // Padding is added only when the status bar was made translucent, because only then
            // does content extend beneath it.
            if (setTranslucentStatusBar(activity)) {
                val padding = view.paddingBottom
                val right = view.paddingRight
                val left = view.paddingLeft
                val top = view.paddingTop
                // Adds the status bar height to the existing top padding, so calling this twice on
                // one view adds it twice.
                view.setPadding(left, top + getStatusBarHeight(activity.applicationContext), right, padding)
                return true
            }
        }

        return false
    }

    fun getViewRight(view: View): Int {
        return view.right
    }

    fun getViewTop(view: View): Int {
        return view.top
    }

    /**
     * @param activity The calling activity
     * @return Screen height
     */
    fun getMetricsHeight(activity: Activity): Int {
        val dm = DisplayMetrics()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    /**
     * @param activity The calling activity
     * @return Screen width
     */
    fun getMetricsWidth(activity: Activity): Int {
        val dm = DisplayMetrics()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    fun getNavigationBarHeight(context: Context): Int {
        // Returns 0 without a resource lookup when hasNavigationBar reports no bar.
        if (!hasNavigationBar(context)) {
            return 0
        }

        val resources = context.resources
        val resId = resources.getIdentifier(
            "navigation_bar_height",
            "dimen", "android"
        )
        //获取NavigationBar的高度
        return resources.getDimensionPixelSize(resId)
    }

    /**
     * Returns true if there is a navigation bar present when the app runs.
     *
     * @param context The context.
     */
    fun hasNavigationBar(context: Context?): Boolean {
        if (context != null) {
            val resources = context.resources
            // The framework's config_showNavigationBar boolean gives the first answer when it
            // exists.
            val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
            if (id > 0) {
                navBarPresent = resources.getBoolean(id)
            }
            // The property overrides that answer: "1" forces false, "0" forces true, and any other
            // value keeps the resource answer.
            val navBarOverride = PropertyReader.getProperty("qemu.hw.mainkeys")
            if ("1" == navBarOverride) {
                navBarPresent = false
            } else if ("0" == navBarOverride) {
                navBarPresent = true
            }
        }
        // With a null context, or when neither source applies, the value cached by an earlier call
        // is returned; it starts as false.
        return navBarPresent
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class, NoSuchMethodException::class)
    fun setNavigationBarColor(window : Window, color : Int) {
        // Before Marshmallow this does nothing; from M on the setter is called by reflection and
        // its exceptions pass to the caller.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val m = window.javaClass.getMethod("setNavigationBarColor", Int::class.java)
            m.isAccessible = true
            m.invoke(window, color)
        }
    }
    /**
     * Draws the content under a transparent status bar and gives statusBarView the status bar's
     * height and the given color, so the view stands in for the bar's background.
     */
    fun setup(activity: Activity, statusBarView: View, darkFont: Boolean, color: Int) {
        if (setTranslucentStatusBar(activity)) {
            // Only after the translucent setup succeeds does the view take the bar's height and
            // color and become visible, so it fills the area behind the bar.
            statusBarView.layoutParams.height = getStatusBarHeight(activity)
            statusBarView.setBackgroundColor(color)
            statusBarView.visibility = View.VISIBLE
        }
        // Runs whatever the translucency result was; it only has an effect from Android M on.
        setLightStatusBar(activity, darkFont)
    }

    /**
     * Dark status bar text by default; false turns it light.
     */
    fun setup(activity: Activity, darkFont: Boolean = true) {
        setLightStatusBar(activity, darkFont)
    }

    /**
     * A light status bar has dark text and icons (Android 6.0 and later).
     */
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        // Changes only the light status bar bit and keeps every other visibility flag as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility = if (light) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
