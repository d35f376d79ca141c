/*
 * Declares typed references for the fragment_config layout: three check boxes, twelve text views,
 * a title bar and several containers. It also provides the static factories that produce a binding
 * of that layout. Each factory either inflates the layout or wraps an already inflated root
 * through ViewDataBinding, then casts the result to this type. The class is abstract, so a
 * subclass supplies the concrete wiring. Fields are final and set once in the constructor, so
 * callers read them straight off the binding after creation.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;

public abstract class FragmentConfigBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkBoxOne;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkBoxTwo;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout;
    @androidx.annotation.NonNull
    public final SimpleTitleBar titleBar;
    @androidx.annotation.NonNull
    public final LinearLayout layoutTop;
    @androidx.annotation.NonNull
    public final LinearLayout layoutBottom;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkBoxThree;
    @androidx.annotation.NonNull
    public final TextView textOne;
    @androidx.annotation.NonNull
    public final TextView textTwo;
    @androidx.annotation.NonNull
    public final TextView textThree;
    @androidx.annotation.NonNull
    public final TextView textFour;
    @androidx.annotation.NonNull
    public final TextView textFive;
    @androidx.annotation.NonNull
    public final TextView textSix;
    @androidx.annotation.NonNull
    public final TextView textSeven;
    @androidx.annotation.NonNull
    public final TextView textEight;
    @androidx.annotation.NonNull
    public final TextView textNine;
    @androidx.annotation.NonNull
    public final TextView textTen;
    @androidx.annotation.NonNull
    public final TextView textEleven;
    @androidx.annotation.NonNull
    public final TextView textTwelve;

    /**
     * localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The view
     * arguments arrive already cast by the subclass, in the order listed here, and each is stored
     * as given.
     */
    protected FragmentConfigBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatCheckBox checkBoxOne
        , AppCompatCheckBox checkBoxTwo
        , RelativeLayout relativeLayout
        , SimpleTitleBar titleBar
        , LinearLayout layoutTop
        , LinearLayout layoutBottom
        , AppCompatCheckBox checkBoxThree
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , TextView textSix
        , TextView textSeven
        , TextView textEight
        , TextView textNine
        , TextView textTen
        , TextView textEleven
        , TextView textTwelve
) {
        super(bindingComponent, root, localFieldCount);
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.relativeLayout = relativeLayout;
        this.titleBar = titleBar;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.checkBoxThree = checkBoxThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
    }
    /**
     * Inflates with the default binding component. When attachToRoot is true the new layout is
     * added to root; otherwise root only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static FragmentConfigBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_config through ViewDataBinding.inflateInternal and casts the
     * result to this type. The component argument is passed through unchanged.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentConfigBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FragmentConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_config, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root gets no layout parameters from a container until
     * something attaches it.
     */
    @androidx.annotation.NonNull
    public static FragmentConfigBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to the four-argument overload with root null and attachToRoot false.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentConfigBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FragmentConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_config, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_config, using the default component, instead of
     * inflating a new tree.
     */
    public static FragmentConfigBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_config layout. ViewDataBinding.bind receives that
     * layout id so it can build the matching binding for it.
     */
    @Deprecated
    public static FragmentConfigBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FragmentConfigBinding) ViewDataBinding.bind(component, view, R.layout.fragment_config);
    }
}
