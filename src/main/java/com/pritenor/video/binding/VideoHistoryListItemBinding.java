/*
 * Exposes the checkbox, name text, cover image and time text of the video_history_list_item
 * layout, plus three bindable variables: a VideoItemListener2 presenter, a VideoDetailListInfo and
 * a VideoEntity. The setters are abstract, so storing a value and scheduling a rebind is left to
 * the concrete binding. The getters here return whatever that setter stored, or null before any
 * call. Instances come from the inflate and bind factories, all of which resolve to this layout
 * id.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.info.VideoDetailListInfo;
import com.pritenor.video.common.base.VideoItemListener2;

public abstract class VideoHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView timeText;

  /**
   * Changed only through the abstract setters; it is protected so a subclass can store into it and
   * read it in its binding pass.
   */
  @Bindable
  protected VideoItemListener2 presenter;

  @Bindable
  protected VideoDetailListInfo videoDetailListInfo;

  @Bindable
  protected VideoEntity videoEntity;

  /**
   * The four views are those the subclass located in the inflated layout; they are final and never
   * reassigned.
   */
  protected VideoHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView nameText, ImageView coverImage, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.timeText = timeText;
  }

  public abstract void setVideoEntity(@Nullable VideoEntity videoEntity);

  public abstract void setVideoDetailListInfo(@Nullable VideoDetailListInfo videoDetailListInfo);

  public abstract void setPresenter(@Nullable VideoItemListener2 presenter);

  @Nullable
  public VideoItemListener2 getPresenter() {
    return presenter;
  }

  @Nullable
  public VideoDetailListInfo getVideoDetailListInfo() {
    return videoDetailListInfo;
  }

  @Nullable
  public VideoEntity getVideoEntity() {
    return videoEntity;
  }

  @NonNull
  public static VideoHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root may be null, in which case there is
    // no parent for attachToRoot to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoHistoryListItemBinding)ViewDataBinding.<VideoHistoryListItemBinding>inflateInternal(inflater, R.layout.video_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent view, so the returned root is detached and has no parent layout parameters
    // yet.
    return (VideoHistoryListItemBinding)ViewDataBinding.<VideoHistoryListItemBinding>inflateInternal(inflater, R.layout.video_history_list_item, null, false, component);
  }

  public static VideoHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from video_history_list_item instead of inflating a new one.
    return (VideoHistoryListItemBinding)bind(component, view, R.layout.video_history_list_item);
  }
}
