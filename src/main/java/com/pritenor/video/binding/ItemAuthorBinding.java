/*
 * Gives typed access to the item_author layout: an avatar image, name and description texts, a
 * subscribe control and their container, plus one bindable AuthorInfo variable. The static
 * factories inflate the layout or bind an existing view through the data binding library and cast
 * the result to this type. The author is kept in mAuthor and returned unchanged by getAuthor.
 * setAuthor is abstract, so the binding the library creates for this layout decides how a new
 * author reaches the views.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.widget.SubscribeView;

public abstract class ItemAuthorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final SubscribeView subscribeView;

    /**
     * Stays null until a subclass stores an author, and getAuthor hands it back as is, so callers
     * must allow for null.
     */
    @Bindable
    protected AuthorInfo mAuthor;

    protected ItemAuthorBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView avatarView
            , TextView descView
            , ConstraintLayout container
            , TextView nameView
            , SubscribeView subscribeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.descView = descView;
        this.container = container;
        this.nameView = nameView;
        this.subscribeView = subscribeView;
    }

    @NonNull
    public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemAuthorBinding) inflateInternal(inflater, R.layout.item_author, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemAuthorBinding) inflateInternal(inflater, R.layout.item_author, null, false, component));
    }

    public static ItemAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_author, so no new view hierarchy is created.
        return (ItemAuthorBinding) bind(component, view, R.layout.item_author);
    }

    /**
     * Abstract, so the concrete binding supplies both the write and any rebind it triggers.
     */
    public abstract void setAuthor(@Nullable AuthorInfo author);

    @Nullable
    public AuthorInfo getAuthor() {
        return mAuthor;
    }
}
