/*
 * Loads fonts from the app's assets on demand, caches them in a singleton and sets them on
 * TextViews chosen by integer style codes. Callers get a code from one of the getters and pass it
 * with a Context and a view to applyTypeface. applyTypeface creates the matching Typeface on first
 * use and reuses the cached one after that. The cache is shared by every caller for the life of
 * the object.
 */
package app.crypto

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

object TypefaceLoader {
    /**
     * Each cached Typeface stays null until its style is first applied and is then reused on every
     * later call.
     */
    private var regularTypeface: Typeface? = null
    private var boldTypeface: Typeface? = null
    private var blackItalicTypeface: Typeface? = null
    private var mediumItalicTypeface: Typeface? = null
    private var webfontTypeface: Typeface? = null
    private var webfont1Typeface: Typeface? = null

    /**
     * The codes 1 to 6 are all distinct, so at most one branch of applyTypeface can match; nothing
     * shown reassigns them.
     */
    private var regularStyle = 1
    private var boldStyle = 2
    private var blackItalicStyle = 3
    private var mediumItalicStyle = 4
    private var webfontStyle = 5
    private var webfont1Style = 6

    fun getBoldStyle(): Int {
        return boldStyle
    }

    fun getBlackItalicStyle(): Int {
        return blackItalicStyle
    }

    fun getWebfont1Style(): Int {
        return webfont1Style
    }

    fun getWebfontStyle(): Int {
        return webfontStyle
    }

    fun getMediumItalicStyle(): Int {
        return mediumItalicStyle
    }

    fun getRegularStyle(): Int {
        return regularStyle
    }


    /**
     * Compares style with each code in turn, so style 2 matches boldStyle, loads DIN-Bold.otf once
     * and sets it on the view. A code outside 1–6 matches no branch and leaves the view's typeface
     * unchanged.
     */
    fun applyTypeface(context: Context, view: TextView, style: Int){
        if (style == webfontStyle) {
            if (webfontTypeface == null) {
                // The asset is read through the given context only when this style is first
                // requested, and later calls skip the load.
                webfontTypeface = Typeface.createFromAsset(context.assets, "fonts/webfont.ttf")
            }
            view.setTypeface(webfontTypeface)
        } else if (style == regularStyle){
            if(regularTypeface== null){
                regularTypeface= Typeface.createFromAsset(context.assets, "fonts/DIN-Regular.otf")
            }
            view.setTypeface(regularTypeface)
        } else if (style == boldStyle) {
            if (boldTypeface == null) {
                boldTypeface = Typeface.createFromAsset(context.assets, "fonts/DIN-Bold.otf")
            }
            view.setTypeface(boldTypeface)
        } else if (style == blackItalicStyle) {
            if (blackItalicTypeface == null) {
                blackItalicTypeface = Typeface.createFromAsset(context.assets, "fonts/DIN-BlackItalic.otf")
            }
            view.setTypeface(blackItalicTypeface)
        }
        else if (style == mediumItalicStyle) {
            if (mediumItalicTypeface == null) {
                mediumItalicTypeface = Typeface.createFromAsset(context.assets, "fonts/DIN-MediumItalic.otf")
            }
            view.setTypeface(mediumItalicTypeface)
        }else if (style == webfont1Style) {
            if (webfont1Typeface == null) {
                webfont1Typeface = Typeface.createFromAsset(context.assets, "fonts/webfont1.ttf")
            }
            view.setTypeface(webfont1Typeface)
        }
    }
}
