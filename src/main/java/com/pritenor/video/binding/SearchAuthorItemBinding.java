/*
 * Declares the author search result row. It holds typed references to the avatar, name,
 * description, counts and subscribe control, plus three bindable inputs: a click listener, an
 * AuthorEntity and an AuthorInfo. Callers set the inputs through the abstract setters, which the
 * subclass implements. The getters return whatever was last stored. Static factories inflate or
 * wrap R.layout.search_author_item through ViewDataBinding.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.widget.SubscribeView;

public abstract class SearchAuthorItemBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected AuthorEntity mAuthorEntity;
    /**
     * The implementation reads all displayed row data from this object. A null value leaves texts
     * empty and counts at zero.
     */
    @Bindable
    protected AuthorInfo mAuthorInfo;
    @androidx.annotation.NonNull
    public final TextView authorDesc;
    @androidx.annotation.NonNull
    public final TextView subCountText;
    @androidx.annotation.NonNull
    public final ImageView avatarImage;
    @androidx.annotation.NonNull
    public final TextView searchAuthorName;
    @androidx.annotation.NonNull
    public final TextView videoCountText;
    @androidx.annotation.NonNull
    public final SubscribeView subscribeView;

    /**
     * The six views arrive already cast by the subclass. localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected SearchAuthorItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView authorDesc
        , TextView subCountText
        , ImageView avatarImage
        , TextView searchAuthorName
        , TextView videoCountText
        , SubscribeView subscribeView
) {
        super(bindingComponent, root, localFieldCount);
        this.authorDesc = authorDesc;
        this.subCountText = subCountText;
        this.avatarImage = avatarImage;
        this.searchAuthorName = searchAuthorName;
        this.videoCountText = videoCountText;
        this.subscribeView = subscribeView;
    }
    /**
     * Returns the last value stored in mAuthorEntity, or null if none was set.
     */
    @androidx.annotation.Nullable
    public AuthorEntity getAuthorEntity() {
        return mAuthorEntity;
    }
    @androidx.annotation.Nullable
    public AuthorInfo getAuthorInfo() {
        return mAuthorInfo;
    }
    @androidx.annotation.Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Implemented by the subclass, which decides what state change each setter triggers.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

    public abstract void setAuthorEntity(@androidx.annotation.Nullable AuthorEntity authorEntity);

    public abstract void setAuthorInfo(@androidx.annotation.Nullable AuthorInfo authorInfo);

    /**
     * Default-component overload. attachToRoot chooses between adding the row to root now or only
     * taking root's layout parameters.
     */
    @androidx.annotation.NonNull
    public static SearchAuthorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SearchAuthorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (SearchAuthorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_author_item, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static SearchAuthorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SearchAuthorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (SearchAuthorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_author_item, null, false, component);
    }
    /**
     * Binds an already inflated search_author_item root instead of inflating a new one.
     */
    public static SearchAuthorItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchAuthorItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (SearchAuthorItemBinding) ViewDataBinding.bind(component, view, R.layout.search_author_item);
    }
}
