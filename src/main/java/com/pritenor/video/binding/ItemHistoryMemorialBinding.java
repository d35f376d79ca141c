/*
 * Typed binding for item_history_memorial that exposes its checkbox, count text and image views
 * and holds three bindable variables: entity, info and handler. The getters only read the
 * protected fields. Writes go through abstract setters, so a subclass decides whether a change
 * marks state dirty and schedules a rebind. All inflate and bind overloads resolve to
 * item_history_memorial, and the short forms add DataBindingUtil's default component.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.base.MemorialItemClickListener;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.MemorialInfo;

/**
 * Abstract; the behaviour of each variable lives in the subclass setters, for example
 * ItemHistoryMemorialBindingImpl.
 */
public abstract class ItemHistoryMemorialBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView count;
    @NonNull
    public final ImageView image;
    /**
     * All three variables start null and change only through the setters below.
     */
    @Bindable
    protected MemorialEntity entity;
    @Bindable
    protected MemorialInfo info;
    @Bindable
    protected MemorialItemClickListener handler;

    /**
     * The views arrive in checkbox, count, image order and are stored as given.
     */
    protected ItemHistoryMemorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CheckBox checkBox, TextView countView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkBox;
        this.count = countView;
        this.image = imageView;
    }

    @Nullable
    public MemorialEntity getEntity() {
        // Returns the value from the last setEntity call, or null before the first call.
        return entity;
    }

    /**
     * In ItemHistoryMemorialBindingImpl this also marks the entity bit dirty and requests a
     * rebind.
     */
    public abstract void setEntity(@Nullable MemorialEntity entity);

    @Nullable
    public MemorialItemClickListener getHandler() {
        return handler;
    }

    /**
     * In ItemHistoryMemorialBindingImpl this only stores the listener; it sets no dirty bit and
     * requests no rebind.
     */
    public abstract void setHandler(@Nullable MemorialItemClickListener handler);

    @Nullable
    public MemorialInfo getInfo() {
        return info;
    }

    /**
     * In ItemHistoryMemorialBindingImpl this marks the info bit dirty and requests a rebind.
     */
    public abstract void setInfo(@Nullable MemorialInfo info);

    @NonNull
    public static ItemHistoryMemorialBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMemorialBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping item_history_memorial to a subclass of this type.
        return (ItemHistoryMemorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_memorial, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHistoryMemorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMemorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the row comes back detached.
        return (ItemHistoryMemorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_memorial, null, false, bindingComponent);
    }

    public static ItemHistoryMemorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryMemorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from item_history_memorial.
        return (ItemHistoryMemorialBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_history_memorial);
    }
}
