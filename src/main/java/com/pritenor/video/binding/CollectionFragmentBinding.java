/*
 * Abstract binding type for the fragment_collection layout: it exposes the title bar view and a
 * bindable SimpleFavoriteViewModel, and leaves setViewModel to a concrete subclass. Each inflate
 * and bind overload ends in the inflateInternal or bind call below, filling in DataBindingUtil's
 * default component when none is given.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;
import com.pritenor.video.mine.viewmodel.SimpleFavoriteViewModel;

public abstract class CollectionFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final SimpleTitleBar titleBar;
    @androidx.databinding.Bindable
    protected SimpleFavoriteViewModel mViewModel;

    protected CollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleTitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable SimpleFavoriteViewModel viewmodel);
    @androidx.annotation.Nullable
    public SimpleFavoriteViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static CollectionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CollectionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Without a parent, the layout is inflated detached, because the overload below passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // The layout id decides which binding class inflateInternal builds, and the cast expects
        // it to be this type.
        return (CollectionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection, null, false, _bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        return (CollectionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, _bindingComponent);
    }

    public static CollectionFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to a view that was already inflated from fragment_collection, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object _bindingComponent) {
        return (CollectionFragmentBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_collection);
    }

}
