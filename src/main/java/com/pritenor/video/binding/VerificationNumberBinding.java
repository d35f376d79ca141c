/*
 * Abstract binding type for the view_verification_number layout. It exposes a number text view and
 * a placeholder view, and has no bindable variables. Subclasses such as
 * VerificationNumberBindingImpl pass both views in. The static inflate and bind overloads route to
 * ViewDataBinding with this layout id, using the default component when none is given.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class VerificationNumberBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView number;
    /**
     * Typed as a plain View, so only generic view properties are reachable through this field.
     */
    @androidx.annotation.NonNull
    public final View placeholder;

    protected VerificationNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView number
        , View placeholder
        ) {
        // The local field count is chosen by the subclass; VerificationNumberBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.number = number;
        this.placeholder = placeholder;
    }

    @androidx.annotation.NonNull
    public static VerificationNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VerificationNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VerificationNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // The cast relies on this layout id producing an instance of this type.
        return (VerificationNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_verification_number, null, false, _bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VerificationNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        return (VerificationNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_verification_number, root, attachToRoot, _bindingComponent);
    }

    public static VerificationNumberBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerificationNumberBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object _bindingComponent) {
        return (VerificationNumberBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.view_verification_number);
    }

}
