/*
 * Fills one recommendation card: the item's cover goes to the cover image through
 * setRadiusImgUrlAndBlackBg, its title goes to the title text, and its type picks the flag icon.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * snapshots and clears the bits. When 0x1 or the 0x2 invalidate-all bit is set, it rereads the
 * item and pushes all three values to the views. The dirty bits are guarded by this object's lock,
 * and the views are touched only in executeBindings.
 */
package com.pritenor.video.binding;

import android.graphics.drawable.Drawable;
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
import com.pritenor.video.common.data.entity.RecommendDataItem;

public class RecomVideoFlagBinding extends ItemRecomAuthorSmallVideoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViews;

  static {
    sIncludes = null;
    sViews = new SparseIntArray();
    sViews.put(R.id.flag_bg, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ImageView flagIcon;

  private long dirtyFlags = -1;

  public RecomVideoFlagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViews));
  }

  private RecomVideoFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (ImageView) bindings[1]
    , (View) bindings[4]
    , (TextView) bindings[3]
    );
    // Clears the tags that mapBindings used to find the bound views; flagBg in slot 4 was found by
    // id and is left untouched.
    this.cover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.flagIcon = (ImageView) bindings[2];
    this.flagIcon.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; together with item's 0x1 it forms the 0x3 mask that
        // executeBindings tests.
        dirtyFlags = 0x2L;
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
    // 31 is the same id setItem reports through notifyPropertyChanged; any other id returns false
    // and leaves the item unchanged.
    if (31 == variableId) {
      // A value that is not a RecommendDataItem makes this cast throw ClassCastException.
      setItem((RecommendDataItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable RecommendDataItem Item) {
    this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.pritenor.video.common.data.entity.RecommendDataItem item = this.item;
    java.lang.String itemTitle = null;
    java.lang.String itemCover = null;
    boolean itemType = false;
    int itemTypeInt1 = 0;
    Drawable flagDrawable = null;

    // Example: after setItem the flags are 0x1, so 0x1 & 0x3 is nonzero and every value is
    // recomputed; a null item leaves cover and title null and type 0.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.type
                    itemTypeInt1 = item.getType();
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            // read (item.type) == (1)
            itemType = (itemTypeInt1) == (1);
        // With type 1 the flag icon is icon_recom_video_data_flag; any other type, including the 0
        // from a null item, gives icon_video_count.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemType) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read (item.type) == (1) ? @drawable/icon_recom_video_data_flag : @drawable/icon_video_count
            flagDrawable = getDrawableFromResource(this.flagIcon, itemType ? R.drawable.icon_recom_video_data_flag : R.drawable.icon_video_count);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on every item change or full invalidation; a null cover or title from a missing item
      // is handed to the adapters unchanged.
      com.pritenor.video.common.binding.ImageBindingAdapter.setRadiusImgUrlAndBlackBg(this.cover, itemCover);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.flagIcon, flagDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): item.type == 1 ? @drawable/icon_recom_video_data_flag : @drawable/icon_video_count
      flag 3 (0x8L): item.type == 1 ? @drawable/icon_recom_video_data_flag : @drawable/icon_video_count
    flag mapping end*/
}
