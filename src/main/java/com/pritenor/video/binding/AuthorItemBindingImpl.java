/*
 * Pushes the fields of an AuthorInfo onto the author item views, rebinding only the parts whose
 * dirty bits are set. setAuthor, invalidateAll and the change callbacks from the author's
 * subLoading and subscribed observables set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then calls the image,
 * text and subscribe adapters only for the groups that changed. Both observables are re-registered
 * in slots 0 and 1 on each pass that touches them, so a change inside either one marks only its
 * own bit.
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

import com.pritenor.video.R;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.widget.SubscribeView;

@SuppressWarnings("unchecked")
public class AuthorItemBindingImpl extends AuthorItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no bound expression get fixed slots 5 and 6 of the 7-slot bindings
    // array, so mapBindings can still hand back the recycler and the divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.author_data, 5);
    sViewsWithIds.put(R.id.bottom_divide_line, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's call to invalidateAll then replaces it with the
   * single full-refresh bit 0x8.
   */
  private long mDirtyFlags = -1L;

  public AuthorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AuthorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots used by updateRegistration. The bindings array holds 0
    // root, 1 avatar, 2 subscribeView, 3 nameText, 4 descText, 5 recycler and 6 divider.
    super(bindingComponent, root, 2
        , (com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView) bindings[5]
        , (ImageView) bindings[1]
        , (android.view.View) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (SubscribeView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate each bound view, so the views no longer
    // carry them.
    this.avatar.setTag(null);
    this.descText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.subscribeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Every mask in executeBindings includes 0x8, so the next pass
        // rebinds all views and re-registers both observables.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
  // Reports true while any bit still waits for executeBindings.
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
        // 13 is the id of the author variable. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the variable was not handled here.
        if (13 == variableId) {
      setAuthor((AuthorInfo) variable);
    }
    else  {
      variableSet = false;
    }
          return variableSet;
  }

    @Override
    public void setAuthor(@Nullable AuthorInfo author) {
        this.mAuthor = author;
        synchronized(this) {
            // Masks 0xc, 0xd and 0xe all contain 0x4. A new author therefore refreshes text,
            // avatar and both subscribe states, and moves the listeners to the new author's
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared in one locked step. A change that arrives while views are
    // being set adds fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean mAuthorSubLoading = false;
    java.lang.String mAuthorName = null;
    java.lang.String mAuthorDesc = null;
    com.pritenor.video.common.data.info.AuthorInfo author = mAuthor;
    int mAuthorSubscribed = 0;
    java.lang.String mAuthorAvatarUrl = null;
    androidx.databinding.ObservableBoolean authorSubLoading = null;
    androidx.databinding.ObservableInt authorSubscribed = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is subLoading, author or full refresh. For example, if only subLoading fired, the
        // flags are 0x1: 0x1 & 0xd is nonzero, while 0x1 & 0xc is zero, so name, description and
        // avatar are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (author != null) {
                    // read author.subLoading
                    authorSubLoading = author.getSubLoading();
                }
                // Called even when the author is null. Registering null drops the listener on the
                // previous author's observable, and the loading state stays false.
                updateRegistration(0, authorSubLoading);


                if (authorSubLoading != null) {
                    // read author.subLoading.get()
                    mAuthorSubLoading = authorSubLoading.get();
                }
        }
        // 0xc is author or full refresh. The plain name, description and avatar fields are read
        // only when the author object itself is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (author != null) {
                    // read author.name
                    mAuthorName = author.getName();
                    // read author.desc
                    mAuthorDesc = author.getDesc();
                    // read author.avatarUrl
                    mAuthorAvatarUrl = author.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (author != null) {
                    // read author.subscribed
                    authorSubscribed = author.getSubscribed();
                }
                // Slot 1 follows the same pattern. Without an author or an observable, the
                // subscribe state passed on is 0.
                updateRegistration(1, authorSubscribed);


                if (authorSubscribed != null) {
                    // read author.subscribed.get()
                    mAuthorSubscribed = authorSubscribed.get();
                }
        }
    }
    // With a null author, the avatar and both text views receive null values.
    if ((dirtyFlags & 0xcL) != 0) {

        com.pritenor.video.common.binding.ImageBindingAdapter.setCircleImgUrl(this.avatar, mAuthorAvatarUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, mAuthorDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mAuthorName);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.pritenor.video.common.binding.SubscribeBindingAdapter.setSubLoadingState(this.subscribeView, mAuthorSubLoading);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        com.pritenor.video.common.binding.SubscribeBindingAdapter.setSubscribeState(this.subscribeView, mAuthorSubscribed);
    }
  }
  /* flag mapping
      flag 0 (0x1L): author.subLoading
      flag 1 (0x2L): author.subscribed
      flag 2 (0x4L): author
      flag 3 (0x8L): null
    flag mapping end*/
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration: 0 for subLoading, 1 for
    // subscribed. Other slots are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeAuthorSubLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeAuthorSubscribed((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAuthorSubLoading(androidx.databinding.ObservableBoolean AuthorSubLoading, int fieldId) {
    // Only field id 0, a change of the observable's value, marks the bit. Returning true tells the
    // base class a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuthorSubscribed(androidx.databinding.ObservableInt AuthorSubscribed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
