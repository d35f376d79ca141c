/*
 * Feedback form that takes a text suggestion and an optional image. Tapping the image placeholder
 * opens a system content picker. onActivityResult decodes the chosen image so its shorter side is
 * at most 600, saves it as a JPEG in a fixed cache file, then decodes that file again at a 200
 * limit for the preview. pictureUri is set only once the cache file has been written. The file is
 * deleted in onCreate and before each save, so only one pending image exists.
 */
package com.pritenor.video.mine.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.binding.SuggestFragmentBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.mine.viewmodel.SuggestionViewModel
import util.log.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class SuggestFragment : BaseFragment<SuggestionViewModel>() {

    /**
     * Base name of the cache file; getFileName adds the .jpg extension.
     */
    private val tmpSaveFileName = "feedback_tmp"
    private val uploadImageLimitWidth = 600
    /**
     * Shorter-side limit for the preview bitmap, decoded from the cached JPEG.
     */
    private val showImageLimitWidth = 200
    /**
     * Matches the picker result in onActivityResult.
     */
    private val imageRequestCode = 101
    /**
     * Assigned in onCreateLayoutView; reading it before then throws.
     */
    internal lateinit var binding: SuggestFragmentBinding
    /**
     * Non-null only after a picked image was cached successfully; resetImageView sets it back to
     * null.
     */
    internal var pictureUri: Uri? = null

    /**
     * Only an empty string fails, so text made only of spaces passes. The toast is skipped if the
     * fragment has no context.
     */
    internal fun isInfoComplete(): Boolean {
        if (binding.mineSuggestEdittext.text.toString().isEmpty()) {
            context?.let {
                ToastHelper.showToast(it, getString(R.string.mine_suggest_empty_suggest))
            }
            return false
        }
        return true
    }

    /**
     * Restores the placeholder and hides the delete button; the cache file stays on disk until the
     * next save or onCreate.
     */
    internal fun resetImageView() {
        binding.mineDeleteSuggest.visibility = View.GONE
        binding.mineSuggestImage.setImageResource(R.drawable.icon_suggest_add_img)
        pictureUri = null
    }

    /**
     * Any app that supplies an image MIME type can answer; the result returns through
     * onActivityResult with imageRequestCode.
     */
    internal fun startImagePicker() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, imageRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or empty result carries no URI and returns here without a toast.
        val uri = data?.data ?: return
        val cr = activity!!.contentResolver
        try {
            // use closes the input stream even when saving fails. A null stream or a false result
            // from saving leads to the failure toast.
            if (requestCode == imageRequestCode && cr.openInputStream(uri).use { saveResizedPictureToCache(it) }) {
                pictureUri = uri
                // The preview is decoded from the cached file rather than the URI, because the
                // picked stream has already been consumed.
                val tempImg = File(activity!!.cacheDir, getFileName())
                val imgBitmap = FileInputStream(tempImg).use { decodeScaledBitmap(it, showImageLimitWidth) }
                if (imgBitmap != null) {
                    binding.mineSuggestImage.setImageBitmap(imgBitmap)
                    binding.mineDeleteSuggest.visibility = View.VISIBLE
                    binding.mineDeleteSuggest.setOnClickListener { resetImageView() }
                }
            } else {
                context?.let {
                    ToastHelper.showToast(it, getString(R.string.mine_load_image_fail))
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
            context?.let {
                ToastHelper.showToast(it, getString(R.string.mine_load_image_fail))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes any image left in the cache by an earlier session, so a new form starts without
        // one.
        deleteFile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.simpleTitleBar.setText(getString(R.string.suggest_title))
        binding.simpleTitleBar.setRightTitle(R.string.suggest_submit)
        binding.simpleTitleBar.backLayout!!.setOnClickListener { activity?.onBackPressed() }
        binding.simpleTitleBar.tvRight!!.setOnClickListener(SubmitClickListener(this))
        binding.mineSuggestImage.setOnClickListener { startImagePicker() }
        binding.contactInformation.setOnClickListener(CopyQqClickListener(this))
    }

    /**
     * Needs an attached context; a failed delete is ignored.
     */
    fun deleteFile() {
        val file = File(context!!.cacheDir, getFileName())
        if (file.exists()) {
            file.delete()
        }
    }

    fun getFileName(): String {
        return "$tmpSaveFileName.jpg"
    }

    private fun saveResizedPictureToCache(stream: InputStream?): Boolean {
        if (stream == null) {
            return false
        }
        // Scaling happens before the old file is deleted, so a failed decode leaves the previous
        // cached image in place.
        val imgBitmap =
            decodeScaledBitmap(stream, uploadImageLimitWidth) ?: return false
        deleteFile()
        var fileOutputStream: FileOutputStream? = null
        try {
            val tempImg = File(activity!!.cacheDir, getFileName())
            tempImg.createNewFile()
            fileOutputStream = FileOutputStream(tempImg)
            imgBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            // The bitmap is recycled on every path, because only the written file is kept.
            if (!imgBitmap.isRecycled) {
                imgBitmap.recycle()
            }
            try {
                fileOutputStream?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
        return true
    }

    override fun onProvideViewModel(): SuggestionViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(SuggestionViewModel::class.java)
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SuggestFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads the whole stream into memory and probes the size with inJustDecodeBounds. It raises
     * inSampleSize by one until the reported shorter side is no longer above limit, then decodes
     * with that sample size. Returns null if reading or decoding fails.
     */
    private fun decodeScaledBitmap(stream: InputStream, limit: Int): Bitmap? {
        val bitmapBytes = readStreamBytes(stream) ?: return null
        try {
            val bmpFactoryOptions = BitmapFactory.Options()
            bmpFactoryOptions.inJustDecodeBounds = true
            bmpFactoryOptions.inSampleSize = 1
            BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size, bmpFactoryOptions)
            var inSampleSize = 1
            // If the bytes are not a decodable image, outWidth and outHeight are -1, so the loop
            // is skipped and the final decode returns null.
            while ((if (bmpFactoryOptions.outWidth < bmpFactoryOptions.outHeight) bmpFactoryOptions.outWidth else bmpFactoryOptions.outHeight) > limit) {
                bmpFactoryOptions.inSampleSize = ++inSampleSize
                bmpFactoryOptions.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size, bmpFactoryOptions)
            }
            bmpFactoryOptions.inSampleSize = inSampleSize
            bmpFactoryOptions.inJustDecodeBounds = false
            return BitmapFactory.decodeByteArray(
                bitmapBytes, 0,
                bitmapBytes.size, bmpFactoryOptions
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1; any exception returns null
     * instead of a partial array.
     */
    private fun readStreamBytes(stream: InputStream): ByteArray? {
        return try {
            val mainByteStream = ByteArrayOutputStream()
            var bytesRead = 0
            val buf = ByteArray(1024)
            bytesRead = stream.read(buf, 0, buf.size)
            while (bytesRead != -1) {
                mainByteStream.write(buf, 0, bytesRead)
                bytesRead = stream.read(buf, 0, buf.size)
            }
            mainByteStream.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    override fun onSupportStatusBar() = true

    override val fragmentName: String
        get() = "SuggestFragment"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = SuggestFragment()
    }
}
