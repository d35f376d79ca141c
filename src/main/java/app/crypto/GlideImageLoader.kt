/*
 * Loads an image URL into an ImageView through Glide, with high request priority, disk caching of
 * all image versions and center cropping.
 */
package app.crypto

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object GlideImageLoader {
    fun loadImage(imageView: ImageView, imgUrl: String) {
        // An empty URL starts no request, so the view keeps whatever it showed before.
        if (imgUrl.isNotEmpty()) {
            Glide.with(imageView.getContext())
                    .load(imgUrl)
                    .apply(RequestOptions().priority(Priority.HIGH))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .apply(RequestOptions().centerCrop())
                    .into(imageView)
        }
    }
}
