/*
 * Exposes the title text and divider line of the item_no_sub_title layout. It supplies inflate and
 * bind factories that build the binding through ViewDataBinding and cast it to this type. The two
 * view references are set once by the constructor and never reassigned.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class ItemNoSubTitleBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View noSubDivideLine;
    @androidx.annotation.NonNull
    public final TextView noSubTitle;

    /**
     * Receives the two views already resolved and cast by the subclass. localFieldCount goes to
     * the base class to size its table of observed fields.
     */
    protected ItemNoSubTitleBinding(Object bindingComponent, View root, int localFieldCount
        , View noSubDivideLine
        , TextView noSubTitle
) {
        super(bindingComponent, root, localFieldCount);
        this.noSubDivideLine = noSubDivideLine;
        this.noSubTitle = noSubTitle;
    }
    /**
     * Uses the default component. attachToRoot decides whether the item is added to root
     * immediately or only given root's layout parameters.
     */
    @androidx.annotation.NonNull
    public static ItemNoSubTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemNoSubTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ItemNoSubTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_sub_title, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent view, so the root carries no parent layout parameters.
     */
    @androidx.annotation.NonNull
    public static ItemNoSubTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemNoSubTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ItemNoSubTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_sub_title, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_no_sub_title instead of inflating a new one.
     */
    public static ItemNoSubTitleBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoSubTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ItemNoSubTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_no_sub_title);
    }
}
