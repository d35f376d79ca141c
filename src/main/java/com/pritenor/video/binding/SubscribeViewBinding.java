/*
 * Declares the binding for a subscribe control layout holding two image views, loadingView and
 * subView, with no variables. Its static bind and inflate overloads all resolve through the base
 * class with the view_subscribe2 layout. They supply the default binding component when none is
 * given and cast the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class SubscribeViewBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ImageView loadingView;
    @androidx.annotation.NonNull
    public final ImageView subView;


    /**
     * Argument order is loadingView, then subView. Swapping them would assign each field
     * the other state's icon.
     */
    protected SubscribeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loadingView
        , ImageView subView
        ) {
        // The local field count is passed through unchanged, so the subclass decides how many
        // observable slots exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.subView = subView;
    }
    // static methods
    public static SubscribeViewBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component configured on DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscribeViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on view_subscribe2 resolving to a subclass of this type.
        return (SubscribeViewBinding)bind(bindingComponent, view, R.layout.view_subscribe2);
    }
    @androidx.annotation.NonNull
    public static SubscribeViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SubscribeViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller adds the root to a container
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SubscribeViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent means the root gets no layout params from a container.
        return (SubscribeViewBinding)inflateInternal(inflater, R.layout.view_subscribe2, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SubscribeViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root during inflation.
        return (SubscribeViewBinding)inflateInternal(inflater, R.layout.view_subscribe2, root, attachToRoot, component);
    }
}
