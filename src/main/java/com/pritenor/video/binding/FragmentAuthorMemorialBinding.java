/*
 * Inflates or attaches the fragment_author_memorial layout and exposes its KRefreshLayout as a
 * typed field. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. The shorter overloads only add DataBindingUtil's
 * default component.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;

/**
 * Abstract, so callers get instances from the static factories, which cast the binding the data
 * binding library builds for this layout.
 */
public abstract class FragmentAuthorMemorialBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final KRefreshLayout refreshLayout;

    /**
     * Subclasses pass in the refresh view they have already located; the other arguments go
     * straight to ViewDataBinding.
     */
    protected FragmentAuthorMemorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            KRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentAuthorMemorialBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthorMemorialBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the library maps fragment_author_memorial to a subclass of this
        // type. With attachToRoot false, root only supplies layout params.
        return (FragmentAuthorMemorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_author_memorial, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAuthorMemorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view, with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthorMemorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated tree unattached.
        return (FragmentAuthorMemorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_author_memorial, null, false, bindingComponent);
    }

    public static FragmentAuthorMemorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthorMemorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in should have been inflated from fragment_author_memorial, or the cast
        // here cannot succeed.
        return (FragmentAuthorMemorialBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_author_memorial);
    }
}
