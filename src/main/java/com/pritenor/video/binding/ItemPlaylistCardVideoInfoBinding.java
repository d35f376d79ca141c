/*
 * Abstract binding for the item_playlist_card_video_info layout. It holds seven final view
 * references (an avatar list, a divider, a cover image, a title, a like button, a like tip and a
 * duration) and one bindable VideoInfo. Static inflate and bind methods create an instance for
 * R.layout.item_playlist_card_video_info, and those without a component argument use
 * DataBindingUtil's default component. Storing the VideoInfo and rebinding are left to a subclass.
 */
package com.pritenor.video.binding;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class ItemPlaylistCardVideoInfoBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.pritenor.video.common.widget.FixAvatarListView avatarList;

    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.widget.ImageView cover;

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    @androidx.annotation.NonNull
    public final com.pritenor.video.common.widget.PlaylistVideoLikeButton likeLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView likeTip;

    @androidx.annotation.NonNull
    public final android.widget.TextView duration;

    /**
     * Written by the subclass's setVideoInfo and returned by getVideoInfo. It stays null until
     * set.
     */
    @androidx.databinding.Bindable
    protected com.pritenor.video.common.data.info.VideoInfo videoInfo;

    /**
     * Subclasses must pass views in parameter order. Two parameter names differ from the fields
     * they fill.
     */
    protected ItemPlaylistCardVideoInfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.pritenor.video.common.widget.FixAvatarListView avatarList, android.view.View divider, android.widget.ImageView cover, android.widget.TextView title, com.pritenor.video.common.widget.PlaylistVideoLikeButton likeButton, android.widget.TextView playCount, android.widget.TextView duration
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarList = avatarList;
        this.divider = divider;
        this.cover = cover;
        this.title = title;
        // The likeButton argument is stored in the likeLayout field.
        this.likeLayout = likeButton;
        // The playCount argument is stored in the likeTip field.
        this.likeTip = playCount;
        this.duration = duration;
    }

    /**
     * The method is abstract, so whether setting a value schedules a rebind depends on the
     * subclass.
     */
    public abstract void setVideoInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.VideoInfo VideoInfo);
    @androidx.annotation.Nullable
    public com.pritenor.video.common.data.info.VideoInfo getVideoInfo() {
        return videoInfo;
    }

    @androidx.annotation.NonNull
    public static ItemPlaylistCardVideoInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemPlaylistCardVideoInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If root is null, LayoutInflater ignores attachToRoot and returns the view unattached.
        return ViewDataBinding.<ItemPlaylistCardVideoInfoBinding>inflateInternal(inflater, R.layout.item_playlist_card_video_info, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ItemPlaylistCardVideoInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemPlaylistCardVideoInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // hierarchy.
        return ViewDataBinding.<ItemPlaylistCardVideoInfoBinding>inflateInternal(inflater, R.layout.item_playlist_card_video_info, null, false, component);
    }

    public static ItemPlaylistCardVideoInfoBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static ItemPlaylistCardVideoInfoBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from item_playlist_card_video_info, which is the layout
        // id passed for the lookup.
        return (ItemPlaylistCardVideoInfoBinding)bind(component, view, R.layout.item_playlist_card_video_info);
    }
}
