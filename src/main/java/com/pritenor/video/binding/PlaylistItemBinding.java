/*
 * Declares typed view handles and three bindable variables for the item_playlist layout: a
 * listener, a playlist info object and a playlist entity. The getters return the protected fields.
 * The setters are abstract, so the concrete subclass decides how storing a value marks the binding
 * for a rebind. The static factories inflate or bind item_playlist through the data binding
 * library; the forms without a component argument forward to DataBindingUtil's default component.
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

import com.pritenor.video.common.data.entity.MyPlayListEntity;
import com.pritenor.video.common.data.info.PlaylistInfo;
import com.pritenor.video.common.base.PlaylistItemListener;

public abstract class PlaylistItemBinding extends ViewDataBinding {
    @Bindable
    protected PlaylistItemListener viewModel;
    @Bindable
    protected PlaylistInfo playlistInfo;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final ImageView coverImage;
    @Bindable
    protected MyPlayListEntity playListEntity;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive as date, title, cover, more and subtitle. A subclass that passes them in
     * another order assigns the wrong widget to each field, and a cast fails only where the types
     * differ.
     */
    protected PlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , TextView titleText
        , ImageView coverImage
        , ImageView moreImage
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.moreImage = moreImage;
        this.titleText = titleText;
    }
    /**
     * The subclass implements storing and rebinding; the getter below only reads the field, so it
     * returns null until a setter has run.
     */
    public abstract void setViewModel(@Nullable PlaylistItemListener viewModel);
    @Nullable
    public PlaylistItemListener getViewModel() {
        return viewModel;
    }
    public abstract void setPlaylistInfo(@Nullable PlaylistInfo playlistInfo);
    @Nullable
    public PlaylistInfo getPlaylistInfo() {
        return playlistInfo;
    }
    /**
     * getPlaylistEntity returns the field playListEntity, so a subclass's setter must write that
     * exact field for the getter to see the value.
     */
    public abstract void setPlaylistEntity(@Nullable MyPlayListEntity playlistEntity);
    @Nullable
    public MyPlayListEntity getPlaylistEntity() {
        return playListEntity;
    }

    @NonNull
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PlaylistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding the library creates for item_playlist is a subclass
        // of this type.
        return (PlaylistItemBinding)ViewDataBinding.inflateInternal(inflater, com.pritenor.video.R.layout.item_playlist, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view that the caller attaches.
        return (PlaylistItemBinding)ViewDataBinding.inflateInternal(inflater, com.pritenor.video.R.layout.item_playlist, null, false, bindingComponent);
    }
    @Deprecated
    public static PlaylistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view instead of inflating one, looking it up against the item_playlist
        // layout id.
        return (PlaylistItemBinding)bind(bindingComponent, view, com.pritenor.video.R.layout.item_playlist);
    }
}
