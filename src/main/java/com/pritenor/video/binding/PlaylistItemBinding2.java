/*
 * Declares the bindable contract for a playlist row with a check box, a cover image and a title.
 * It holds those three views and three nullable variables: a click listener, a MemorialInfo and a
 * MemorialEntity. A concrete subclass stores the variables and turns them into view updates. Every
 * static bind and inflate overload ends in the base class's bind or inflateInternal with the
 * item_common_playlist layout, supplies the default binding component when none is given, and
 * casts the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.MemorialInfo;
import com.pritenor.video.common.base.MemorialItemClickListener;

public abstract class PlaylistItemBinding2 extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final CheckBox checkBox;
    @androidx.annotation.NonNull
    public final ImageView coverImage;
    @androidx.annotation.NonNull
    public final TextView titleView;
    // variables
    @androidx.databinding.Bindable
    protected MemorialItemClickListener viewModel;
    @androidx.databinding.Bindable
    protected MemorialInfo memorialInfo;
    @androidx.databinding.Bindable
    protected MemorialEntity memorialEntity;


    /**
     * Views arrive as checkBox, titleView, coverImage, which is not the field order, so a subclass
     * must pass them in exactly this sequence or each field gets the wrong view.
     */
    protected PlaylistItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , TextView titleView
        , ImageView coverImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.coverImage = coverImage;
    }
    //getters and abstract setters
    public abstract void setViewModel(@androidx.annotation.Nullable MemorialItemClickListener viewModel);
        public abstract void setMemorialInfo(@androidx.annotation.Nullable MemorialInfo memorialInfo);
        public abstract void setMemorialEntity(@androidx.annotation.Nullable MemorialEntity memorialEntity);
        /**
         * Getters return whatever the subclass setter last stored, with no copying or defaulting,
         * so callers must handle null.
         */
        @androidx.annotation.Nullable public MemorialItemClickListener getViewModel() { return viewModel; }
        @androidx.annotation.Nullable public MemorialInfo getMemorialInfo() { return memorialInfo; }
        @androidx.annotation.Nullable public MemorialEntity getMemorialEntity() { return memorialEntity; }
    // static methods
    public static PlaylistItemBinding2 bind(@androidx.annotation.NonNull View view) {
        // Falls back to the component set globally on DataBindingUtil, so custom adapters
        // configured there apply to this row too.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaylistItemBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on item_common_playlist resolving to a subclass of this type.
        return (PlaylistItemBinding2)bind(bindingComponent, view, R.layout.item_common_playlist);
    }
    @androidx.annotation.NonNull
    public static PlaylistItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PlaylistItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent; the result still needs to be added to a container
        // by the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PlaylistItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and no attach, the inflated root gets no layout params from a parent.
        return (PlaylistItemBinding2)inflateInternal(inflater, R.layout.item_common_playlist, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PlaylistItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the row is added to root during inflation, so callers such as
        // list adapters pass false.
        return (PlaylistItemBinding2)inflateInternal(inflater, R.layout.item_common_playlist, root, attachToRoot, component);
    }
}
