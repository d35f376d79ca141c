/*
 * Abstract binding for the ready_to_play_next_notify layout. It has no view fields and no
 * variables, so it only provides the static ways to obtain a binding. The bind overloads attach to
 * an existing view and the inflate overloads create the views. Those without a component argument
 * pass DataBindingUtil's default component to the deprecated forms, which call ViewDataBinding and
 * cast the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class ReadyToPlayNextNotifyBinding extends ViewDataBinding {

    /**
     * Forwards the observed-field count unchanged, since this class adds no fields of its own.
     */
    protected ReadyToPlayNextNotifyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ReadyToPlayNextNotifyBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ReadyToPlayNextNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReadyToPlayNextNotifyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the view belongs to a layout bound by another
        // class.
        return (ReadyToPlayNextNotifyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ready_to_play_next_notify);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReadyToPlayNextNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ReadyToPlayNextNotifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ready_to_play_next_notify, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ReadyToPlayNextNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReadyToPlayNextNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and a false attach flag, the root is returned detached and has no
        // container layout parameters.
        return (ReadyToPlayNextNotifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ready_to_play_next_notify, null, false, bindingComponent);
    }
}
