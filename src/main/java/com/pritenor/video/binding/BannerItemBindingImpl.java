/*
 * Loads a RecomBannerEntity's cover URL into the banner ImageView. setBanner and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * instance lock and passes the URL to the image adapter. The banner is read as a plain value, so
 * changes inside the entity do not trigger a rebind; only a new call to setBanner does.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.common.data.entity.RecomBannerEntity;

@SuppressWarnings("unchecked")
public class BannerItemBindingImpl extends BannerItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No extra id-only views exist, so the bindings array holds just two slots: 0 root and 1
    // cover.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set. The constructor's invalidateAll then sets it to the full-refresh bit
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public BannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, because no observable field of the banner is watched.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.bannerCover.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means full refresh. It sits inside the 0x3 mask, so the cover is reloaded on the
        // first pass.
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
        // 31 is the id of the banner variable. Other ids are ignored, and false is returned.
        if (31 == variableId) {
      setBanner((RecomBannerEntity) variable);
    }
    else  {
      variableSet = false;
    }
          return variableSet;
  }

    @Override
    public void setBanner(@Nullable RecomBannerEntity banner) {
        this.mBanner = banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String mBannerBannerCover = null;
    com.pritenor.video.common.data.entity.RecomBannerEntity banner = mBanner;

    // 0x3 covers both the banner bit and the full-refresh bit, so any pending flag reloads the
    // cover.
    if ((dirtyFlags & 0x3L) != 0) {



        // With no banner, the URL stays null and setImgUrl receives null.
        if (banner != null) {
            // read banner.bannerCover
            mBannerBannerCover = banner.getBannerCover();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.pritenor.video.common.binding.ImageBindingAdapter.setImgUrl(this.bannerCover, mBannerBannerCover);
    }
  }
  /* flag mapping
      flag 0 (0x1L): banner
    flag mapping end*/
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered, so no field change can mark the binding dirty.
    return false;
  }
}
