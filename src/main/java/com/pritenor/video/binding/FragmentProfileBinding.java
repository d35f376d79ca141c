/*
 * Abstract data-binding base for the profile fragment layout. It exposes eight view fields that a
 * subclass fills through the protected constructor, plus three @Bindable variables: profileInfo,
 * menuClickListener and backClickListener. Each variable has a concrete getter and an abstract
 * setter, so a concrete subclass decides how setting one updates the views. The static inflate
 * overloads all funnel into ViewDataBinding.inflateInternal with R.layout.fragment_profile, and
 * both bind overloads funnel into ViewDataBinding.bind with that layout id.
 */
package com.pritenor.video.binding;

import com.pritenor.video.R;

public abstract class FragmentProfileBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout headerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView coverView;
    @androidx.annotation.NonNull
    public final android.view.View avatarBorder;
    @androidx.annotation.NonNull
    public final android.widget.ImageView editIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameView;
    @androidx.annotation.NonNull
    public final com.pritenor.video.common.widget.SimpleTitleBar titleBar;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout profileContainer;
    @androidx.databinding.Bindable
    protected com.pritenor.video.common.data.info.ProfileInfo profileInfo;

    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getMenuClickListener() {
        // Returns whatever the subclass setter last stored, or null if it was never set.
        return menuClickListener;
    }
    public abstract void setMenuClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener menuClickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
    public abstract void setBackClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener backClickListener);


    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener menuClickListener;
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener backClickListener;



    /**
     * Views are assigned by parameter name. A caller must therefore pass them in this parameter
     * order, which differs from the order in which the fields are declared, or views of matching
     * types could land in the wrong field.
     */
    protected FragmentProfileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout profileContainer
        , android.widget.ImageView avatarView
        , android.view.View avatarBorder
        , android.widget.ImageView coverView
        , android.widget.RelativeLayout headerLayout
        , android.widget.ImageView editIcon
        , com.pritenor.video.common.widget.SimpleTitleBar titleBar
        , android.widget.TextView nameView
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields it should be ready to
        // track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileContainer = profileContainer;
        this.avatarView = avatarView;
        this.avatarBorder = avatarBorder;
        this.coverView = coverView;
        this.headerLayout = headerLayout;
        this.editIcon = editIcon;
        this.titleBar = titleBar;
        this.nameView = nameView;
    }

    @androidx.annotation.Nullable
    public com.pritenor.video.common.data.info.ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    public abstract void setProfileInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.ProfileInfo profileInfo);

    @androidx.annotation.NonNull
    public static FragmentProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no root given, this goes through the two-argument overload, which inflates with a
        // null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root;
        // the binding is returned either way.
        return androidx.databinding.ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // A null root means LayoutInflater adds the view to no parent and applies no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }
    public static FragmentProfileBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from R.layout.fragment_profile and
        // casts the result to this type.
        return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
    }
}
