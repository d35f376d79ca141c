/*
 * Abstract data-binding class for the fragment_history_memorial layout. It holds final references
 * to six views and three bindable values: a MemorialInfo and a left and a right click listener.
 * Callers get an instance from a static inflate method, which passes
 * R.layout.fragment_history_memorial to ViewDataBinding.inflateInternal, or from bind on a view
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads. Storing the three values and scheduling a
 * rebind is left to a subclass through the abstract setters, and the getters return the protected
 * fields.
 */
package com.pritenor.video.binding;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class FragmentHistoryMemorialBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView memorialTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView memorialDate;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.view.View emptyView;

    @androidx.annotation.NonNull
    public final com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final android.view.View footer;

    /**
     * The field is protected and not final because the subclass's setMemorialInfo writes it. It
     * stays null until a value is set.
     */
    @androidx.databinding.Bindable
    protected com.pritenor.video.common.data.info.MemorialInfo memorialInfo;

    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener leftClickListener;

    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener rightClickListener;

    /**
     * Receives views that a subclass has already located in the layout, in parameter order.
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected FragmentHistoryMemorialBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView memorialTitle, android.widget.TextView memorialDate, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View emptyView, com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout refreshLayout, android.view.View footer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memorialTitle = memorialTitle;
        this.memorialDate = memorialDate;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.footer = footer;
    }

    /**
     * The method is abstract, so the subclass decides how the listener is stored and whether
     * setting it triggers a rebind.
     */
    public abstract void setLeftClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener LeftClickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getLeftClickListener() {
        // Returns the last stored listener, or null if none was set or null was passed.
        return leftClickListener;
    }

    public abstract void setMemorialInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.MemorialInfo MemorialInfo);
    @androidx.annotation.Nullable
    public com.pritenor.video.common.data.info.MemorialInfo getMemorialInfo() {
        return memorialInfo;
    }

    public abstract void setRightClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener RightClickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }

    @androidx.annotation.NonNull
    public static FragmentHistoryMemorialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentHistoryMemorialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If attachToRoot is true, LayoutInflater adds the new view to root. If root is null there
        // is nothing to attach to and the flag has no effect.
        return ViewDataBinding.<FragmentHistoryMemorialBinding>inflateInternal(inflater, R.layout.fragment_history_memorial, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentHistoryMemorialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentHistoryMemorialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<FragmentHistoryMemorialBinding>inflateInternal(inflater, R.layout.fragment_history_memorial, null, false, component);
    }

    public static FragmentHistoryMemorialBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static FragmentHistoryMemorialBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from fragment_history_memorial, which is the
        // layout id passed for the lookup.
        return (FragmentHistoryMemorialBinding)bind(component, view, R.layout.fragment_history_memorial);
    }
}
