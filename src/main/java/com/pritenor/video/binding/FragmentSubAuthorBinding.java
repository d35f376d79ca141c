/*
 * Holds the three fragment_sub_author views that code needs to reach: an error view, a refresh
 * layout and a title bar. It offers inflate and bind factories. Each factory goes through
 * ViewDataBinding with R.layout.fragment_sub_author and casts the result to this type, leaving the
 * concrete wiring to a subclass.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;
import com.pritenor.video.common.widget.error.DefaultErrorView;

public abstract class FragmentSubAuthorBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final DefaultErrorView errorView;
    @androidx.annotation.NonNull
    public final KRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final SimpleTitleBar titleBar;

    /**
     * The views come in already cast by the subclass and are kept as final references.
     * localFieldCount is handed to the base class for its table of observed fields.
     */
    protected FragmentSubAuthorBinding(Object bindingComponent, View root, int localFieldCount
        , DefaultErrorView errorView
        , KRefreshLayout refreshLayout
        , SimpleTitleBar titleBar
) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
    /**
     * Default-component overload. With attachToRoot false, root only contributes layout parameters
     * and the tree is not added to it.
     */
    @androidx.annotation.NonNull
    public static FragmentSubAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSubAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FragmentSubAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sub_author, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentSubAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, the same as passing null and false to the four-argument form.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSubAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FragmentSubAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sub_author, null, false, component);
    }
    public static FragmentSubAuthorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing fragment_sub_author root view rather than inflating a new one. The layout
     * id tells ViewDataBinding which binding to build.
     */
    @Deprecated
    public static FragmentSubAuthorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FragmentSubAuthorBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sub_author);
    }
}
