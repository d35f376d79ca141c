/*
 * Static inflate and bind overloads create instances for R.layout.search_video_item by forwarding
 * to ViewDataBinding.inflateInternal or bind. Those without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. The protected constructor only
 * stores the three views a subclass has located. Setting the two bindable values and rebinding go
 * through abstract setters, while the getters return the last stored values, or null before any
 * are set.
 */
package com.pritenor.video.binding;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

/**
 * Base type for a search result row: title, searchVideoTitle, videoPoster, a click listener and a video entity.
 */
public abstract class SearchVideoItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    @androidx.annotation.NonNull
    public final android.widget.TextView searchVideoTitle;

    @androidx.annotation.NonNull
    public final android.widget.ImageView videoPoster;

    /**
     * Written by the subclass's setClickListener. It stays null until set, and getClickListener
     * returns it as is.
     */
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Written by the subclass's setVideoEntity. It stays null until set.
     */
    @androidx.databinding.Bindable
    protected com.pritenor.video.common.data.entity.VideoEntity videoEntity;

    /**
     * Views must arrive in the order title, searchVideoTitle, videoPoster, because each is
     * assigned straight to the matching field.
     */
    protected SearchVideoItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView title, android.widget.TextView searchVideoTitle, android.widget.ImageView videoPoster
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.searchVideoTitle = searchVideoTitle;
        this.videoPoster = videoPoster;
    }

    /**
     * The method is abstract, so whether a new listener triggers a rebind depends on the subclass.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setVideoEntity(@androidx.annotation.Nullable com.pritenor.video.common.data.entity.VideoEntity VideoEntity);
    @androidx.annotation.Nullable
    public com.pritenor.video.common.data.entity.VideoEntity getVideoEntity() {
        return videoEntity;
    }

    @androidx.annotation.NonNull
    public static SearchVideoItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // search_video_item.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SearchVideoItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If root is null, LayoutInflater ignores attachToRoot and returns the view unattached.
        return ViewDataBinding.<SearchVideoItemBinding>inflateInternal(inflater, R.layout.search_video_item, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static SearchVideoItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SearchVideoItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<SearchVideoItemBinding>inflateInternal(inflater, R.layout.search_video_item, null, false, component);
    }

    public static SearchVideoItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static SearchVideoItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from search_video_item, which is the layout id
        // passed for the lookup.
        return (SearchVideoItemBinding)bind(component, view, R.layout.search_video_item);
    }
}
