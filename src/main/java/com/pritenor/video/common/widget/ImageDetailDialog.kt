/*
 * Shows an image from a URL in a full-screen dialog and can save it to storage. newInstance packs
 * the full URL, a second URL and a mime type into the arguments, and onCreate reads them back.
 * onCreateView starts a progress animator and subscribes to a drawable stream; the emitted
 * drawable becomes the placeholder for a Glide load, which decodes as GIF or bitmap depending on
 * the mime type. Saving runs ImageDownloadSubscriber through download(), guarded by the
 * downloading flag, and the two consumers toast the result. Helper classes receive the dialog
 * itself and work on its internal fields; onDismiss disposes both subscriptions and cancels the
 * animator.
 */
package com.pritenor.video.common.widget

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.crypto.ToastHelper
import app.crypto.asyncSchedulers
import app.permission.rx.PermissionChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pritenor.video.R
import com.pritenor.video.binding.DialogImageDetailBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import util.log.Logger

class ImageDetailDialog : DialogFragment() {
    lateinit var binding: DialogImageDetailBinding
    /**
     * Full-size image URL from the arguments; loadImage shows it and ImageDownloadSubscriber saves
     * it.
     */
    internal var imageUrl: String? = null
    var lessImageUrl: String? = null
    internal var mimeType: String? = null
    private var downloadDisposable: Disposable? = null
    private var lessDrawableDisposable: Disposable? = null
    /**
     * Set by download() and cleared by SaveSuccessConsumer or SaveErrorConsumer, so only one save
     * runs at a time.
     */
    internal var downloading: Boolean = false
    var valueAnimator: ValueAnimator? = null

    private fun initAnimator() {
        // Animates from 0.05 to 0.95 over 2000 ms, speeding up as it goes; each frame goes to
        // ProgressAnimatorListener, which holds this dialog.
        valueAnimator = ValueAnimator.ofFloat(0.05f, 0.95f)
        valueAnimator?.interpolator = AccelerateInterpolator()
        valueAnimator?.duration = 2000
        valueAnimator?.addUpdateListener(ProgressAnimatorListener(this))
        valueAnimator?.start()
    }

    // File extension used when saving; falls back to "jpg" when no mime type was given
    internal fun mimeType(): String {
        return if (mimeType.isNullOrEmpty()) "jpg" else mimeType!!
    }

    fun requestPermission() {
        try {
            // activity!! throws if the fragment is detached; the catch below only prints that
            // failure. The grant and error actions both receive this dialog.
            PermissionChecker(activity!!)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(
                    StoragePermissionGrantAction(this),
                    StoragePermissionErrorAction(this)
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun download() {
        // Repeated calls while a save is still running are ignored instead of starting a second
        // download.
        if (downloading) {
            return
        }
        downloading = true
        downloadDisposable = Observable.create(ImageDownloadSubscriber(this))
            .compose(asyncSchedulers())
            .subscribe(SaveSuccessConsumer(this), SaveErrorConsumer(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is set, and DialogFragment sets the
        // content in super.onActivityCreated, so this call has to come first.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        // A transparent background with MATCH_PARENT in both directions lets the image fill the
        // screen.
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            imageUrl = getString(imageUrlKey)
            lessImageUrl = getString(lessImageUrlKey)
            // Lowercasing lets "GIF" match the exact "gif" check in loadImage.
            mimeType = getString(mimeTypeKey).toLowerCase()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogImageDetailBinding.inflate(inflater, container, false)
        binding.photoView.setOnClickListener(DismissClickListener2(this))
        binding.rootLayout.setOnClickListener(StoragePermissionClickListener(this))
        initAnimator()
        // If the stream emits a drawable, it is used as the placeholder and error image. If it
        // fails, the transparent fallback is used instead, so the full image is requested in both
        // cases.
        val observable = Observable.create(DrawableLoadSubscriber(this)).compose(asyncSchedulers())
        lessDrawableDisposable = observable.subscribeBy(
            onError = { error ->
                loadImage(options(null))
                Logger.error(error)
            },
            onNext = { drawable ->
                loadImage(options(drawable))
            }
        )
        return binding.root
    }

    /**
     * Disposing here keeps the load and save callbacks from toasting or touching views after the
     * dialog is gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        lessDrawableDisposable?.dispose()
        downloadDisposable?.dispose()
        valueAnimator?.cancel()
    }

    internal fun toast(resourceId: Int) {
        // With no context, as after detaching, the toast is skipped.
        context?.run {
            val resources = resources
            val msg = resources.getString(resourceId)
            ToastHelper.showToast(this, msg)
        }
    }

    /**
     * A null drawable falls back to the transparent resource for both the placeholder and the
     * error image.
     */
    private fun options(drawable: Drawable?): RequestOptions {
        val options: RequestOptions
        if (drawable == null) {
            options = RequestOptions()
                .error(R.drawable.transparent)
                .placeholder(R.drawable.transparent)
        } else {
            options = RequestOptions()
                .error(drawable)
                .placeholder(drawable)
        }
        return options
    }

    private fun loadImage(options: RequestOptions) {
        // TextUtils.equals accepts a null mimeType, which then takes the bitmap branch.
        // DiskCacheStrategy.DATA caches the fetched source data, not the decoded result.
        if (TextUtils.equals(mimeType, "gif")) {
            Glide
                .with(activity as Activity)
                .asGif()
                .load(imageUrl)
                .apply(options)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .listener(PhotoLoadListener(this))
                .into(binding.photoView)
        } else {
            Glide
                .with(activity as Activity)
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .listener(BitmapLoadListener(this))
                .into(binding.photoView)
        }
    }

    companion object {
        /**
         * The keys write the arguments in newInstance and read them in onCreate, so they must stay
         * the same on both sides.
         */
        private var KEY_IMAGE_URL = ":imageUrl"
        private var KEY_LESS_IMAGE_URL = ":lessImageUrl"
        private var KEY_MIMETYPE = ":mimeType"
        private var FRAGMENT_TAG = "imageDetail"

        val imageUrlKey : String
            get() = KEY_IMAGE_URL
        val lessImageUrlKey : String
            get() = KEY_LESS_IMAGE_URL
        val mimeTypeKey : String
            get() = KEY_MIMETYPE
        val tagKey : String
            get() = FRAGMENT_TAG

        fun newInstance(imageUrl: String, lessImageUrl: String, mimeType: String): ImageDetailDialog {
            val detail = ImageDetailDialog()
            val bundle = Bundle()
            bundle.putString(imageUrlKey, imageUrl)
            bundle.putString(lessImageUrlKey, lessImageUrl)
            bundle.putString(mimeTypeKey, mimeType)
            detail.arguments = bundle
            return detail
        }

        /**
         * manager must be non-null, or !! throws before the dialog is shown under tagKey.
         */
        fun show2(manager: FragmentManager?, imageUrl: String, lessImageUrl: String, mimeType: String) {
            newInstance(imageUrl, lessImageUrl, mimeType)
                .show(manager!!, tagKey)
        }
    }
}
