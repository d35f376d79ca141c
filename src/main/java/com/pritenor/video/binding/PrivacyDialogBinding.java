/*
 * Abstract binding for the privacy dialog layout. It holds five views, has no bound variables, and
 * offers static inflate and bind methods for R.layout.dialog_privacy. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly. Those call ViewDataBinding.inflateInternal or bind.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class PrivacyDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView contentView;

    /**
     * Fields are filled by argument position, so a subclass must pass title, cancel, divider,
     * confirm and content in that order.
     */
    protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, TextView cancelView, View dividerView, TextView confirmView,
        TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cancelView = cancelView;
        this.dividerView = dividerView;
        this.confirmView = confirmView;
        this.contentView = contentView;
    }

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is null when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the dialog root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PrivacyDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_privacy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot only has an effect when root is non-null.
        return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
    }

    @Deprecated
    public static PrivacyDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding resolve the binding for this view. The cast expects
        // that id to yield this class.
        return (PrivacyDialogBinding)bind(component, view, R.layout.dialog_privacy);
    }
}
