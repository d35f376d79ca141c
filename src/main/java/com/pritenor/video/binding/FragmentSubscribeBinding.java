/*
 * Declares the typed binding for the fragment_subscribe layout. It has six view fields for the
 * subscribe screen and three bindable variables: a refresh click listener, a
 * SubscribedAuthorViewModel and a subscribe click listener. Getters read the protected fields
 * directly, while the setters are abstract so that FragmentSubscribeBindingImpl can mark dirty
 * flags and request a rebind when a variable changes. All static bind and inflate overloads
 * resolve to ViewDataBinding.bind or inflateInternal with the fragment_subscribe layout id, use
 * the default component when none is passed, and cast the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.error.DefaultErrorView;
import com.pritenor.video.home.viewmodel.SubscribedAuthorViewModel;

public abstract class FragmentSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subscribedCountView;
    @NonNull
    public final TextView subscribeButton;
    @NonNull
    public final DefaultErrorView errorView;
    @NonNull
    public final KRefreshLayout refreshLayout;
    @NonNull
    public final View detailView;
    /**
     * These variables are written through the subclass setters. Assigning a field directly
     * requests no rebind, so the views would keep showing the old values.
     */
    @Bindable
    protected View.OnClickListener refreshListener;
    @Bindable
    protected SubscribedAuthorViewModel viewModel;
    @Bindable
    protected View.OnClickListener subscribeListener;

    /**
     * Views arrive in the order the implementation reads them from its bindings array.
     * subscribedCountView and subscribeButton are both TextView, so swapping them compiles but
     * mixes up the fields.
     */
    protected FragmentSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView subscribedCountView, TextView subscribeButton, DefaultErrorView errorView, KRefreshLayout refreshLayout, View detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.subscribedCountView = subscribedCountView;
        this.subscribeButton = subscribeButton;
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.detailView = detailView;
    }

    public static FragmentSubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_subscribe layout.
        return (FragmentSubscribeBinding) bind(component, view, R.layout.fragment_subscribe);
    }

    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds getRoot() to its own
        // container.
        return (FragmentSubscribeBinding) inflateInternal(inflater, R.layout.fragment_subscribe, null, false, component);
    }

    @Nullable
    public View.OnClickListener getRefreshListener() {
        return refreshListener;
    }

    /**
     * Abstract, so the implementation decides whether a new listener triggers a rebind.
     */
    public abstract void setRefreshListener(@Nullable View.OnClickListener refreshListener);

    @Nullable
    public SubscribedAuthorViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSubscribeBinding) inflateInternal(inflater, R.layout.fragment_subscribe, root, attachToRoot, component);
    }

    /**
     * In FragmentSubscribeBindingImpl, a new view model makes the next pass re-read both the
     * author list and the subscribe count.
     */
    public abstract void setViewModel(@Nullable SubscribedAuthorViewModel subscribedAuthorViewModel);

    public abstract void setSubscribeListener(@Nullable View.OnClickListener subscribeListener);

    @Nullable
    public View.OnClickListener getSubscribeListener() {
        return subscribeListener;
    }
}
