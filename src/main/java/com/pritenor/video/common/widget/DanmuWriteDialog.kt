/*
 * A bottom-anchored dialog for writing and sending a danmu for a video at a given time. create
 * stores the data and send service, and onCreateDialog inflates the binding and wires the length
 * watcher and the send button. A send click runs requestSendDanmu, which checks the text, disables
 * the button and subscribes to the service, passing the result to the success and fail consumers.
 * onDismiss tells the listener and disposes any pending send. requestSendDanmu reads binding, so
 * it only works after onCreateDialog has run.
 */
package com.pritenor.video.common.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.DanmuSendResultEntity
import com.pritenor.video.common.data.request.DanmuSendRequest
import com.pritenor.video.binding.DanmuWriteBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class DanmuWriteDialog : DialogFragment {
    companion object {
        /**
         * The data-taking constructor is private, so this factory is how mDataInfo and mService
         * get set.
         */
        fun create(data: DataInfo, service: DanmuSendService): DanmuWriteDialog {
            return DanmuWriteDialog(data, service)
        }
    }

    var myDialog: Dialog? = null
    lateinit var binding: DanmuWriteBinding
    var mListener: DanmuWriteListener? = null
    private var disposable: Disposable? = null
    var mDataInfo: DataInfo? = null
    private lateinit var mService: DanmuSendService
    /**
     * Leaves mDataInfo null and mService uninitialized; mService is assigned only by the private
     * constructor.
     */
    constructor() : super()

    @SuppressLint("ValidFragment")
    private constructor(dataInfo: DataInfo, service: DanmuSendService) {
        this.mDataInfo = dataInfo
        this.mService = service
    }

    /**
     * Replaces the data the next send uses, such as a newer playback time, without recreating the
     * dialog.
     */
    fun updateInfo(dataInfo: DataInfo) {
        this.mDataInfo = dataInfo
    }

    fun setListener(listener: DanmuWriteListener) {
        this.mListener = listener
    }

    private class OwnerClickListener(private val dialog: DanmuWriteDialog): View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.requestSendDanmu()
        }
    }

    /**
     * Set on the input field so its clicks are consumed and nothing happens.
     */
    private object NoOpClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    fun requestSendDanmu() {
        // With no data the send is silently skipped, with no toast.
        mDataInfo ?: return
        val content = binding.inputEdit.text.toString()
        // The trim check also rejects whitespace-only input such as "   ".
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastHelper.showToast(context!!, context!!.resources.getString(R.string.danmu_content_empty))
            return
        }
        // click only once
        binding.sendText.isClickable = false
        // The time goes out as decimal text, so 12345L is sent as "12345".
        val req = DanmuSendRequest(mDataInfo!!.videoId, content, mDataInfo!!.time.toString())
        // The subscription is kept so onDismiss can dispose it if the dialog closes before the
        // response arrives.
        disposable = mService.sendDanmu(req).subscribe(DanmuSendSuccessConsumer(this, content),
                DanmuSendFailConsumer(this, content))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! requires the fragment to be attached at this point.
        myDialog = Dialog(activity!!, R.style.DanumWriteDialog)
        // Inflated with no parent; it becomes the dialog's content view below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity!!.applicationContext),
                R.layout.dialog_danmu_write, null, false)
        myDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.inputEdit.addTextChangedListener(DanmuLengthWatcher(this))
        binding.inputEdit.requestFocus()
        binding.inputEdit.setOnClickListener(NoOpClickListener)
        binding.sendText.setOnClickListener(OwnerClickListener(this))
        myDialog!!.setContentView(binding.root)
        myDialog!!.setCanceledOnTouchOutside(true)
        val window: Window = myDialog!!.window!!
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.alpha = 1.0f
        // The dim flag is added below, but with an amount of 0 the area behind the dialog is not
        // darkened.
        lp.dimAmount = 0.0f // 黑暗度
        // The bottom gravity together with the full width makes the input bar span the screen's
        // bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return myDialog!!
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        mListener?.onDialogDismiss(di)
        // Cancels a send still in flight so its consumers do not run after the dialog is gone.
        disposable?.apply { this.dispose() }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    data class DataInfo(val videoId: String, val time: Long)

    interface DanmuSendService {
        fun sendDanmu(req: DanmuSendRequest): Observable<RespWrapperEntity<DanmuSendResultEntity>>
    }

    /**
     * Every callback has an empty default body, so a subclass overrides only the events it needs.
     */
    abstract class DanmuWriteListener {
        open fun onDialogDismiss(di: DialogInterface?) {}
        open fun onSendSuccess(dataInfo: DataInfo, content: String) {}
        open fun onFail(dataInfo: DataInfo, content: String, e: Throwable? = null) {}
    }
}
