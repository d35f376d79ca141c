/*
 * Copies a VideoInfo's title, creation time and play count into the header's three TextViews.
 * setVideo and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the instance lock and hands the values to the text, time and count
 * adapters. Only a new call to setVideo triggers a rebind, because no field of the video is
 * observed.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.common.data.info.VideoInfo;

/**
 * View slots: 0 root, 1 titleText, 2 createdTimeText, 3 playCountText.
 */
@SuppressWarnings("unchecked")
public class VideoDetailHeaderBindingImpl extends VideoDetailHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VideoDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three text views. No id-only views need extra slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VideoDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots. The array order 3, 1, 2 matches the constructor's play count, title,
    // creation time parameters.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.playCountText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.createdTimeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full refresh, and it falls inside the 0x3 mask used below.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
  ;
      {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        }
    ;
      
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 1 is the id of the video variable. Other ids change nothing and return false.
        if (1 == variableId) {
      setVideo((VideoInfo) variable);
    }
    else  {
      variableSet = false;
    }
          return variableSet;
  }

    @Override
    public void setVideo(@Nullable VideoInfo video) {
        this.mVideo = video;
        synchronized(this) {
            // Marking bit 0x1 makes the next pass read all three values from the new video.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // With a null video, these stay 0 and the title stays null. The time and count adapters then
    // receive 0 rather than being skipped.
    long mVideoCreatedTime = 0L;
    long mVideoPlayCount = 0L;
    com.pritenor.video.common.data.info.VideoInfo video = mVideo;
    java.lang.String mVideoTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (video != null) {
            // read video.title
            mVideoTitle = video.getTitle();
            // read video.createdTime
            mVideoCreatedTime = video.getCreatedTime();
            // read video.playCount
            mVideoPlayCount = video.getPlayCount();
        }
    }
    // The same 0x3 mask as the read above, so values are read and written together or not at all.
    if ((dirtyFlags & 0x3L) != 0) {

        com.pritenor.video.common.binding.CountBindingAdapter.setPlayCount(this.playCountText, mVideoPlayCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mVideoTitle);
        com.pritenor.video.common.binding.TimeBindingAdapter.setTime(this.createdTimeText, mVideoCreatedTime);
    }
  }
  /* flag mapping
      flag 0 (0x1L): video
    flag mapping end*/
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so field changes never mark the binding dirty.
    return false;
  }
}
