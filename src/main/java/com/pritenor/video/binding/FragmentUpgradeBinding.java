/*
 * Abstract data-binding class for the fragment_upgrade layout. It exposes nine final view
 * references, among them a ViewAnimator, a ProgressBar, a ScrollView and six TextViews, and
 * declares no bindable variables. The protected constructor only stores views that a subclass has
 * located. The static inflate and bind overloads create an instance for R.layout.fragment_upgrade,
 * and those without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.pritenor.video.binding;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class FragmentUpgradeBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ViewAnimator upgradeAnimator;

    @androidx.annotation.NonNull
    public final android.widget.TextView upgradeDescription;

    @androidx.annotation.NonNull
    public final android.widget.TextView upgradeNow;

    @androidx.annotation.NonNull
    public final android.widget.TextView upgradePercent;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar upgradeProgress;

    @androidx.annotation.NonNull
    public final android.widget.TextView upgradeRefuse;

    @androidx.annotation.NonNull
    public final android.widget.ScrollView upgradeScroll;

    @androidx.annotation.NonNull
    public final android.widget.TextView upgradeTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView upgradeUpdate;


    /**
     * The nine views must arrive in parameter order, because each one is assigned straight to the
     * field of the same name.
     */
    protected FragmentUpgradeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ViewAnimator upgradeAnimator, android.widget.TextView upgradeDescription, android.widget.TextView upgradeNow, android.widget.TextView upgradePercent, android.widget.ProgressBar upgradeProgress, android.widget.TextView upgradeRefuse, android.widget.ScrollView upgradeScroll, android.widget.TextView upgradeTitle, android.widget.TextView upgradeUpdate
        ) {
        // _localFieldCount goes to ViewDataBinding unchanged, since this class observes no fields
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeAnimator = upgradeAnimator;
        this.upgradeDescription = upgradeDescription;
        this.upgradeNow = upgradeNow;
        this.upgradePercent = upgradePercent;
        this.upgradeProgress = upgradeProgress;
        this.upgradeRefuse = upgradeRefuse;
        this.upgradeScroll = upgradeScroll;
        this.upgradeTitle = upgradeTitle;
        this.upgradeUpdate = upgradeUpdate;
    }

    @androidx.annotation.NonNull
    public static FragmentUpgradeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload with the default component, so both entry points inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentUpgradeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If root is null, LayoutInflater cannot attach the view, whatever attachToRoot says.
        return ViewDataBinding.<FragmentUpgradeBinding>inflateInternal(inflater, R.layout.fragment_upgrade, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentUpgradeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentUpgradeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached and with no parent, so the caller must add getRoot() to a hierarchy
        // itself.
        return ViewDataBinding.<FragmentUpgradeBinding>inflateInternal(inflater, R.layout.fragment_upgrade, null, false, component);
    }

    public static FragmentUpgradeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static FragmentUpgradeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from fragment_upgrade, which is the layout id
        // passed for the lookup.
        return (FragmentUpgradeBinding)bind(component, view, R.layout.fragment_upgrade);
    }
}
