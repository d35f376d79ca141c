/*
 * Abstract binding type for the playlist_common_title layout, a title row with a left icon, a
 * title, a more icon and a right button with its own text. It declares no bindable variables, so
 * callers set these views directly through the public fields. The inflate and bind overloads
 * forward to ViewDataBinding with this layout id, and use the default component when none is
 * supplied.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class PlaylistCommonTitleBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView leftIcon;
    /**
     * Typed as a ConstraintLayout rather than as a button widget, so only layout and generic view
     * methods are available on it.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rightBtn;
    @androidx.annotation.NonNull
    public final ImageView moreIcon;
    @androidx.annotation.NonNull
    public final TextView rightBtnTitle;
    @androidx.annotation.NonNull
    public final TextView title;

    protected PlaylistCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ConstraintLayout rightBtn
        , ImageView moreIcon
        , TextView rightBtnTitle
        , TextView title
        ) {
        // All five views are passed in by the subclass constructor, and the fields are assigned
        // only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightBtn = rightBtn;
        this.moreIcon = moreIcon;
        this.rightBtnTitle = rightBtnTitle;
        this.title = title;
    }

    @androidx.annotation.NonNull
    public static PlaylistCommonTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PlaylistCommonTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, because the overload it calls passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlaylistCommonTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // The cast relies on this layout id producing an instance of this type.
        return (PlaylistCommonTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_common_title, null, false, _bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlaylistCommonTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        return (PlaylistCommonTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_common_title, root, attachToRoot, _bindingComponent);
    }

    public static PlaylistCommonTitleBinding bind(@androidx.annotation.NonNull View view) {
        // Same as the overload below, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaylistCommonTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object _bindingComponent) {
        return (PlaylistCommonTitleBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.playlist_common_title);
    }

}
