/*
 * Abstract data-binding base for the home categories view: a root ConstraintLayout, a header
 * layout holding a title TextView, a RecyclerView and a divider. It declares no bindable
 * variables, so it only gives typed access to those views. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.view_home_categories, and both bind overloads
 * reach ViewDataBinding.bind with the same layout id.
 */
package com.pritenor.video.binding;

import com.pritenor.video.R;

public abstract class ViewHomeCategoriesBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    /**
     * Fields are assigned by parameter name. A subclass must pass the views in this parameter
     * order, not the field declaration order, or same-typed views such as the two
     * ConstraintLayouts could be swapped.
     */
    protected ViewHomeCategoriesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View divider
        ) {
        // _localFieldCount tells ViewDataBinding how many observables this binding may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static ViewHomeCategoriesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null root and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ViewHomeCategoriesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ViewHomeCategoriesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root
        // before the binding is returned.
        return androidx.databinding.ViewDataBinding.<ViewHomeCategoriesBinding>inflateInternal(inflater, R.layout.view_home_categories, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ViewHomeCategoriesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // A null root leaves the view unattached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<ViewHomeCategoriesBinding>inflateInternal(inflater, R.layout.view_home_categories, null, false, bindingComponent);
    }
    public static ViewHomeCategoriesBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeCategoriesBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // Returns the binding for a view inflated from R.layout.view_home_categories, creating it
        // if needed, cast to this type.
        return (ViewHomeCategoriesBinding)bind(bindingComponent, view, R.layout.view_home_categories);
    }
}
