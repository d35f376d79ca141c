/*
 * Abstract binding for the settings fragment layout. It holds direct references to the layout's
 * rows, switches, texts, icon and title bar, and a bindable view model that a concrete subclass
 * applies through setViewModel. Every bind and inflate overload ends in a ViewDataBinding call
 * with R.layout.fragment_setting and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.SwitchButton;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;
import com.pritenor.video.mine.viewmodel.DefaultLocalVideoViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout layoutFirst;
    @androidx.annotation.NonNull
    public final SwitchButton switchFirst;
    @androidx.annotation.NonNull
    public final LinearLayout layoutSecond;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutThird;
    @androidx.annotation.NonNull
    public final TextView textThird;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutFourth;
    @androidx.annotation.NonNull
    public final ImageView iconFourth;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutFifth;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutSixth;
    @androidx.annotation.NonNull
    public final TextView textSixth;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutSeventh;
    @androidx.annotation.NonNull
    public final SwitchButton switchSeventh;
    @androidx.annotation.NonNull
    public final SimpleTitleBar simpleTitleBar;
    /**
     * Returned as it stands by getViewModel, and null until something assigns it.
     */
    @androidx.databinding.Bindable
    protected DefaultLocalVideoViewModel mViewModel;

    protected FragmentSettingBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout layoutFirst
        , SwitchButton switchFirst
        , LinearLayout layoutSecond
        , RelativeLayout layoutThird
        , TextView textThird
        , RelativeLayout layoutFourth
        , ImageView iconFourth
        , RelativeLayout layoutFifth
        , RelativeLayout layoutSixth
        , TextView textSixth
        , RelativeLayout layoutSeventh
        , SwitchButton switchSeventh
        , SimpleTitleBar simpleTitleBar
    ) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.layoutFirst = layoutFirst;
        this.switchFirst = switchFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.textThird = textThird;
        this.layoutFourth = layoutFourth;
        this.iconFourth = iconFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.textSixth = textSixth;
        this.layoutSeventh = layoutSeventh;
        this.switchSeventh = switchSeventh;
        this.simpleTitleBar = simpleTitleBar;
    }

    /**
     * Binds an already inflated view of the fragment_setting layout using the default component
     * instead of inflating new views.
     */
    public static FragmentSettingBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public DefaultLocalVideoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable DefaultLocalVideoViewModel viewModel);

    @Deprecated
    public static FragmentSettingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast is only checked at run time. A view whose layout maps to a different binding
        // class makes it throw ClassCastException.
        return (FragmentSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_setting);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes the caller's parent and attach flag straight through, so the result matches
        // LayoutInflater.inflate called with the same arguments.
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root carries no container
        // layout parameters until it is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The fixed null parent and false attach flag are what the one-argument inflate relies on.
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, bindingComponent);
    }
}
