/*
 * Tints a drawable, or an ImageView's current drawable, with one color, using a SRC_IN color
 * filter before Lollipop and DrawableCompat tinting from Lollipop on.
 */
package app.crypto

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat

object DrawableTinter {

    fun tint(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Mutating first keeps the tint off other drawables that share this drawable's state.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
        } else {
            DrawableCompat.setTint(DrawableCompat.wrap(drawable.mutate()), color)
        }
    }

    fun tint(imageView: ImageView, color: Int) {
        tint(imageView.drawable, color)
    }
}
