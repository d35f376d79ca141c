/*
 * Fills a video_detail_item row from a VideoInfo and turns a tap on the row into a call to the
 * current VideoDetailItemListener. setVideoInfo marks bit 0x2, setClickListener marks bit 0x1 and
 * invalidateAll marks bit 0x4. executeBindings takes and clears these flags under the lock. When
 * bit 0x2 or 0x4 is set, it rewrites the five text and image views, and it installs the row's
 * click listener only on a full rebind. The listener is read at click time in onItemClick rather
 * than during binding, so swapping it needs no view update.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.R;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.comment.adapter.VideoDetailListDelegate;
import com.pritenor.video.common.binding.CountBindingAdapter;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.data.info.VideoInfo;

public class VideoDetailItemBindingImpl extends VideoDetailItemBinding implements ClickListener.ClickCallback  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids fill slots 6 and 7. mapBindings finds slots 1 to 5 through the layout's binding
    // tags and puts the root in slot 0, so the array size is 8.
    sViewsWithIds.put(R.id.layout_video_cover, 6);
    sViewsWithIds.put(R.id.view_mask, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  @NonNull
  private final TextView mPlayCountView;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // bit 0x1: clickListener changed, bit 0x2: videoInfo changed, bit 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public VideoDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private VideoDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[2]
        , (ImageView) bindings[7]
        );
    this.authorName.setTag(null);
    this.cover.setTag(null);
    this.title.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mPlayCountView = (TextView) bindings[5];
    this.mPlayCountView.setTag(null);
    this.duration.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // Must run after mCallback1 is built, because the full rebind it schedules installs that
    // listener on the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 10 and 1 match the ids that each setter passes to notifyPropertyChanged. An unknown id
    // returns false and changes nothing.
    if (10 == variableId) {
      setClickListener((VideoDetailListDelegate.VideoDetailItemListener) variable);
    }
    else if (1 == variableId) {
      setVideoInfo((VideoInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable VideoDetailListDelegate.VideoDetailItemListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 is outside both masks tested in executeBindings, so the rebind this triggers
      // touches no view. The new listener takes effect at the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setVideoInfo(@Nullable VideoInfo VideoInfo) {
    this.videoInfo = VideoInfo;
    synchronized(this) {
      // OR keeps any other pending bits, such as a full rebind. The bit is raised before
      // requestRebind, so the scheduled pass sees it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so edits inside a VideoInfo reach the views only when
    // setVideoInfo is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int int_videoInfoVideoDuration = 0;
    VideoDetailListDelegate.VideoDetailItemListener clickListener = this.clickListener;
    java.lang.String videoInfoTitle = null;
    AuthorInfo videoInfoAuthor = null;
    VideoInfo videoInfo = this.videoInfo;
    java.lang.String videoInfoVideoImageUrl = null;
    java.lang.String videoInfoAuthorName = null;
    long long_videoInfoPlayCount = 0;

    // Mask 0x6 means either videoInfo changed or a full rebind was requested. A listener-only
    // change (0x1) skips this block.
    if ((dirtyFlags & 0x6L) != 0) {



      // With a null videoInfo, every value keeps its default: the texts stay null and both counts
      // stay 0. The adapters then write those defaults, which clears the row.
      if (videoInfo != null) {
        // read videoInfo.videoDuration
        int_videoInfoVideoDuration = videoInfo.getVideoDuration();
        // read videoInfo.title
        videoInfoTitle = videoInfo.getTitle();
        // read videoInfo.author
        videoInfoAuthor = videoInfo.getAuthor();
        // read videoInfo.videoImageUrl
        videoInfoVideoImageUrl = videoInfo.getVideoImageUrl();
        // read videoInfo.playCount
        long_videoInfoPlayCount = videoInfo.getPlayCount();
      }


      // The author is optional. A VideoInfo without an author still shows its title, cover and
      // counts, and only the author name is cleared.
      if (videoInfoAuthor != null) {
        // read videoInfo.author.name
        videoInfoAuthorName = videoInfoAuthor.getName();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.authorName, videoInfoAuthorName);
      ImageBindingAdapter.setRadiusImgUrlEx(this.cover, videoInfoVideoImageUrl);
      TextViewBindingAdapter.setText(this.title, videoInfoTitle);
      // Example: a VideoInfo with playCount 1500 and videoDuration 90 passes 1500 (a long) and 90
      // (an int) to CountBindingAdapter, which decides how they are displayed.
      CountBindingAdapter.setPlayCount(this.mPlayCountView, long_videoInfoPlayCount);
      CountBindingAdapter.setVideoDuration(this.duration, int_videoInfoVideoDuration);
    }
    // Only a full rebind (0x4) installs the click listener. Because mCallback1 never changes,
    // later videoInfo updates leave it in place.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mRootLayout.setOnClickListener(mCallback1);
    }
  }
  /**
   * Reads the listener and videoInfo at click time, so the row reports whatever was set last, even
   * if no rebind has run since. callbackId is not consulted.
   */
  @Override
  public final void onItemClick(int callbackId, android.view.View callbackArg_0) {

    VideoDetailListDelegate.VideoDetailItemListener clickListener = this.clickListener;
    VideoInfo videoInfo = this.videoInfo;
    boolean clickListenerJavaLangObjectNull = false;



    // With no listener the click is dropped. videoInfo is passed on as it is, so the listener
    // receives null if no VideoInfo was set.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {




      clickListener.onVideoClick(videoInfo);
    }
  }


}
