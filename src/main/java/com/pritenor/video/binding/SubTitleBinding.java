/*
 * Abstract binding for the item_sub_title layout. It holds the author collection, the more image
 * and the subtitle text, plus one bindable page entity whose setter a subclass must implement. The
 * static inflate and bind methods create or attach an instance. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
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

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.SubPageMapEntity;
import com.pritenor.video.common.widget.AuthorCollectionView;

public abstract class SubTitleBinding extends ViewDataBinding {

    @NonNull
    public final AuthorCollectionView authorCollection;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final TextView subTitle;

    /**
     * Protected so the subclass setter can assign it. getSubPage returns it as stored, or null
     * until set.
     */
    @Bindable
    protected SubPageMapEntity subPage;

    /**
     * Fields are filled by argument position, so subclasses must pass collection, image and text
     * in that order.
     */
    protected SubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AuthorCollectionView authorCollection, ImageView moreImage, TextView subTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorCollection = authorCollection;
        this.moreImage = moreImage;
        this.subTitle = subTitle;
    }

    /**
     * The subclass decides how storing the page marks views dirty and triggers a rebind.
     */
    public abstract void setSubPage(@Nullable SubPageMapEntity subPage);

    @Nullable
    public SubPageMapEntity getSubPage() {
        return subPage;
    }

    @NonNull
    public static SubTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubTitleBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_sub_title rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot only matters when root is non-null. inflateInternal returns the binding for
        // the inflated item_sub_title.
        return ViewDataBinding.<SubTitleBinding>inflateInternal(inflater, R.layout.item_sub_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SubTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SubTitleBinding>inflateInternal(inflater, R.layout.item_sub_title, null, false, component);
    }

    @Deprecated
    public static SubTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding resolve the binding for this view. The cast expects
        // that id to yield this class.
        return (SubTitleBinding)bind(component, view, R.layout.item_sub_title);
    }
}
