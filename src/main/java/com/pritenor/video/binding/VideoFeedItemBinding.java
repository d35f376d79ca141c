/*
 * Binds a VideoInfo, a list position and a FeedCardClickListener presenter to the views of a small
 * feed video card, and routes the card's clicks back to the presenter. Setters and observed-field
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * flags under the lock, reads only the values that the set bits need, then updates the matching
 * views. The love count and the favourite state are ObservableInt values registered as local
 * fields 0 and 1, so their changes arrive through onFieldChange. Nine ClickListener wrappers call
 * back into onItemClick, which reads the presenter and position at click time.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.player.widget.CollectImageView;
import com.pritenor.video.R;
import com.pritenor.video.comment.adapter.FeedCardClickListener;
import com.pritenor.video.common.binding.FavorBindingAdapter;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.data.info.VideoInfo;
import com.pritenor.video.listener.ClickListener;

/**
 * mPosition, mPresenter and mVideoInfo are inherited from SmallVideoCardFeedPlayBinding;
 * implementing ClickCallback lets this binding receive the clicks from its own listener wrappers.
 */
public class VideoFeedItemBinding extends SmallVideoCardFeedPlayBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four views are located by id into slots 12 to 15 of the 16-slot array; the private
    // constructor casts slots 0 to 11 to the other views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playImage, 12);
    sViewsWithIds.put(R.id.mask_view, 13);
    sViewsWithIds.put(tv.velvabex.vitamin.R.id.videoDuration, 14);
    sViewsWithIds.put(R.id.fl_player_container, 15);
  }

  /**
   * Bits: 0x1 love count observable, 0x2 favourite observable, 0x4 position, 0x8 presenter, 0x10
   * video info, 0x20 full refresh; every access is inside synchronized(this) because setters,
   * observable callbacks and executeBindings all touch it.
   */
  private long mDirtyFlags = -1;
  /**
   * The root from slot 0 is kept here because the super call does not receive bindings[0].
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The wrappers are created once in the constructor and attached only when bit 0x20 is set, so
   * later rebinds leave the same instances on the views.
   */
  @Nullable
  private final View.OnClickListener mClickCallback5;
  @Nullable
  private final View.OnClickListener mClickCallback3;
  @Nullable
  private final View.OnClickListener mClickCallback1;
  @Nullable
  private final View.OnClickListener mClickCallback7;
  @Nullable
  private final View.OnClickListener mClickCallback8;
  @Nullable
  private final View.OnClickListener mClickCallback6;
  @Nullable
  private final View.OnClickListener mClickCallback4;
  @Nullable
  private final View.OnClickListener mClickCallback2;
  @Nullable
  private final View.OnClickListener mClickCallback9;


  public VideoFeedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull
  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private VideoFeedItemBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
    // localFieldCount 2 reserves the two observable slots used by updateRegistration; the order of
    // the casts must match the parameter order of the superclass constructor.
    super(bindingComponent, root, 2, (ImageView) bindings[4],
        (ConstraintLayout) bindings[2], (FrameLayout) bindings[15], (ImageView) bindings[9],
        (CollectImageView) bindings[8], (TextView) bindings[7], (View) bindings[13],
        (ImageView) bindings[12], (ImageView) bindings[6], (TextView) bindings[5],
        (TextView) bindings[10], (TextView) bindings[14], (ImageView) bindings[1],
        (TextView) bindings[3], (View) bindings[11]);
    // Tags are cleared on each bound view once mapping is done, and setRootTag then marks the root
    // with this binding.
    this.coverImage.setTag(null);
    this.contentLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.collectImage.setTag(null);
    this.loveCountText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.moreIcon.setTag(null);
    this.durationText.setTag(null);
    this.authorLinkText.setTag(null);
    this.tagImage.setTag(null);
    this.commentText.setTag(null);
    this.shadowView.setTag(null);
    setRootTag(root);
    // listeners
    mClickCallback5 = new ClickListener(this, 5);
    mClickCallback3 = new ClickListener(this, 3);
    mClickCallback1 = new ClickListener(this, 1);
    mClickCallback7 = new ClickListener(this, 7);
    mClickCallback8 = new ClickListener(this, 8);
    mClickCallback6 = new ClickListener(this, 6);
    mClickCallback4 = new ClickListener(this, 4);
    mClickCallback2 = new ClickListener(this, 2);
    mClickCallback9 = new ClickListener(this, 9);
    // Called after all nine wrappers exist, so the first pass that attaches them never meets an
    // unassigned listener field.
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 marks the whole binding dirty, including the click listeners
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id returns
    // false, and a value of the wrong type fails the cast with ClassCastException.
    if (28 == variableId) {
      setPosition((Integer) variable);
    } else if (10 == variableId) {
      setPresenter((FeedCardClickListener) variable);
    } else if (15 == variableId) {
      setVideoInfo((VideoInfo) variable);
    } else

    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized (this) {
      // Bit 0x4 falls in no mask of executeBindings; clicks read mPosition when they happen, so a
      // new position takes effect without updating any view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setVideoInfo(@Nullable VideoInfo VideoInfo) {
    this.mVideoInfo = VideoInfo;
    synchronized (this) {
      // Bit 0x10 lies in every masked branch of executeBindings except the listener one, so a new
      // VideoInfo refreshes the texts, images, love count and favourite state.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable FeedCardClickListener Presenter) {
    this.mPresenter = Presenter;
    synchronized (this) {
      // Like position, the presenter is read only by onItemClick, so this bit triggers a pass that
      // updates no views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the love count and 1 is the favourite state registered in
        // executeBindings; returning true asks ViewDataBinding to schedule a rebind.
        return onLoveCountChanged((ObservableInt) object, fieldId);
      case 1:
        return onFavChanged((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onLoveCountChanged(ObservableInt observableInt, int fieldId) {
    // Only field id 0 marks the card dirty; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onFavChanged(ObservableInt observableInt, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Sets 0x2, so the next pass re-reads fav and resets collectImage but skips the text,
        // image and love count bindings.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking the snapshot and clearing it under the lock means changes that arrive during the
      // pass set fresh bits and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer Position = this.mPosition;
    FeedCardClickListener Presenter = this.mPresenter;
    int favObservableGetFav = 0;
    int loveCountGetInt = 0;
    ObservableInt loveCount = null;
    ObservableInt fav = null;
    VideoInfo VideoInfo = this.mVideoInfo;
    String videoInfoGetVideoImageUrl = null;
    String videoInfoAuthorName = null;
    String videoInfoTitle = null;
    String videoInfoAuthorAvatarUrl = null;
    AuthorInfo videoInfoAuthor = null;
    String videoInfoLoveCountGetIntValue = null;

    // 0x33 is the union of the three value masks below, so 0x4 or 0x8 alone skip every read.
    // Example: a love count change sets only 0x1, so 0x30 is skipped, 0x31 runs and 0x32 is
    // skipped.
    if ((dirtyFlags & 0x33L) != 0) {

      if ((dirtyFlags & 0x30L) != 0) {

        // A null VideoInfo or author leaves these strings null, and the adapters below receive
        // them as is.
        if (VideoInfo != null) {
          // read videoInfo.videoImageUrl
          videoInfoGetVideoImageUrl = VideoInfo.getVideoImageUrl();
          // read videoInfo.title
          videoInfoTitle = VideoInfo.getTitle();
          // read videoInfo.author
          videoInfoAuthor = VideoInfo.getAuthor();
        }


        if (videoInfoAuthor != null) {
          // read videoInfo.author.name
          videoInfoAuthorName = videoInfoAuthor.getName();
          // read videoInfo.author.avatarUrl
          videoInfoAuthorAvatarUrl = videoInfoAuthor.getAvatarUrl();
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {

        if (VideoInfo != null) {
          // read videoInfo.loveCount
          loveCount = VideoInfo.getLoveCount();
        }
        // Registering local field 0 here ties the current love count to onLoveCountChanged; it
        // runs even with a null value, which drops the earlier registration.
        updateRegistration(0, loveCount);


        if (loveCount != null) {
          // read videoInfo.loveCount.getInt()
          loveCountGetInt = loveCount.get();
        }


        // read String.valueOf(videoInfo.loveCount.getInt())
        videoInfoLoveCountGetIntValue = String.valueOf(loveCountGetInt);
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (VideoInfo != null) {
          // read videoInfo.fav
          fav = VideoInfo.getFav();
        }
        // Same pattern for local field 1: fav is registered again on every pass that covers it,
        // and a missing fav leaves the state at 0.
        updateRegistration(1, fav);


        if (fav != null) {
          // read videoInfo.fav.get()
          favObservableGetFav = fav.get();
        }
      }
    }
    // Listeners are attached only on a full refresh; other passes keep the wrappers already set on
    // the views.
    if ((dirtyFlags & 0x20L) != 0) {
      this.coverImage.setOnClickListener(mClickCallback3);
      this.contentLayout.setOnClickListener(mClickCallback2);
      this.avatarImage.setOnClickListener(mClickCallback7);
      this.collectImage.setOnClickListener(mClickCallback6);
      this.moreIcon.setOnClickListener(mClickCallback5);
      this.durationText.setOnClickListener(mClickCallback4);
      this.authorLinkText.setOnClickListener(mClickCallback8);
      this.tagImage.setOnClickListener(mClickCallback1);
      this.shadowView.setOnClickListener(mClickCallback9);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // The author avatar goes to coverImage as a circle image, the author name to durationText,
      // the video image to tagImage and the title to commentText.
      ImageBindingAdapter.setCircleImgUrl(this.coverImage, videoInfoAuthorAvatarUrl);
      TextViewBindingAdapter.setText(this.durationText, videoInfoAuthorName);
      ImageBindingAdapter.setImageUrl(this.tagImage, videoInfoGetVideoImageUrl);
      TextViewBindingAdapter.setText(this.commentText, videoInfoTitle);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // The favourite int is handed over as read, and is 0 when VideoInfo or fav is null.
      FavorBindingAdapter.setFavorState(this.collectImage, favObservableGetFav);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // Uses the string built in the 0x31 branch above, so it changes together with the love count
      // registration.
      TextViewBindingAdapter.setText(this.loveCountText, videoInfoLoveCountGetIntValue);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int id, View view) {
    // Click ids: 1 tagImage, 2 contentLayout, 3 coverImage, 4 durationText, 5 moreIcon, 6
    // collectImage, 7 avatarImage, 8 authorLinkText, 9 shadowView. Clicks are dropped while
    // presenter is null. position is passed as is and may be null.
    switch (id) {
      // Each case reads the presenter and position again at click time, so they reflect the latest
      // setters rather than the values from the last rebind pass.
      case 5: {

        FeedCardClickListener presenter = this.mPresenter;
        Integer position = this.mPosition;

        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.onShareClick(position);
        }
        break;
      }
      case 3: {

        FeedCardClickListener presenter = this.mPresenter;
        Integer position = this.mPosition;

        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.onReplyClick(position);
        }
        break;
      }
      case 1: {

        FeedCardClickListener presenter = this.mPresenter;
        Integer position = this.mPosition;

        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.onItemPlay(position);
        }
        break;
      }
      case 7: {

        FeedCardClickListener presenter = this.mPresenter;
        Integer position = this.mPosition;

        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.onAuthorClick(position);
        }
        break;
      }
      // Same call as case 7, so avatarImage and authorLinkText both reach onAuthorClick.
      case 8: {

        FeedCardClickListener presenter = this.mPresenter;
        Integer position = this.mPosition;

        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.onAuthorClick(position);
        }
        break;
      }
      case 6: {

        FeedCardClickListener presenter = this.mPresenter;
        Integer position = this.mPosition;
        // Only the favourite click also passes the current VideoInfo, which may be null.
        VideoInfo videoInfo = this.mVideoInfo;

        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.onFavorClick((position), videoInfo);
        }
        break;
      }
      case 4: {

        FeedCardClickListener presenter = this.mPresenter;
        Integer position = this.mPosition;

        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          // This case alone forwards the clicked view along with the position.
          presenter.onItemChildClick((position), view);
        }
        break;
      }
      case 2: {

        FeedCardClickListener presenter = this.mPresenter;
        Integer position = this.mPosition;

        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.onVideoDetailClick((position));
        }
        break;
      }
      case 9: {

        FeedCardClickListener presenter = this.mPresenter;
        Integer position = this.mPosition;

        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          // Same call as case 1, so tagImage and shadowView both reach onItemPlay.
          presenter.onItemPlay(position);
        }
        break;
      }
    }
  }
}
