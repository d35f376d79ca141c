/*
 * Shows one comment image inside a constraint layout and loads it with Glide. The mime type,
 * long-image flag and URL come from XML attributes at construction or from the three setters. The
 * constructor and every setter call initViewIfNeed, which starts a load only once both the mime
 * type and the URL are non-empty, so a later setter call can start the load again. initData picks
 * a path: a gif gets a label and a static bitmap load, longImage 1 gets a label, a fixed size and
 * a top-cropped load, and anything else gets a plain bitmap load. adjustImageLayoutParams is
 * public and resizes the image view on its own.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pritenor.video.R
import com.pritenor.video.binding.CommentImageViewBinding
import com.pritenor.video.common.widget.transformation.RatioCropTransformation
import util.log.Logger
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CommentImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These stay null until set from XML attributes or a setter; longImage uses 1 to mean a long
     * image.
     */
    private var mimeType: String? = null
    private var longImage: Int? = null
    private var imageUrl: String? = null

    private val binding : CommentImageViewBinding

    /**
     * Fits the image view to the image's aspect ratio from default dimensions, e.g. for a 300x100
     * image with a 200 px default width, the ratio 3.0 passes the threshold and the height becomes
     * 200*100/300 = 66 (integer division truncates).
     */
    fun adjustImageLayoutParams(imgWidth: Int, imgHeight: Int) {
        var width = binding.root.resources.getDimensionPixelOffset(R.dimen.comment_image_width)
        var height = binding.root.resources.getDimensionPixelOffset(R.dimen.comment_image_height)
        val ratio = imgWidth * 1.0F / imgHeight * 1.0F
        // Wider images keep the default width, the others keep the default height
        if (ratio > 1.5328467.toFloat()) {
            height = width * imgHeight / imgWidth
        } else {
            width = height * imgWidth / imgHeight
        }
        binding.imageView.layoutParams = ConstraintLayout.LayoutParams(width, height)
    }

    init {
        // Attaches the inflated layout to this view; it must run before initView and
        // initViewIfNeed because initData uses binding.
        binding = CommentImageViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
        initViewIfNeed()
    }

    private fun initData() {
        binding.imageType.visibility = View.GONE
        // The gif check comes first, so a gif with longImage 1 gets the gif label and the bitmap
        // path, not the long-image layout.
        when {
            // GIFs get the label but are loaded as a static bitmap
            isGif(mimeType!!) -> {
                binding.imageType.visibility = View.VISIBLE
                binding.imageType.text = resources.getString(R.string.comment_type_gif)
                loadBitmapTypeImage()
            }
            longImage == 1 -> {
                binding.imageType.visibility = View.VISIBLE
                binding.imageType.text = resources.getString(R.string.comment_type_long_image)
                // Long images get a fixed long-image width with the default height instead of
                // ratio-based sizing.
                val width = binding.root.resources.getDimensionPixelOffset(R.dimen.comment_long_image_width)
                val height = binding.root.resources.getDimensionPixelOffset(R.dimen.comment_image_height)
                binding.imageView.layoutParams = ConstraintLayout.LayoutParams(width,height)
                loadLongImage()
            }
            else -> {
                loadBitmapTypeImage()
            }
        }
    }

    private fun initViewIfNeed() {
        if (!TextUtils.isEmpty(mimeType) && !TextUtils.isEmpty(imageUrl) && mimeType != null) {
            initData()
        }
    }

    private fun isGif(mimeType: String): Boolean {
        // Exact, case-sensitive comparison, so "GIF" or "image/gif" does not count as a gif.
        return TextUtils.equals(mimeType, GIF_TYPE)
    }

    /**
     * asBitmap decodes a single still image; DATA caches the downloaded source on disk; corners
     * are rounded with the comment radius and the listener receives the result.
     */
    private fun loadBitmapTypeImage() {
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .apply(RequestOptions().priority(Priority.HIGH))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
            .apply(RequestOptions().placeholder(R.drawable.comment_img_bg))
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(resources.getDimensionPixelOffset(R.dimen.comment_image_radius), 0, RoundedCornersTransformation.CornerType.ALL)))
            .listener(CommentImageBitmapListener(this))
            .into(binding.imageView)
    }

    private fun loadGifTypeImage() {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
            .apply(RequestOptions().priority(Priority.HIGH))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
            .apply(RequestOptions().placeholder(R.drawable.comment_img_bg))
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(resources.getDimensionPixelOffset(R.dimen.comment_image_radius), 0, RoundedCornersTransformation.CornerType.ALL)))
            .listener(CommentImageDrawableListener(this))
            .into(binding.imageView)
    }

    /**
     * Uses Glide's default drawable load; the transformations run in order, a top crop through
     * RatioCropTransformation and then rounded corners, and no listener is attached.
     */
    private fun loadLongImage() {
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions().priority(Priority.HIGH))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
            .apply(RequestOptions().placeholder(R.drawable.comment_img_bg))
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        RatioCropTransformation(CropTransformation.CropType.TOP),
                        RoundedCornersTransformation(resources.getDimensionPixelOffset(R.dimen.comment_image_radius), 0, RoundedCornersTransformation.CornerType.ALL)
                    )
                )
            )
            .into(binding.imageView)
    }

    fun setImageUrl(imageUrl: String) {
        this.imageUrl = imageUrl
        initViewIfNeed()
    }

    fun setLongImage(longImage: Int) {
        this.longImage = longImage
        initViewIfNeed()
    }

    fun setMimeType(mimeType: String) {
        this.mimeType = mimeType
        // An empty type becomes "jpg" so the emptiness check in initViewIfNeed passes and the
        // image follows the non-gif path.
        if (TextUtils.isEmpty(mimeType)) {
            this.mimeType = "jpg"
        }
        initViewIfNeed()
    }

    companion object {
        const val GIF_TYPE = "gif"
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Attributes are read by index: 0 is the URL, 1 is longImage (default 0) and 2 is the mime
        // type; recycle in finally releases the array even if reading throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommentImageView, 0, 0)
        try {
            mimeType = typedArray.getString(2)
            longImage = typedArray.getInt(1, 0)
            imageUrl = typedArray.getString(0)
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            typedArray.recycle()
        }
    }
}
