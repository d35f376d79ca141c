/*
 * Exposes the three views of the search_memorial_item layout as public final fields and holds two
 * bindable variables. The concrete subclass assigns the variables through the abstract setters,
 * and the getters read the protected fields directly, so they reflect whatever the subclass
 * stored. Inflating and binding go through ViewDataBinding with the search_memorial_item layout
 * id. The forms without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.common.data.entity.MemorialEntity;

/**
 * Base binding for search_memorial_item: an image and two text views, with a click listener and a
 * MemorialEntity as bindable variables.
 */
public abstract class SearchMemorialItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected MemorialEntity memorialEntity;
    @NonNull
    public final TextView memorialCount;
    @NonNull
    public final TextView searchMemoralTitle;

    /**
     * Views are passed in the order image, memorialCount, searchMemoralTitle.
     */
    protected SearchMemorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView memorialCount
        , TextView searchMemoralTitle
    ) {
        // The parent records the component, root and local field count before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.memorialCount = memorialCount;
        this.searchMemoralTitle = searchMemoralTitle;
    }
    /**
     * The getter returns null until a subclass setter has stored a listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    /**
     * The subclass decides whether storing an entity schedules a rebind; getMemorialEntity only
     * reads the field.
     */
    public abstract void setMemorialEntity(@Nullable MemorialEntity memorialEntity);
    @Nullable
    public MemorialEntity getMemorialEntity() {
        return memorialEntity;
    }

    @NonNull
    public static SearchMemorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is handed to the inflater unchanged, together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchMemorialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SearchMemorialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchMemorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding the library creates for search_memorial_item is a
        // subclass of this type.
        return (SearchMemorialItemBinding)ViewDataBinding.inflateInternal(inflater, com.pritenor.video.R.layout.search_memorial_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchMemorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view.
        return (SearchMemorialItemBinding)ViewDataBinding.inflateInternal(inflater, com.pritenor.video.R.layout.search_memorial_item, null, false, bindingComponent);
    }
    @Deprecated
    public static SearchMemorialItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view instead of inflating one, looking it up against the
        // search_memorial_item layout id.
        return (SearchMemorialItemBinding)bind(bindingComponent, view, com.pritenor.video.R.layout.search_memorial_item);
    }
}
