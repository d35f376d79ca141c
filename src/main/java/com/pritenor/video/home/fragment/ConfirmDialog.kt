package com.pritenor.video.home.fragment

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pritenor.video.binding.FragmentUpgradeBinding
import com.pritenor.video.common.data.entity.UpgradeEntity

/**
 * 升级提示框: shows the upgrade info and downloads the apk through the system DownloadManager.
 */
class ConfirmDialog : DialogFragment() {

    private lateinit var binding: FragmentUpgradeBinding
    private var upgradeEntity: UpgradeEntity? = null
    private var downloadId = -1L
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
        val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager? ?: return
        manager.query(DownloadManager.Query().setFilterById(downloadId))?.use {
            if (!it.moveToFirst()) {
                return
            }
            val total = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val done = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val percent = if (total > 0) (done * 100 / total).toInt() else 0
            binding.upgradeProgress.progress = percent
            binding.upgradePercent.text = "$percent%"
            if (it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                unregisterObserver()
                dismissAllowingStateLoss()
            }
        }
    }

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
        val url = upgradeEntity?.apkUrl
        val ctx = context ?: return
        if (url.isNullOrEmpty()) {
            return
        }
        val manager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(upgradeEntity?.title)
            .setDestinationInExternalFilesDir(ctx, Environment.DIRECTORY_DOWNLOADS, "upgrade.apk")
        downloadId = manager.enqueue(request)
        binding.upgradeUpdate.visibility = View.GONE
        binding.upgradeProgress.visibility = View.VISIBLE
        binding.upgradePercent.visibility = View.VISIBLE
        unregisterObserver()
        val observer = ContentChangeObserver(this, Handler(Looper.getMainLooper()))
        ctx.contentResolver.registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, observer)
        contentObserver = observer
    }

    private fun unregisterObserver() {
        contentObserver?.let { context?.contentResolver?.unregisterContentObserver(it) }
        contentObserver = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterObserver()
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
            if (dialog.isAdded && dialog.downloadId == -1L) {
                retry(dialog)
            }
        }

        fun getUpgradeEntity(dialog: ConfirmDialog): UpgradeEntity? = dialog.upgradeEntity

        fun retry(dialog: ConfirmDialog) {
            dialog.startDownload()
        }
    }
}
