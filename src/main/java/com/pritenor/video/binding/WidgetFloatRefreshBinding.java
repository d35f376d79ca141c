/*
 * Abstract binding for the widget_float_refresh layout with no view fields or variables;
 * FloatRefreshBinding in this package extends it. Every bind and inflate overload ends in a
 * ViewDataBinding call with R.layout.widget_float_refresh and a cast to this type. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class WidgetFloatRefreshBinding extends ViewDataBinding {

    protected WidgetFloatRefreshBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static WidgetFloatRefreshBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to an existing view rather than inflating. The view must come from
        // widget_float_refresh, or the cast in the two-argument form fails.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WidgetFloatRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and the view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetFloatRefreshBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (WidgetFloatRefreshBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.widget_float_refresh);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WidgetFloatRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (WidgetFloatRefreshBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_float_refresh, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static WidgetFloatRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WidgetFloatRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates detached: the parent is null and attachToRoot is false.
        return (WidgetFloatRefreshBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_float_refresh, null, false, bindingComponent);
    }
}
