/*
 * Bottom-sheet dialog offering QQ, Qzone, WeChat, Moments and Weibo sharing. show() stores the
 * content and opens the sheet. Each channel's click listener receives this dialog so it can read
 * shareInfo, ask the optional ShareSheetClickListener first and then call shareHelper. Show and
 * dismiss go to separate listener objects, which also get this dialog. release() should be called
 * when the owner is finished with the dialog.
 */
package com.pritenor.video.common.widget

import android.app.Activity
import android.view.View
import com.pritenor.social.SocializeManager
import app.social.share.NewShareInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritenor.video.R
import com.pritenor.video.common.share.ShareHelper
import rx.Observable
import rx.subjects.BehaviorSubject

class ShareSheetDialog(val activity: Activity) {
  var dialog: BottomSheetDialog = BottomSheetDialog(activity)
  internal var shareInfo = NewShareInfo()
  private val socialManager = SocializeManager.getInstance(activity)
  /**
   * A BehaviorSubject replays its latest value to each new subscriber, so observeShow() callers
   * also get the last state.
   */
  internal val subject = BehaviorSubject.create<Boolean>()
  internal val shareHelper = ShareHelper(socialManager, "ShareDialog")
  private val rootView: View = activity.layoutInflater.inflate(R.layout.dialog_share_layout, null)
  /**
   * Read only once, at construction; later show() or dismiss() calls do not change it.
   */
  var isShow: Boolean = dialog.isShowing
  internal var listener: ShareSheetClickListener? = null

  init {
    dialog.setContentView(rootView)
    dialog.setOnDismissListener(DialogDismissListener(this))
    dialog.setOnShowListener(DialogShowListener(this))

    (rootView.parent as? View)?.setBackgroundResource(R.color.transparent)

    // Every listener keeps a reference to this dialog and reads its fields only when a tap
    // happens, so they use the shareInfo and listener current at that time.
    rootView.findViewById<View>(R.id.tv_cancel).setOnClickListener(DialogCloseClickListener(this))
    rootView.findViewById<View>(R.id.qqFriendLayout).setOnClickListener(QqFriendClickListener(this))
    rootView.findViewById<View>(R.id.qqSpaceLayout).setOnClickListener(QzoneShareClickListener(this))
    rootView.findViewById<View>(R.id.wechatFriendLayout).setOnClickListener(ShareWeChatClickListener(this))
    rootView.findViewById<View>(R.id.wechatGroupLayout).setOnClickListener(ShareMomentsClickListener(this))
    rootView.findViewById<View>(R.id.sinaWeiBoLayout).setOnClickListener(WeiboClickListener(this))
  }

  fun observeShow(): Observable<Boolean> = subject

  fun release() {
    // Releases the SocializeManager taken at construction, and the share helper's subscriptions.
    shareHelper.release()
  }

  fun setClickListener(listener: ShareSheetClickListener) {
    this.listener = listener
  }

  fun setShareListener(listener: ShareHelper.ShareHelperListener) {
    shareHelper.addShareListener(listener)
  }

  /**
   * shareInfo is replaced even if the sheet is already open, so a second call changes what the
   * channel buttons will share.
   */
  fun show(shareInfo: NewShareInfo) {
    this.shareInfo = shareInfo
    if (!dialog.isShowing) {
      dialog.show()
    }
  }

  fun dismiss() {
    if (dialog.isShowing) {
      dialog.dismiss()
    }
  }

  /**
   * Each callback returns true to take over the tap and skip the built-in share, as
   * WeiboClickListener checks; every default returns false.
   */
  open class ShareSheetClickListener {
    open fun onQqFriendClick(): Boolean {
      return false
    }

    open fun onQqSpaceClick(): Boolean {
      return false
    }

    open fun onWeiboClick(): Boolean {
      return false
    }

    open fun onWechatFriendClick(): Boolean {
      return false
    }

    open fun onWechatGroupClick(): Boolean {
      return false
    }
  }
}
