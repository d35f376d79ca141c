/*
 * Binds a small-video list card to a VideoInfo and routes six clickable views to a
 * VideoItemListener presenter. Four setters store position, presenter, videoEntity and videoInfo;
 * each sets its own dirty bit and requests a rebind. executeBindings copies and clears the bits
 * and updates only the view groups whose mask matches. videoInfo's observable comment count is
 * registered as local field 0, so a change to it reaches onCommentCountChanged and refreshes just
 * the count text. Position, presenter and videoEntity are pushed to no view; onItemClick reads
 * them at click time and hands them to the presenter.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.info.VideoInfo;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.common.base.VideoItemListener;

public class VideoItemBinding extends HomeSmallVideoItemBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViews;

  static {
    sIncludes = null;
    sViews = new SparseIntArray();
    // These six views carry no binding expression and are found by id into slots 12 to 17 of the
    // 18-slot array; the other slots come from binding tags, which the constructor clears.
    sViews.put(R.id.playImage, 12);
    sViews.put(R.id.mask_view, 13);
    sViews.put(R.id.fl_player_container, 14);
    sViews.put(R.id.divide_view, 15);
    sViews.put(R.id.space, 16);
    sViews.put(R.id.author_bg, 17);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View actionView;

  /**
   * One listener per clickable view; each is created once in the constructor with its own id and
   * installed only on a full invalidation.
   */
  @Nullable
  private final View.OnClickListener mediaClickListener;

  @Nullable
  private final View.OnClickListener avatarClickListener;

  @NonNull
  private final ConstraintLayout footerLayout;

  @Nullable
  private final View.OnClickListener playClickListener;

  @Nullable
  private final View.OnClickListener likeClickListener;

  @Nullable
  private final View.OnClickListener commentClickListener;

  @Nullable
  private final View.OnClickListener shareClickListener;

  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 0x20.
   */
  private long dirtyFlags = -1;

  public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViews));
  }

  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single observable registered in executeBindings,
    // videoInfo's commentCount at index 0.
    super(bindingComponent, root, 1
    , (ImageView) bindings[17]
    , (ImageView) bindings[11]
    , (TextView) bindings[9]
    , (ImageView) bindings[8]
    , (TextView) bindings[7]
    , (ImageView) bindings[5]
    , (View) bindings[15]
    , (FrameLayout) bindings[14]
    , (View) bindings[13]
    , (ImageView) bindings[12]
    , (ImageView) bindings[6]
    , (Space) bindings[16]
    , (TextView) bindings[3]
    , (ImageView) bindings[1]
    , (TextView) bindings[2]
    );
    this.authorImg.setTag(null);
    this.duration.setTag(null);
    this.avatar.setTag(null);
    this.commentCount.setTag(null);
    this.dislike.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionView = (View) bindings[10];
    this.actionView.setTag(null);
    this.footerLayout = (ConstraintLayout) bindings[4];
    this.footerLayout.setTag(null);
    this.commentIcon.setTag(null);
    this.likeCount.setTag(null);
    this.shareIcon.setTag(null);
    this.shareCount.setTag(null);
    setRootTag(root);
    // listeners
    mediaClickListener = new ClickListener(this, 6);
    avatarClickListener = new ClickListener(this, 4);
    playClickListener = new ClickListener(this, 2);
    likeClickListener = new ClickListener(this, 5);
    commentClickListener = new ClickListener(this, 3);
    shareClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone passes every mask in executeBindings (0x31, 0x30 and 0x20), so the first pass
        // installs the listeners and fills all views.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id equals the one its setter passes to notifyPropertyChanged; an unknown id returns
    // false, and a value of the wrong type makes the cast throw ClassCastException.
    if (28 == variableId) {
      setPosition((Integer) variable);
    }
    else if (10 == variableId) {
      setPresenter((VideoItemListener) variable);
    }
    else if (5 == variableId) {
      setVideoEntity((VideoEntity) variable);
    }
    else if (15 == variableId) {
      setVideoInfo((VideoInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.position = Position;
    synchronized(this) {
        // 0x2 is in none of executeBindings' masks, so a new position changes no view; it only
        // changes what case 2 of onItemClick passes.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable VideoItemListener Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
        // Like position, a new presenter triggers a rebind but no view update; the click handler
        // reads it fresh on each click.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setVideoEntity(@Nullable VideoEntity VideoEntity) {
    this.videoEntity = VideoEntity;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setVideoInfo(@Nullable VideoInfo VideoInfo) {
    this.videoInfo = VideoInfo;
    synchronized(this) {
        // 0x10 is in both the 0x30 and 0x31 masks, so a new videoInfo refreshes every text and
        // image and re-registers its comment count.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the comment count, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onCommentCountChanged((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onCommentCountChanged(ObservableInt CommentCount, int fieldId) {
    // Only fieldId 0 is handled: it sets 0x1 and returns true so the base class schedules a
    // rebind; other field ids report no change.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Fields are copied to locals once, so the whole pass uses one consistent set of values.
    java.lang.Integer Position = this.position;
    VideoItemListener presenter = this.presenter;
    com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;
    java.lang.String videoInfoVideoImageUrl = null;
    com.pritenor.video.common.data.info.VideoInfo videoInfo = this.videoInfo;
    java.lang.String videoInfoAuthorAvatarUrl = null;
    int videoInfoVideoDuration = 0;
    androidx.databinding.ObservableInt videoInfoCommentCount = null;
    java.lang.String video2String = null;
    java.lang.String videoInfoTitle = null;
    int videoInfoCommentCountGet = 0;
    com.pritenor.video.common.data.info.AuthorInfo videoInfoAuthor = null;
    java.lang.String videoInfoAuthorName1 = null;
    java.lang.String convertedDouble = null;

    // Example: a comment-count change leaves only 0x1, which passes 0x31 but not 0x30, so only the
    // count is reread while the title, author and images keep their values.
    if ((dirtyFlags & 0x31L) != 0) {



        // Title, image url, author name, avatar and duration are read only when videoInfo was
        // replaced or everything was invalidated; a null videoInfo or author leaves them null and
        // the duration 0.
        if ((dirtyFlags & 0x30L) != 0) {

                if (videoInfo != null) {
                    // read videoInfo.videoImageUrl
                    videoInfoVideoImageUrl = videoInfo.getVideoImageUrl();
                    // read videoInfo.title
                    videoInfoTitle = videoInfo.getTitle();
                    // read videoInfo.author
                    videoInfoAuthor = videoInfo.getAuthor();
                    // read videoInfo.videoDuration
                    videoInfoVideoDuration = videoInfo.getVideoDuration();
                }


                if (videoInfoAuthor != null) {
                    // read videoInfo.author.name
                    videoInfoAuthorName1 = videoInfoAuthor.getName();
                    // read videoInfo.author.avatarUrl
                    videoInfoAuthorAvatarUrl = videoInfoAuthor.getAvatarUrl();
                }


                // read TimeFormatter.formatDuration(videoInfo.videoDuration)
                convertedDouble = app.crypto.TimeFormatter.formatDuration(videoInfoVideoDuration);
        }
        // read videoInfo.commentCount
        videoInfoCommentCount = videoInfo != null ? videoInfo.getCommentCount() : null;
        // Moves the observation to the current videoInfo's commentCount, or drops it when that is
        // null, so changes to a replaced info's counter no longer reach this binding.
        updateRegistration(0, videoInfoCommentCount);


        // A null count yields 0, so the text shows "0" rather than staying empty.
        if (videoInfoCommentCount != null) {
            // read videoInfo.commentCount.get()
            videoInfoCommentCountGet = videoInfoCommentCount.get();
        }


        // read String.valueOf(videoInfo.commentCount.get())
        video2String = String.valueOf(videoInfoCommentCountGet);
    }
    // Listeners are installed only on a full invalidation, such as the one the constructor
    // triggers; single variable changes never reach this block.
    if ((dirtyFlags & 0x20L) != 0) {

      this.authorImg.setOnClickListener(mediaClickListener);
      this.avatar.setOnClickListener(avatarClickListener);
      this.dislike.setOnClickListener(playClickListener);
      this.actionView.setOnClickListener(likeClickListener);
      this.footerLayout.setOnClickListener(shareClickListener);
      this.commentIcon.setOnClickListener(commentClickListener);
    }
    // Pushes values derived from videoInfo: the avatar url into authorImg as a circle image, the
    // author name into duration, the formatted duration into likeCount, the video image url into
    // shareIcon and the title into shareCount.
    if ((dirtyFlags & 0x30L) != 0) {

      com.pritenor.video.common.binding.ImageBindingAdapter.setCircleImgUrl(this.authorImg, videoInfoAuthorAvatarUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, videoInfoAuthorName1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, convertedDouble);
      com.pritenor.video.common.binding.ImageBindingAdapter.setSmallVideoImgUrl(this.shareIcon, videoInfoVideoImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCount, videoInfoTitle);
    }
    // Also runs for comment-count changes alone, writing the String.valueOf result into
    // commentCount.
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, video2String);
    }
  }
  // dispatches clicks from the ClickListener instances by their id
  @Override
  public final void onItemClick(int switchField, View view) {
    // presenter
    VideoItemListener presenter = this.presenter;
    // position
    java.lang.Integer position = this.position;
    // presenter != null
    boolean presenterJavaLangObjectNull3 = false;
    // presenter != null
    boolean presenterJavaLangObjectNull4 = false;
    // presenter != null
    boolean presenterJavaLangObjectNull5 = false;
    // presenter != null
    boolean presenterJavaLangObjectNull6 = false;
    // presenter != null
    boolean presenterJavaLangObjectNull7 = false;
    // presenter != null
    boolean presenterJavaLangObjectNull8 = false;
    // videoEntity
    com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;



    // Example: a tap on dislike arrives as id 2 and calls onVideoClickAt with the current
    // videoEntity and position, either of which may be null; with no presenter set, every case
    // does nothing.
    switch(switchField) {
      case 1: {
        presenterJavaLangObjectNull7 = (presenter) != (null);
        if (presenterJavaLangObjectNull7) {




                presenter.onVideoClick(videoEntity);
        }

        break;
      }
      case 2: {
        presenterJavaLangObjectNull4 = (presenter) != (null);
        if (presenterJavaLangObjectNull4) {




                presenter.onVideoClickAt(videoEntity, position);
        }

        break;
      }
      case 3: {
        presenterJavaLangObjectNull5 = (presenter) != (null);
        if (presenterJavaLangObjectNull5) {




                presenter.onVideoLongClick(videoEntity);
        }

        break;
      }
      case 4: {
        presenterJavaLangObjectNull6 = (presenter) != (null);
        if (presenterJavaLangObjectNull6) {




                presenter.onVideoShare(videoEntity);
        }

        break;
      }
      case 5: {
        presenterJavaLangObjectNull8 = (presenter) != (null);
        if (presenterJavaLangObjectNull8) {




                presenter.onVideoDelete(videoEntity);
        }

        break;
      }
      case 6: {
        presenterJavaLangObjectNull3 = (presenter) != (null);
        if (presenterJavaLangObjectNull3) {




                // Case 6, from authorImg, makes the same onVideoDelete call as case 5, from
                // actionView.
                presenter.onVideoDelete(videoEntity);
        }

        break;
      }
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): videoInfo.commentCount
      flag 1 (0x2L): position
      flag 2 (0x4L): presenter
      flag 3 (0x8L): videoEntity
      flag 4 (0x10L): videoInfo
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
