/*
 * Shows an upgrade prompt, queues the apk download and hands the finished file to the installer.
 * show puts the entity on a new dialog and stores that dialog in the static current, which
 * showNetworkConfirmDialog later uses to start a download on a dialog that has none. startDownload
 * runs an Observable built from ApkDownloadOnSubscribe and ApkDownloadConsumer. buildDownloadInfo
 * inserts the download row, and handleDownload switches the view to progress and registers a
 * ContentChangeObserver on that row. handleContentChange reads the row and, once its status column
 * equals 200, starts DownloadInstallerActivity.
 */
package com.pritenor.video.home.fragment

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.crypto.asyncSchedulers
import com.pritenor.video.binding.FragmentUpgradeBinding
import com.pritenor.video.common.data.entity.UpgradeEntity
import io.reactivex.Observable
import tv.velvabex.vitamin.downloads.DownloadInfo
import tv.velvabex.vitamin.downloads.DownloadInstallerActivity
import tv.velvabex.vitamin.downloads.Downloads
import java.io.File

/**
 * 升级提示框: shows the upgrade info, downloads the apk through DownloadProvider and installs it.
 */
class ConfirmDialog : DialogFragment() {

    /**
     * Set in onCreateView; handleDownload and handleContentChange write to it, so they need the
     * view to exist already.
     */
    private lateinit var binding: FragmentUpgradeBinding
    /**
     * Set only by show before the dialog is shown; while it is null, onCreate makes the dialog
     * cancelable and the refuse button stays visible.
     */
    private var upgradeEntity: UpgradeEntity? = null
    /**
     * Null until handleDownload runs; showNetworkConfirmDialog starts a download only while it is
     * still null.
     */
    private var download: DownloadInfo? = null
    private var contentObserver: ContentChangeObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 强制升级不可取消
        isCancelable = upgradeEntity?.force != 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUpgradeBinding.inflate(inflater, container, false)
        val entity = upgradeEntity
        binding.upgradeTitle.text = entity?.title
        binding.upgradeDescription.text = entity?.content
        binding.upgradeRefuse.visibility = if (entity?.force == 1) View.GONE else View.VISIBLE
        binding.upgradeRefuse.setOnClickListener(DismissClickListener(this))
        binding.upgradeNow.setOnClickListener(RetryClickListener(this))
        binding.upgradeUpdate.setOnClickListener(RetryClickListener(this))
        return binding.root
    }

    /**
     * Reads the progress of the running download and shows it.
     */
    fun handleContentChange() {
        val ctx = context ?: return
        val info = download ?: return
        // Reads the three columns by position (total, current bytes, status); a null cursor or an
        // empty one leaves the view unchanged.
        ctx.contentResolver.query(info.uri, arrayOf("total_bytes", "current_bytes", "status"), null, null, null)?.use {
            if (!it.moveToFirst()) {
                return
            }
            val total = it.getLong(0)
            val done = it.getLong(1)
            // Multiplies in Long before the cast: a total of 2,000,000 with 500,000 done gives
            // 50,000,000 / 2,000,000 = 25. A total of 0 or less shows 0 instead of dividing by
            // zero.
            val percent = if (total > 0) (done * 100 / total).toInt() else 0
            binding.upgradeProgress.progress = percent
            binding.upgradePercent.text = "$percent%"
            // Unregisters before starting the installer, so later changes to the row cannot reach
            // this point again and start it a second time.
            if (it.getInt(2) == 200) {
                unregisterObserver()
                ctx.startActivity(DownloadInstallerActivity.getIntent(ctx, info.filePath))
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Clears current whichever dialog it holds, unlike onDestroyView, which clears it only when it
     * holds this dialog.
     */
    fun onCancel() {
        unregisterObserver()
        current = null
    }

    /**
     * Shows the update button again after the download was left.
     */
    fun refresh() {
        binding.upgradeUpdate.visibility = View.VISIBLE
        binding.upgradeProgress.visibility = View.GONE
        binding.upgradePercent.visibility = View.GONE
    }

    private fun startDownload() {
        if (upgradeEntity?.apkUrl.isNullOrEmpty()) {
            return
        }
        Observable.create(ApkDownloadOnSubscribe(this))
            .compose(asyncSchedulers())
            .subscribe(ApkDownloadConsumer(this))
    }

    private fun unregisterObserver() {
        contentObserver?.let { context?.contentResolver?.unregisterContentObserver(it) }
        contentObserver = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterObserver()
        // Identity check, so destroying an older dialog's view does not clear a newer dialog that
        // show has stored since.
        if (current === this) {
            current = null
        }
    }

    companion object {
        private const val TAG = "ConfirmDialog"

        private var appContext: Context? = null
        private var current: ConfirmDialog? = null

        fun init(context: Context) {
            appContext = context.applicationContext
        }

        fun show(fragmentManager: FragmentManager, context: Context, entity: UpgradeEntity) {
            init(context)
            val dialog = ConfirmDialog()
            dialog.upgradeEntity = entity
            current = dialog
            dialog.show(fragmentManager, TAG)
        }

        /**
         * On a switch to Wi-Fi, an upgrade dialog still showing without a download starts it.
         */
        fun showNetworkConfirmDialog(context: Context) {
            init(context)
            val dialog = current ?: return
            if (dialog.isAdded && dialog.download == null) {
                retry(dialog)
            }
        }

        fun getUpgradeEntity(dialog: ConfirmDialog): UpgradeEntity? = dialog.upgradeEntity

        fun retry(dialog: ConfirmDialog) {
            dialog.startDownload()
        }

        /**
         * Queues the apk in DownloadProvider, to be written to the app's files; DownloadService fetches it.
         */
        fun buildDownloadInfo(dialog: ConfirmDialog, context: Context?, apkUrl: String?): DownloadInfo {
            // Falls back to the context saved by init; when neither is set, the !! throws.
            val ctx = context ?: appContext!!
            // The apk always goes to download/upgrade.apk under the app's files dir, the same path
            // on every call.
            val file = File(File(ctx.filesDir, "download"), "upgrade.apk")
            val values = ContentValues()
            values.put("uri", apkUrl)
            values.put("hint", Uri.fromFile(file).toString())
            values.put("destination", 4)
            values.put("mimetype", "application/vnd.android.package-archive")
            values.put("title", dialog.upgradeEntity?.title)
            val row = ctx.contentResolver.insert(Downloads.CONTENT_URI, values)
            // The row id is the last segment of the returned uri; a null insert result gives -1.
            return DownloadInfo(row?.lastPathSegment?.toLong() ?: -1L, file.absolutePath)
        }

        /**
         * Shows the progress of the queued download and follows its row.
         */
        fun handleDownload(dialog: ConfirmDialog, info: DownloadInfo) {
            // Without a context nothing is recorded, so download stays null and a later network
            // change can still retry.
            val ctx = dialog.context ?: return
            dialog.download = info
            dialog.binding.upgradeAnimator.displayedChild = 1
            dialog.binding.upgradeUpdate.visibility = View.GONE
            dialog.binding.upgradeProgress.visibility = View.VISIBLE
            dialog.binding.upgradePercent.visibility = View.VISIBLE
            // Drops any earlier observer, so only one follows a row at a time.
            dialog.unregisterObserver()
            val observer = ContentChangeObserver(dialog, Handler(Looper.getMainLooper()))
            // With false, only changes notified for this exact uri arrive, not changes for uris
            // below it. The main-looper Handler delivers them on the main thread, where the views
            // can be touched.
            ctx.contentResolver.registerContentObserver(info.uri, false, observer)
            dialog.contentObserver = observer
        }
    }
}
