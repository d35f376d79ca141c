/*
 * Exposes typed handles for the views of the tab_item_news layout together with static inflate and
 * bind factories that route through R.layout.tab_item_news and the default binding component. The
 * root is not among these fields; the subclass keeps it separately.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.R;

public abstract class TabItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView countMore;

  /**
   * Backed by the view with id ind, per the slot table in the subclass.
   */
  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final TextView newsCount;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View indicatorView;

  /**
   * Parameter names differ from the field names (countMoreText fills countMore, titleText fills
   * titleView, newsCountText fills newsCount), and several parameters are TextView or plain View,
   * so the positional order must be kept exactly when passing views.
   */
  protected TabItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countMoreText, View indicatorBar, View indicatorView, TextView newsCountText,
      ConstraintLayout newsLayout, Space spaceView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countMore = countMoreText;
    this.indicatorBar = indicatorBar;
    this.indicatorView = indicatorView;
    this.titleView = titleText;
    this.newsLayout = newsLayout;
    this.spaceView = spaceView;
    this.newsCount = newsCountText;
  }

  @NonNull
  public static TabItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached; the caller must add the root.
    return (TabItemNewsBinding)ViewDataBinding.<TabItemNewsBinding>inflateInternal(inflater, R.layout.tab_item_news, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TabItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TabItemNewsBinding)ViewDataBinding.<TabItemNewsBinding>inflateInternal(inflater, R.layout.tab_item_news, root, attachToRoot, component);
  }

  public static TabItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from tab_item_news pass, since the mapper checks the root tag against
    // "layout/tab_item_news_0".
    return (TabItemNewsBinding)bind(component, view, R.layout.tab_item_news);
  }
}
