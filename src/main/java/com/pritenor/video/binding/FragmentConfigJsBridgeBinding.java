/*
 * Declares the typed binding for the fragment_config_js_bridge layout, exposing an edit field, a
 * confirm text view and a hint text view that a subclass supplies through the protected
 * constructor. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. Each uses DataBindingUtil's default component when none is
 * given, and casts the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class FragmentConfigJsBridgeBinding extends ViewDataBinding {
    @NonNull
    public final EditText configEdit;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView hintView;

    /**
     * The subclass passes the views in the order edit, confirm, hint. Confirm and hint are both
     * TextView, so swapping them still compiles but attaches each widget to the other's field.
     */
    protected FragmentConfigJsBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText configEdit, TextView confirmButton, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configEdit = configEdit;
        this.confirmButton = confirmButton;
        this.hintView = hintView;
    }

    public static FragmentConfigJsBridgeBinding bind(@NonNull View view) {
        // Delegates to the component overload; view must be the root of a
        // fragment_config_js_bridge layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfigJsBridgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConfigJsBridgeBinding) bind(component, view, R.layout.fragment_config_js_bridge);
    }

    @NonNull
    public static FragmentConfigJsBridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfigJsBridgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfigJsBridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentConfigJsBridgeBinding) inflateInternal(inflater, R.layout.fragment_config_js_bridge, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentConfigJsBridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters and, when attachToRoot is true, also becomes the
        // parent of the inflated layout.
        return (FragmentConfigJsBridgeBinding) inflateInternal(inflater, R.layout.fragment_config_js_bridge, root, attachToRoot, component);
    }
}
