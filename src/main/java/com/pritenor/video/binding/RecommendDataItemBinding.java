/*
 * Abstract binding for the item_recom_author_data layout. It exposes a cover image, a flag
 * background view and a title, plus one bindable RecommendDataItem. Callers create it with
 * inflate, or get it from an inflated view with bind, and then call setRecommendDataItem. The
 * subclass in RecommendDataItemBindingImpl turns that item into the cover, the flag icon and the
 * title.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.RecommendDataItem;

public abstract class RecommendDataItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final View flagBackground;
    @NonNull
    public final TextView title;
    /**
     * Starts as null. The getter returns it as stored, and only the subclass setter assigns it and
     * schedules a rebind.
     */
    @Bindable
    protected RecommendDataItem recommendDataItem;
    /**
     * The three views are stored once in final fields. Subclasses may clear their tags but never
     * replace them.
     */
    protected RecommendDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView cover, View flagBackground, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.flagBackground = flagBackground;
        this.title = title;
    }

    public abstract void setRecommendDataItem(
        @Nullable RecommendDataItem recommendDataItem);

    @Nullable
    public RecommendDataItem getRecommendDataItem() {
        return recommendDataItem;
    }

    @NonNull
    public static RecommendDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is false, root supplies the layout params but the view is not added to
        // it, which is the usual case for list rows.
        return ViewDataBinding.<RecommendDataItemBinding>inflateInternal(inflater, R.layout.item_recom_author_data, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static RecommendDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object _bindingComponent) {
        // No parent is given, so rows inflated this way get no layout params from a parent.
        return ViewDataBinding.<RecommendDataItemBinding>inflateInternal(inflater, R.layout.item_recom_author_data, null, false, _bindingComponent);
    }

    public static RecommendDataItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendDataItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes that the view was inflated from item_recom_author_data.
        return (RecommendDataItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_recom_author_data);
    }
}
