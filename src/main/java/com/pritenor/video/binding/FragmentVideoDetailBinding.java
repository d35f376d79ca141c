/*
 * Declares the abstract binding for fragment_video_detail, which has no bindable variables and
 * only exposes final references to seven views. One of those references is the binding of an
 * included comment bar layout. The constructor stores each view and attaches the included binding
 * to this one. The static inflate and bind overloads fill in DataBindingUtil's default component
 * and delegate to ViewDataBinding with the fragment_video_detail layout id, casting the result.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pritenor.ui.widget.tab.TabLayout2;
import com.pritenor.video.R;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout2 tabLayout;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CommentBottomBinding includedBinding;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses must follow this argument order (container, included binding, cover, close,
     * bottom bar, tabs, pager); it does not match the field order.
     */
    protected FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, CommentBottomBinding includedBinding, ImageView coverImage
            , ImageView closeButton, LinearLayout bottomBar, TabLayout2 tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.bottomBar = bottomBar;
        this.container = container;
        this.includedBinding = includedBinding;
        // Marks this binding as the container of the included one, so the included layout's
        // pending bindings run as part of this binding's execution. It must follow the assignment
        // above because it reads the field.
        setContainedBinding(this.includedBinding);
        this.coverImage = coverImage;
        this.closeButton = closeButton;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_video_detail, root, attachToRoot
                , component);
    }

    @Deprecated
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (FragmentVideoDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_video_detail, null, false
                , component);
    }

    @Deprecated
    public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view inflated from fragment_video_detail, reusing
        // one already tagged on that view.
        return (FragmentVideoDetailBinding) bind(component, view
                , R.layout.fragment_video_detail);
    }
}
