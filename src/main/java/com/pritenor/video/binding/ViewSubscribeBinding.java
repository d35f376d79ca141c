/*
 * Holds typed references to the loadingView and subView ImageViews of the view_subscribe layout,
 * and supplies factory methods that return them wrapped in a binding. It declares no variables, so
 * callers use the two fields directly after inflating or binding. The short factories fetch
 * DataBindingUtil's default component and delegate to the deprecated forms. Those inflate or bind
 * R.layout.view_subscribe through ViewDataBinding.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class ViewSubscribeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView loadingView;
    @androidx.annotation.NonNull
    public final ImageView subView;
    protected ViewSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView loadingView, ImageView subView) {
        // Subclasses pass in the views they located; the fields are final, so these references are
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.subView = subView;
    }
    @androidx.annotation.NonNull
    public static ViewSubscribeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ViewSubscribeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSubscribeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewSubscribeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_subscribe, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewSubscribeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_subscribe, null, false, component);
    }
    @Deprecated
    public static ViewSubscribeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one; the cast assumes
        // the view came from view_subscribe.
        return (ViewSubscribeBinding)bind(component, view, R.layout.view_subscribe);
    }
}
