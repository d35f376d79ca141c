/*
 * Abstract binding type for the fragment_search_result layout. It exposes a ViewPager and a
 * TabLayout as public fields and declares no bindable variables. Its static inflate and bind
 * overloads all end in ViewDataBinding calls keyed by this layout id, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritenor.video.R;

public abstract class SearchResultBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        , TabLayout tabLayout
        ) {
        // Both views are supplied by the subclass constructor after it maps the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @androidx.annotation.NonNull
    public static SearchResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, because the overload below passes null for the parent and false for
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // The binding class is chosen from the layout id, and the cast expects it to be this type.
        return (SearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, _bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        return (SearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, _bindingComponent);
    }

    public static SearchResultBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that is already inflated from fragment_search_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object _bindingComponent) {
        return (SearchResultBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_search_result);
    }

}
