/*
 * Maps layout resource ids and view tags to the binding classes of the five player layouts. A
 * layout resource id is first turned into a local case number from 1 to 5. For a single view whose
 * tag matches the expected "layout/<name>_0" form, the method then builds the matching
 * BindingImpl. Tag strings map back to resource ids through a separate HashMap, and binding ids
 * map to names through a SparseArray that holds only _all. Ids this module does not know are left
 * to the base-adapters mapper returned by collectDependencies. That mapper is only reached through
 * the return value of 0 or null.
 */
package com.pritenor.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.databinding.VideoSeekCancelLayoutBindingImpl;
import com.pritenor.player.databinding.VideoSeekHintLayoutBindingImpl;
import com.pritenor.player.databinding.ViewNextVideoTipBindingImpl;
import com.pritenor.player.databinding.ViewPlayerLandscapeDanmuBindingImpl;
import com.pritenor.player.databinding.ViewPlayerPortraitDanmuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key. The test
   * against 0 then tells a known layout from an unknown one.
   */
  private static final int LAYOUT_VIDEOSEEKCANCELLAYOUT = 1;

  private static final int LAYOUT_VIDEOSEEKHINTLAYOUT = 2;

  private static final int LAYOUT_VIEWNEXTVIDEOTIP = 3;

  private static final int LAYOUT_VIEWPLAYERLANDSCAPEDANMU = 4;

  private static final int LAYOUT_VIEWPLAYERPORTRAITDANMU = 5;

  /**
   * Holds five entries, one per layout, each keyed by its R.layout value. Both getDataBinder
   * overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_seek_cancel_layout, LAYOUT_VIDEOSEEKCANCELLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_seek_hint_layout, LAYOUT_VIDEOSEEKHINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_next_video_tip, LAYOUT_VIEWNEXTVIDEOTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_landscape_danmu, LAYOUT_VIEWPLAYERLANDSCAPEDANMU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_portrait_danmu, LAYOUT_VIEWPLAYERPORTRAITDANMU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.view_next_video_tip maps to 3, which selects the LAYOUT_VIEWNEXTVIDEOTIP
    // case. Any other layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of an inflated layout carries its "layout/<name>_0" tag. An untagged view of a
      // known layout is rejected with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOSEEKCANCELLAYOUT: {
          // The tag must be exactly this string. A view tagged for another layout, or a non-String
          // tag, reaches the IllegalArgumentException below instead of a binding.
          if ("layout/video_seek_cancel_layout_0".equals(tag)) {
            return new VideoSeekCancelLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_seek_cancel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSEEKHINTLAYOUT: {
          if ("layout/video_seek_hint_layout_0".equals(tag)) {
            return new VideoSeekHintLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_seek_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEXTVIDEOTIP: {
          if ("layout/view_next_video_tip_0".equals(tag)) {
            return new ViewNextVideoTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_next_video_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYERLANDSCAPEDANMU: {
          if ("layout/view_player_landscape_danmu_0".equals(tag)) {
            return new ViewPlayerLandscapeDanmuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_player_landscape_danmu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYERPORTRAITDANMU: {
          if ("layout/view_player_portrait_danmu_0".equals(tag)) {
            return new ViewPlayerPortraitDanmuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_player_portrait_danmu is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the five layouts has a case here, so a known layout only gets its tag checked. The
    // method still returns null after that check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the mapping: a tag such as "layout/video_seek_hint_layout_0" yields
    // R.layout.video_seek_hint_layout. Unknown tags yield 0, like null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so 0 gives "_all" and every other BR id gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The one dependency is the library's base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/video_seek_cancel_layout_0", R.layout.video_seek_cancel_layout);
      sKeys.put("layout/video_seek_hint_layout_0", R.layout.video_seek_hint_layout);
      sKeys.put("layout/view_next_video_tip_0", R.layout.view_next_video_tip);
      sKeys.put("layout/view_player_landscape_danmu_0", R.layout.view_player_landscape_danmu);
      sKeys.put("layout/view_player_portrait_danmu_0", R.layout.view_player_portrait_danmu);
    }
  }
}
