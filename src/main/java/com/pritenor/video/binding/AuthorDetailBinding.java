/*
 * Binds an author header layout: a root coordinator, a cover image, a title and a subscribe
 * button. Three settable variables (author entity, presenter, author info) and two observables
 * read from the author info (a loading flag and a subscription state) each set a bit in
 * mDirtyFlags and request a rebind. executeBindings copies and clears that mask under the instance
 * lock, then pushes only the values whose bits are set. Clicks on the cover and the title come
 * back through onItemClick as source ids 1 and 2, and both are forwarded to the presenter with the
 * current author entity.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView;
import com.pritenor.video.R;
import com.pritenor.video.author.VideoDetailAuthorVideoHolder;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.binding.SubscribeBindingAdapter;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.widget.SubscribeView;
import com.pritenor.video.listener.ClickListener;

public class AuthorDetailBinding extends FragmentVideoDetailRecomBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids fill slots 4 to 8 of the array built by mapBindings. Slots 0 to 3 (coordinator,
    // cover image, title, subscribe button) are the views the constructor reads from indices 0 to
    // 3 and clears tags on.
    sViewsWithIds.put(R.id.recyclerView_video_detail, 4);
    sViewsWithIds.put(R.id.author_container, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.fl_loading, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
  }

  @NonNull
  private final CoordinatorLayout coordinator;

  // dirty flags: 0x1 subLoading, 0x2 subscribed, 0x4 authorEntity, 0x8 presenter, 0x10 authorInfo, 0x20 all
  private long mDirtyFlags = -1L;

  @Nullable
  private final View.OnClickListener avatarClickListener;

  @Nullable
  private final View.OnClickListener subscribeClickListener;

  public AuthorDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array and covers slots 0 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AuthorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots: slot 0 holds the loading flag and slot 1 the
    // subscription state, as used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[5]
        , (View) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[8]
        , (ExposeRecyclerView) bindings[4]
        , (SubscribeView) bindings[3]
        , (TextView) bindings[2]
        );
    // Source id 1 selects case 1 in onItemClick; the listener built with id 2 selects case 2.
    this.avatarClickListener = new ClickListener(this, 1);
    this.coverImage.setTag(null);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.subscribeButton.setTag(null);
    this.subscribeClickListener = new ClickListener(this, 2);
    this.titleView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass attaches the click listeners and fills
    // every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x20 alone is enough, because every mask tested in executeBindings (0x33, 0x31, 0x30,
          // 0x32, 0x20) includes that bit.
          mDirtyFlags = 0x20L;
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
    // These ids match the ones passed to notifyPropertyChanged in the setters. An unknown id
    // returns false, so the caller learns the variable does not belong to this layout.
    if (31 == variableId) {
      setAuthorEntity((AuthorEntity) variable);
    }
    else if (3 == variableId) {
      setPresenter((VideoDetailAuthorVideoHolder.ClickListener) variable);
    }
    else if (14 == variableId) {
      setAuthorInfo((AuthorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the loading flag and 1 for the
    // subscription state.
    switch (localFieldId) {
      case 0 :
        return onSubLoadingChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onSubscribedChanged((ObservableInt) object, fieldId);
    }
    return false;
  }

  @Override
  public void setAuthorEntity(@Nullable AuthorEntity authorEntity) {
    // Bit 0x4 appears in none of the masks tested by executeBindings, so a new entity updates no
    // view. It is read only when a click arrives.
    this.mAuthorEntity = authorEntity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable VideoDetailAuthorVideoHolder.ClickListener presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setAuthorInfo(@Nullable AuthorInfo authorInfo) {
    // Bit 0x10 is part of every value mask. A new author info therefore re-reads the name, the
    // avatar URL and both observables, and re-registers the listeners.
    this.mAuthorInfo = authorInfo;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean subLoadingGet = false;
    AuthorEntity authorEntity = this.mAuthorEntity;
    VideoDetailAuthorVideoHolder.ClickListener presenter = this.mPresenter;
    AuthorInfo authorInfo = this.mAuthorInfo;
    String authorInfoName = null;
    ObservableBoolean subLoading = null;
    ObservableInt subscribed = null;
    int subscribedGet = 0;
    String authorInfoAvatarUrl = null;
    // 0x33 is the union of the masks that need author info data, so this block is skipped when
    // only the entity or presenter changed.
    if ((dirtyFlags & 0x33L) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

          if (authorInfo != null) {
            subLoading = authorInfo.getSubLoading();
          }
          // Moves slot 0 to the current loading flag, or clears it when that is null. The flag of
          // a replaced author info then no longer marks this binding dirty.
          updateRegistration(0, subLoading);


          if (subLoading != null) {
            // With no author info, the defaults remain: false for loading and 0 for subscribed.
            subLoadingGet = subLoading.get();
          }
      }
      // Name and avatar URL are read with plain getters, not observables, so they refresh only on
      // mask 0x30 (new author info or full invalidation).
      if ((dirtyFlags & 0x30L) != 0) {

          if (authorInfo != null) {
            authorInfoName = authorInfo.getName();
            authorInfoAvatarUrl = authorInfo.getAvatarUrl();
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (authorInfo != null) {
            subscribed = authorInfo.getSubscribed();
          }
          updateRegistration(1, subscribed);


          if (subscribed != null) {
            subscribedGet = subscribed.get();
          }
      }
    }
    // The listeners are final fields, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {

      this.coverImage.setOnClickListener(avatarClickListener);
      this.titleView.setOnClickListener(subscribeClickListener);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // When author info is null, a null URL and null text are passed through to the adapters.
      ImageBindingAdapter.setCircleImgUrl(this.coverImage, authorInfoAvatarUrl);
      TextViewBindingAdapter.setText(this.titleView, authorInfoName);
    }
    // A loading-flag change alone sets 0x1. That matches 0x31 but not 0x30 or 0x32, so only the
    // loading state of the button is redrawn.
    if ((dirtyFlags & 0x31L) != 0) {

      SubscribeBindingAdapter.setSubLoadingState(this.subscribeButton, subLoadingGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      SubscribeBindingAdapter.setSubscribeState(this.subscribeButton, subscribedGet);
    }
  }
  /**
   * Field id 0 is the whole-value change reported by an observable field. Any other id is ignored
   * and returns false, so no rebind is triggered.
   */
  private boolean onSubLoadingChanged(ObservableBoolean subLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSubscribedChanged(ObservableInt subscribed, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // Presenter and entity are read when the click happens, so the latest setter values apply
    // without waiting for a rebind.
    VideoDetailAuthorVideoHolder.ClickListener presenter = this.mPresenter;
    boolean presenterJavaLangObjectNull = false;
    AuthorEntity authorEntity = this.mAuthorEntity;



    switch(sourceId) {
      case 1: {
        // With a null presenter the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onAuthorClicked(authorEntity);
        }
        break;
      }
      case 2: {
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onAuthorClicked(authorEntity);
        }
        break;
      }
    }
  }
}
