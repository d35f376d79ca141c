/*
 * Declares the binding for a video category row holding a RecyclerView and a divider view, with no
 * variables. Its static bind and inflate overloads funnel into the base class with the
 * item_video_category layout. They pass the default binding component when none is given and cast
 * the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritenor.video.R;

public abstract class VideoCategoryItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final View div;
    @androidx.annotation.NonNull
    public final RecyclerView categoryList;


    /**
     * Argument order is categoryList, then div, the reverse of the field order. Subclasses
     * must pass them in this sequence.
     */
    protected VideoCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView categoryList
        , View div
        ) {
        // The local field count is passed through unchanged for the subclass's observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.div = div;
        this.categoryList = categoryList;
    }
    // static methods
    public static VideoCategoryItemBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component configured on DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoCategoryItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on item_video_category resolving to a subclass of this type.
        return (VideoCategoryItemBinding)bind(bindingComponent, view, R.layout.item_video_category);
    }
    @androidx.annotation.NonNull
    public static VideoCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static VideoCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static VideoCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent means the row gets no layout params from a container.
        return (VideoCategoryItemBinding)inflateInternal(inflater, R.layout.item_video_category, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static VideoCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // List adapters normally pass attachToRoot false here and let the RecyclerView add the
        // row.
        return (VideoCategoryItemBinding)inflateInternal(inflater, R.layout.item_video_category, root, attachToRoot, component);
    }
}
