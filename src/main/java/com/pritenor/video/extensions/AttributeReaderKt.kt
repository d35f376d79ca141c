/*
 * Extension readers for raw XML attributes in the null namespace; the public ones catch any
 * exception and return the given default instead. Typed values use AttributeSet's own getters and
 * colors are parsed from the string. Dimensions are given as a dimen resource name, optionally
 * prefixed with "android:", and are resolved through the context's resources.
 */
package com.pritenor.video.extensions

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

inline fun AttributeSet.getString(context: Context, name: String, defValue: String): String {
   return try {
      getAttributeValue(null, name)
   } catch (e: Exception) {
      defValue
   }
}

inline fun AttributeSet.getColor(context: Context, name: String, defValue: Int): Int {
   return try {
      // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB", so "#FF0000" gives
      // 0xFFFF0000; an unknown string throws IllegalArgumentException and falls back to defValue.
      Color.parseColor(getAttributeValue(null, name))
   } catch (e: Exception) {
      defValue
   }
}

inline fun AttributeSet.getBoolean(context: Context, name: String, defValue: Boolean): Boolean {
   return try {
      // The typed getter already returns defValue for an absent attribute; the catch covers
      // anything else it throws.
      getAttributeBooleanValue(null, name, defValue)
   } catch (e: Exception) {
      defValue
   }
}

inline fun AttributeSet.getFloat(context: Context, name: String, defValue: Float): Float {
   return try {
      getAttributeFloatValue(null, name, defValue)
   } catch (e: Exception) {
      defValue
   }
}


inline fun AttributeSet.getDimension(context: Context, name: String, defValue: Float): Float {
   return try {
      // An absent attribute gives null, which throws at startsWith, so defValue is returned.
      val stringValue = getAttributeValue(null, name)
      var resId = 0
      // An "android:" prefix looks the name up in the framework package, anything else in the app
      // package, both as type "dimen".
      if (stringValue.startsWith("android:")) {
         resId = context.resources
            .getIdentifier(stringValue.substring("android:".length), "dimen", "android")
      } else resId = context.resources
         .getIdentifier(stringValue, "dimen", context.packageName)
      // getIdentifier returns 0 for an unknown name, and looking up id 0 throws
      // Resources.NotFoundException, so an unknown name also yields defValue; a found value comes
      // back in pixels as a float.
      context.resources.getDimension(resId)
   } catch (e: Exception) {
      defValue
   }
}


inline fun AttributeSet.getResourceId(context: Context, name: String, defValue: Int): Int {
   return try {
      getAttributeResourceValue(null, name, defValue)
   } catch (e: Exception) {
      defValue
   }
}

inline fun AttributeSet.getInt(context: Context, name: String, defValue: Int): Int {
   return try {
      getAttributeIntValue(null, name, defValue)
   } catch (e: Exception) {
      defValue
   }
}


inline fun AttributeSet.getDimensionPixelSize(context: Context, name: String, defValue: Int): Int {
   return try {
      val stringValue = getAttributeValue(null, name)
      // A literal dp value skips the resource lookup. For example, "16dp" at density 2.75 gives 16
      // * 2.75 = 44 px, and toInt truncates "10.5dp" at density 1.5 to 15. A bad number such as
      // "xdp" fails toFloat and returns defValue.
      if (stringValue.endsWith("dp")) {
         return (context.resources.displayMetrics.density
            * stringValue.substringBefore("dp").toFloat()).toInt()
      }
      var resId = 0
      if (stringValue.startsWith("android:")) {
         resId = context.resources
            .getIdentifier(stringValue.substring("android:".length), "dimen", "android")
      } else resId = context.resources
         .getIdentifier(stringValue, "dimen", context.packageName)
      // getDimensionPixelSize rounds the resource value to whole pixels, so a nonzero size is at
      // least 1.
      context.resources.getDimensionPixelSize(resId)
   } catch (e: Exception) {
      defValue
   }
}


inline fun AttributeSet.getDimensionPixelOffset(context: Context, name: String, defValue: Int): Int {
   return try {
      // Unlike the pixel-size reader, this one does not convert a literal "16dp"; it looks the
      // string up as a resource name.
      val stringValue = getAttributeValue(null, name)
      var resId = 0
      if (stringValue.startsWith("android:")) {
         resId = context.resources
            .getIdentifier(stringValue.substring("android:".length), "dimen", "android")
      } else resId = context.resources.getIdentifier(stringValue, "dimen", context.packageName)
      // getDimensionPixelOffset truncates the resource value to whole pixels instead of rounding
      // it.
      context.resources.getDimensionPixelOffset(resId)
   } catch (e: Exception) {
      defValue
   }
}


private inline fun <reified T : Enum<T>> AttributeSet.getEnumAttribute(name: String, defValue: T?): T? {
   val egoistValue = getAttributeValue(null, "initialState")
   if (egoistValue != null) {
      return T::class.java.enumConstants[getAttributeIntValue(null, "initialState", 0)]
   }
   return defValue
}
