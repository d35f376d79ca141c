/*
 * A bottom-anchored dialog for writing a comment, or a reply to a comment, on a video or playlist,
 * with at most one attached image. The caller supplies the target through setAddCommentInfo or
 * setReplayCommentInfo and shows the dialog with showCommentFragment or showIfNeeded. Picking an
 * image goes from requestPermission to toMatisse, then onActivityResult, then saveSelectImage,
 * which fills cacheImage. submitComment uploads that image first when there is one, sends the
 * request through the view model and hands the response to onReplySuccess or onAddCommentSuccess.
 * cacheInput and cacheImage outlive a dismissal so that reopening the same instance restores the
 * draft, while four flags coordinate dismissing on pause and showing again.
 */
package com.pritenor.video.common.widget

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.crypto.ToastHelper
import app.crypto.asyncSchedulers
import app.permission.rx.PermissionChecker
import com.bumptech.glide.Glide
import com.pritenor.video.R
import com.pritenor.video.binding.DialogCommentWriteBinding
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.request.CommentAddRequest
import com.pritenor.video.common.data.request.CommentReplyRequest
import com.pritenor.video.video.viewmodel.CommentListViewModel
import util.log.Logger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import tv.velvabex.vitamin.matisse.MatisseActivity

class CommentWriteDialog : DialogFragment() {
    companion object {
        const val matisseRequestCode = 102
        /**
         * 1024 * 512 = 524,288 bytes, which is 512 KiB.
         */
        private const val maxImageSize = 1024 * 512L

        fun newInstance(): CommentWriteDialog {
            return CommentWriteDialog()
        }
    }

    /**
     * Set before the storage permission prompt and cleared when the picker result arrives; while
     * it is true, onPause does not dismiss and onResume does not post the keyboard runnable.
     */
    var isRequestPermission = false

    /**
     * Set just before the picker is launched so that the pause this causes does not dismiss the
     * dialog; onResume clears it.
     */
    private var isForResult = false

    /**
     * True after a successful submit or onLogOut, which stops showIfNeeded from reopening the
     * dialog; each onCreateDialog resets it to false.
     */
    var isCancle = false

    /**
     * Draft text saved in onDismiss and restored in onCreateDialog; set to null after a successful
     * submit.
     */
    private var cacheInput: String? = null

    /**
     * Attached image, or null for none; showImage, updateSubmit, submitComment and both request
     * builders read it.
     */
    var cacheImage: CacheImage? = null

    /**
     * Exactly one of replayInfo and addInfo is set, because each setter clears the other; a
     * non-null replayInfo sends submitComment down the reply path.
     */
    private var replayInfo: ReplayCommentInfo? = null

    private var addInfo: AddCommentInfo? = null

    /**
     * Subscription for the submit request, disposed in onDismiss.
     */
    private var disposable: Disposable? = null

    /**
     * Subscription that prepares the picked image, also disposed in onDismiss.
     */
    private var cacheDisposable: Disposable? = null

    /**
     * Created lazily on first use and reused until onDismiss sets it to null.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * onDismiss sets this to null, so it must be supplied again before the next submit; while it
     * is null, submitComment shows the loader and sends nothing.
     */
    private var commentViewModel: CommentListViewModel? = null

    /**
     * Assigned in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogCommentWriteBinding

    /**
     * onDismiss clears it, so setListener has to be called again for each showing.
     */
    private var listener: ICommentListener? = null

    /**
     * Set when onPause dismisses the dialog, and consumed by showIfNeeded to show it again.
     */
    private var isAutoShow: Boolean = false

    /**
     * Kept as a single instance so that onDismiss can remove the same watcher that onCreateDialog
     * added.
     */
    private val textWatcher = CommentTextWatcher(this)

    private fun hasReplayInfo(): Boolean {
        return replayInfo != null
    }

    /**
     * The flag is set before the request so the pause caused by the system prompt does not dismiss
     * the dialog; exceptions, such as requireActivity failing on a detached fragment, are printed
     * rather than thrown.
     */
    fun requestPermission() {
        isRequestPermission = true
        try {
            PermissionChecker(requireActivity())
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(StoragePermissionGrantedConsumer(this), StoragePermissionErrorConsumer(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class SelectImageException : Throwable()

    /**
     * The preview is loaded into emojiButton; the container is hidden when there is no image or
     * its path is null or empty.
     */
    fun showImage() {
        val cacheImage = this.cacheImage
        if (cacheImage == null) {
            binding.inputContainer.visibility = View.GONE
            return
        }
        val path = cacheImage.path
        if (path.isNullOrEmpty()) {
            binding.inputContainer.visibility = View.GONE
            return
        }
        binding.inputContainer.visibility = View.VISIBLE
        val context = requireContext()
        /**
         * The animated branch runs only when mimeType equals "gif" exactly; any other value loads
         * as a still image.
         */
        if (TextUtils.equals(cacheImage.mimeType, "gif")) {
            Glide.with(context)
                    .asGif()
                    .load(path)
                    .into(binding.emojiButton)
        } else {
            Glide.with(context)
                    .load(path)
                    .into(binding.emojiButton)

        }

    }


    /**
     * There are four branches, reply or new comment, each with or without an image. The loader is
     * shown first and is closed by toast on failure or by the success handler. Upload errors of
     * type UploadImageException show their own message, and all other errors show the generic
     * failure text; both kinds are logged.
     */
    fun submitComment() {
        showLoading()
        if (hasReplayInfo()) {
            commentViewModel?.let {
                val cacheImage = this.cacheImage
                if (cacheImage != null) {
                    // upload the image first, then send the reply with its url
                    val observable = it.uploadImage(cacheImage.path)
                            .flatMap(CommentReplyMapper(it, this))
                            .compose(asyncSchedulers())

                    disposable = observable.subscribeBy(onError = { e: Throwable ->
                        when (e) {
                            is UploadImageException -> {
                                toast(e.msg)
                            }
                            else -> {
                                toast(getString(R.string.submit_comment_faile))
                            }
                        }
                        Logger.printError(e)
                    }, onNext = { requestEntity: RespWrapperEntity<CommentReplyEntity>? ->
                        onReplySuccess(requestEntity)
                    })
                } else {
                    // Passing null for the URL means the request carries no image fields.
                    val observable = it.addReply(getReplayCommentRequest(null))
                            .compose(asyncSchedulers())
                    disposable = observable.subscribeBy(onError = { e: Throwable ->
                        when (e) {
                            is UploadImageException -> {
                                toast(e.msg)
                            }
                            else -> {
                                toast(getString(R.string.submit_comment_faile))
                            }
                        }
                        Logger.printError(e)
                    }, onNext = { requestEntity: RespWrapperEntity<CommentReplyEntity>? ->
                        onReplySuccess(requestEntity)
                    })
                }
            }
        } else {
            commentViewModel?.let {
                val cacheImage = this.cacheImage
                if (cacheImage != null) {
                    // upload the image first, then add the comment with its url
                    val observable = it.uploadImage(cacheImage.path)
                            .flatMap(CommentEntityMapper(it, this))
                            .compose(asyncSchedulers())
                    disposable = observable.subscribeBy(onError = { e: Throwable ->
                        when (e) {
                            is UploadImageException -> {
                                toast(e.msg)
                            }
                            else -> {
                                toast(getString(R.string.submit_comment_faile))
                            }
                        }
                        Logger.printError(e)
                    }, onNext = { requestEntity: RespWrapperEntity<CommentEntity>? ->
                        onAddCommentSuccess(requestEntity)
                    })
                } else {
                    // This branch has no UploadImageException case, so every error shows the
                    // generic failure text.
                    val observable = it.addComment(getAddCommentRequest(null))
                            .compose(asyncSchedulers())
                    disposable = observable.subscribeBy(onError = { e: Throwable ->
                        toast(getString(R.string.submit_comment_faile))
                        Logger.printError(e)
                    }, onNext = { requestEntity: RespWrapperEntity<CommentEntity>? ->
                        onAddCommentSuccess(requestEntity)
                    })
                }
            }

        }
    }

    /**
     * isForResult is set even when no activity is attached and nothing is launched; the result
     * returns to onActivityResult under matisseRequestCode.
     */
    fun toMatisse() {
        isForResult = true
        val activity = this.activity
        if (activity != null) {
            val intent = Intent(activity, MatisseActivity::class.java)
            activity.startActivityFromFragment(this, intent, matisseRequestCode)
        }
    }

    /**
     * countText acts as the submit button, enabled when there is an image or non-blank text; for
     * example, "   " with no image disables it.
     */
    fun updateSubmit() {
        val submitText = this.binding.countText
        val hasImage = this.cacheImage != null
        val hasInputText = binding.commentInput.text.trim().isNotEmpty()
        val isAvailability: Boolean = hasImage || hasInputText
        submitText.isSelected = isAvailability
        submitText.isClickable = isAvailability
    }

    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance()
        }
        // Shown through this fragment's own manager; the !! throws if the fragment is not
        // attached.
        loadingDialog?.show(fragmentManager!!, "LoadingDialog")
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both calls are made here, after onCreateDialog has built the dialog; the soft input mode
        // opens the keyboard together with the dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog?.setOnCancelListener(CancelDialogListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result code, cancel included, is forwarded; a null intent passes four nulls, and
            // a missing ":size" extra defaults to 1.
            matisseRequestCode -> {
                isRequestPermission = false
                saveSelectImage(data?.getParcelableExtra<Uri?>(":uri"),
                        data?.getStringExtra(":path"),
                        data?.getStringExtra(":mimetype"),
                        data?.getLongExtra(":size", 1))
            }
        }
    }


    /**
     * The dialog is rebuilt on every showing, restoring the saved draft text, image preview and
     * submit state, and picking the hint: the reply hint with replyName when that name is
     * non-empty, otherwise the plain input hint.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancle = false
        val context = requireActivity()
        val style = R.style.CommentWriteDialog
        val dialog = Dialog(context, style)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context.applicationContext), R.layout.dialog_comment_write, null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.commentInput.addTextChangedListener(textWatcher)
        binding.commentInput.setOnKeyBackListener(BackPressListener(this))
        binding.countText.setOnClickListener(SubmitClickListener(this))
        binding.imageButton.setOnClickListener(CommentImagePickClickListener(this))
        binding.atButton.setOnClickListener(CommentImageHideClickListener(this))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val params = window.attributes
        // Bottom gravity, full width and a dimmed background make the dialog sit as a sheet above
        // the keyboard.
        params.gravity = Gravity.BOTTOM
        params.alpha = 1.0f
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        if (cacheInput.isNullOrEmpty()) {
            binding.commentInput.setText("")
        } else {
            binding.commentInput.setText(cacheInput)
        }
        showImage()
        updateSubmit()
        val replayInfo = this.replayInfo
        if (replayInfo != null && replayInfo.replyName.isNotEmpty()) {
            binding.commentInput.hint = getString(R.string.replay_comment_hint, replayInfo.replyName)
        } else {
            binding.commentInput.hint = getString(R.string.comment_input_text_hint)
        }
        return dialog
    }

    /**
     * The draft is saved and the listener notified before the listener, view model, loader and
     * subscriptions are released, so a caller must supply the listener and view model again before
     * reuse.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        binding.commentInput.clearFocus()
        cacheInput = binding.commentInput.text.toString()
        listener?.onDismiss2(di)
        cacheDisposable?.dispose()
        disposable?.dispose()
        commentViewModel = null
        listener = null
        loadingDialog?.dismiss()
        loadingDialog = null
        binding.commentInput.removeTextChangedListener(textWatcher)
    }

    override fun onPause() {
        super.onPause()
        // A pause for any reason other than the picker or the permission prompt dismisses the
        // dialog and marks it for showIfNeeded to reopen with the draft intact.
        if (!isForResult && !isRequestPermission) {
            isAutoShow = true
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            binding.commentInput.requestFocus()
            // On return from the picker, ShowInputRunnable is posted after 200 ms; any exception,
            // for example binding not yet assigned, is only logged.
            if (isForResult && !isRequestPermission) {
                isForResult = false
                Handler().postDelayed(ShowInputRunnable(this), 200L)
            }
        } catch (e: Exception) {
            Logger.printMessage(e.message)
        }
    }

    /**
     * Setting isCancle stops showIfNeeded from reopening the dialog after logout.
     */
    fun onLogOut() {
        isCancle = true
        dismiss()
    }

    /**
     * Used for failure messages; it closes the loader and requests focus now and again through
     * RequestFocusRunnable 200 ms later, so the user can keep editing.
     */
    private fun toast(msg: String) {
        dismissLoading()
        binding.commentInput.requestFocus()
        Handler().postDelayed(RequestFocusRunnable(this), 200L)
        context?.let { ToastHelper.showToast(it, msg) }
    }

    /**
     * Returns "jpg" for a null or empty path; otherwise it returns the text after the last
     * separator, so "/a/b/c.png" gives "c.png", and a path with no separator gives back the whole
     * string, since lastIndexOf returns -1 and -1 + 1 = 0.
     */
    fun getFileExtension(path: String?): String {
        if (path.isNullOrEmpty()) {
            return "jpg"
        }
        return path.substring((path.lastIndexOf(File.separatorChar) + 1))
    }

    /**
     * width and height are copied into the request when the image is submitted.
     */
    data class CacheImage(val mimeType: String, val path: String, val width: Int, val height: Int)

    /**
     * message is overridden so that the logger and the toast both report msg.
     */
    class UploadImageException(val msg: String) : Throwable() {
        override val message: String?
            get() = msg
    }

    /**
     * Code 5001 is checked before success(), and it shows the "too often" text; on success the
     * listener gets the returned data, the draft and image are cleared, isCancle blocks reopening,
     * and the dialog closes. A null response or any other failure shows the generic text.
     */
    private fun onReplySuccess(requestEntity: RespWrapperEntity<CommentReplyEntity>?) {
        if (requestEntity == null) {
            toast(getString(R.string.submit_comment_faile))
        } else if (requestEntity.code == 5001) {
            toast(getString(R.string.submit_comment_often))
        } else {
            if (requestEntity.success()) {
                isCancle = true
                dismissLoading()
                context?.let { ToastHelper.showToast(it, getString(R.string.submit_comment_success)) }
                listener?.onReplySubmitted(requestEntity.data)
                binding.commentInput.setText("")
                cacheImage = null
                cacheInput = null
                dismiss()
            } else {
                toast(getString(R.string.submit_comment_faile))
            }
        }
    }

    /**
     * Follows the same order as onReplySuccess but notifies onCommentSubmitted.
     */
    private fun onAddCommentSuccess(requestEntity: RespWrapperEntity<CommentEntity>?) {
        if (requestEntity == null) {
            toast(getString(R.string.submit_comment_faile))
        } else if (requestEntity.code == 5001) {
            toast(getString(R.string.submit_comment_often))
        } else {
            if (requestEntity.success()) {
                isCancle = true
                dismissLoading()
                context?.let { ToastHelper.showToast(it, getString(R.string.submit_comment_success)) }
                listener?.onCommentSubmitted(requestEntity.data)
                binding.commentInput.setText("")
                cacheImage = null
                cacheInput = null
                dismiss()
            } else {
                toast(getString(R.string.submit_comment_faile))
            }
        }
    }

    /**
     * Image fields are filled only when both the URL is non-empty and cacheImage is set. hostType
     * is 1 with videoId when videoId is non-empty, otherwise 2 with playlistId. replyId is added
     * only when non-empty. With no replayInfo, only content and any image are set.
     */
    fun getReplayCommentRequest(imageUrl: String?): CommentReplyRequest {
        val commentReplyRequest = CommentReplyRequest()
        val cacheImage = this.cacheImage
        if (!imageUrl.isNullOrEmpty() && cacheImage != null) {
            commentReplyRequest.imageUrl = imageUrl
            commentReplyRequest.mimeType = cacheImage.mimeType
            commentReplyRequest.imageWidth = cacheImage.width
            commentReplyRequest.imageHeight = cacheImage.height
        }
        commentReplyRequest.content = binding.commentInput.text.toString().trim()
        replayInfo?.let {
            if (!TextUtils.isEmpty(it.videoId)) {
                commentReplyRequest.hostType = 1
                commentReplyRequest.hostId = it.videoId
            } else {
                commentReplyRequest.hostType = 2
                commentReplyRequest.hostId = it.playlistId
            }
            commentReplyRequest.commentId = it.commentId

            if (!TextUtils.isEmpty(it.replyId)) {
                commentReplyRequest.replyId = it.replyId
            }
        }

        return commentReplyRequest
    }

    /**
     * Builds the same host selection from addInfo, without commentId or replyId.
     */
    fun getAddCommentRequest(imageUrl: String?): CommentAddRequest {
        val commentReplyRequest = CommentAddRequest()
        val cacheImage = this.cacheImage
        if (!imageUrl.isNullOrEmpty() && cacheImage != null) {
            commentReplyRequest.imageUrl = imageUrl
            commentReplyRequest.mimeType = cacheImage.mimeType
            commentReplyRequest.imageWidth = cacheImage.width
            commentReplyRequest.imageHeight = cacheImage.height
        }
        commentReplyRequest.content = binding.commentInput.text.toString().trim()
        addInfo?.let {
            if (!TextUtils.isEmpty(it.videoId)) {
                commentReplyRequest.hostType = 1
                commentReplyRequest.hostId = it.videoId
            } else {
                commentReplyRequest.hostType = 2
                commentReplyRequest.hostId = it.playlistId
            }
        }

        return commentReplyRequest
    }

    data class AddCommentInfo(
            val playlistId: String?,
            val videoId: String?)

    /**
     * The defaults are empty strings, and an empty replyName makes onCreateDialog fall back to the
     * plain hint.
     */
    data class ReplayCommentInfo(
            var playlistId: String? = null,
            var videoId: String = "",
            var commentId: String = "",
            var replyId: String = "",
            var replyName: String = "")

    fun setListener(listener: ICommentListener) {
        this.listener = listener
    }

    /**
     * CommentImageSource receives this fragment and the raw extras; its result goes to
     * CommentImageConsumer, and any error goes to CommentImageErrorConsumer, on the schedulers
     * from asyncSchedulers.
     */
    private fun saveSelectImage(uri: Uri?, path: String?, mimeType: String?, size: Long?) {
        cacheDisposable = Observable.create(CommentImageSource(this, mimeType, size, uri, path))
                .compose(asyncSchedulers())
                .subscribe(CommentImageConsumer(this), CommentImageErrorConsumer(this))

    }

    /**
     * Every callback has an empty default, so callers override only the ones they need.
     */
    abstract class ICommentListener {
        open fun onReplySubmitted(comment: CommentReplyEntity?) {}
        open fun onCommentSubmitted(comment: CommentEntity?) {}
        open fun onDismiss2(di: DialogInterface?) {}
    }

    /**
     * The view model is always stored. The dialog is shown only after onPause dismissed it and
     * while it is neither cancelled nor waiting on the picker. Returns true when a show was
     * attempted.
     */
    fun showIfNeeded(manager: FragmentManager?, tag: String, viewModel: CommentListViewModel?): Boolean {
        this.commentViewModel = viewModel
        if (isAutoShow && !isCancle && !isForResult) {
            isAutoShow = false
            showCommentFragment(manager, tag)
            return true
        }
        return false
    }

    fun showCommentFragment(manager: FragmentManager?, tag: String) {
        // The isAdded check keeps an already showing instance from being added twice; exceptions
        // thrown by show are logged, not propagated.
        if (isAdded) {
            return
        }
        if (manager != null) {
            try {
                show(manager, tag)
            } catch (e: Exception) {
                Logger.printError(e)
            }
        }
    }

    /**
     * Switches to new-comment mode by clearing replayInfo.
     */
    fun setAddCommentInfo(commentInfo: AddCommentInfo?, viewModel: CommentListViewModel?) {
        addInfo = commentInfo
        replayInfo = null
        commentViewModel = viewModel
    }

    /**
     * Switches to reply mode by clearing addInfo.
     */
    fun setReplayCommentInfo(replayInfo: ReplayCommentInfo?, viewModel: CommentListViewModel?) {
        this.replayInfo = replayInfo
        this.addInfo = null
        this.commentViewModel = viewModel
    }

}
