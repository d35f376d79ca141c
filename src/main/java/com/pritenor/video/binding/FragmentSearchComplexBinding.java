/*
 * Holds typed references to the refresh layout and ViewAnimator of the complex search fragment
 * layout, and supplies the ways to obtain them. It declares no bindable variables, so after
 * inflation callers use the views directly through the two fields. The short static factories
 * fetch DataBindingUtil's default component and delegate to the deprecated forms that take a
 * component. Those inflate or bind R.layout.fragment_search_complex through ViewDataBinding.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;

public abstract class FragmentSearchComplexBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final KRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final ViewAnimator viewAnimator;
    protected FragmentSearchComplexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            KRefreshLayout refreshLayout, ViewAnimator viewAnimator) {
        // The local field count comes from the concrete subclass and sizes how many observable
        // fields it can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.viewAnimator = viewAnimator;
    }
    @androidx.annotation.NonNull
    public static FragmentSearchComplexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentSearchComplexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchComplexBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing view of this layout rather than inflating a new one; the cast in the
        // two-argument form assumes the view came from fragment_search_complex.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSearchComplexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_complex, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSearchComplexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root for the caller to add
        // later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_complex, null, false, component);
    }
    @Deprecated
    public static FragmentSearchComplexBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FragmentSearchComplexBinding)bind(component, view, R.layout.fragment_search_complex);
    }
}
