/*
 * Gives typed access to the two EllipsizeTextView rows of the view_comment_reply_item layout
 * through an abstract data-binding class with no bindable values. Its bind and inflate overloads
 * all end in ViewDataBinding.bind or inflateInternal with that layout id, and use
 * DataBindingUtil's default component when none is given.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.ellipsize.EllipsizeTextView;
import com.pritenor.video.R;

public abstract class CommentReplyItemBinding extends ViewDataBinding {

    @NonNull
    public final EllipsizeTextView firstComment;
    @NonNull
    public final EllipsizeTextView secondComment;


    /**
     * Both text views arrive already resolved and are kept in final fields; localFieldCount is
     * passed to ViewDataBinding unchanged.
     */
    protected CommentReplyItemBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      EllipsizeTextView firstComment,
                                      EllipsizeTextView secondComment
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstComment = firstComment;
        this.secondComment = secondComment;
    }

    public static CommentReplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view's binding is of this class.
        return (CommentReplyItemBinding) ViewDataBinding.bind(component, view, R.layout.view_comment_reply_item);
    }

    @Deprecated
    @NonNull
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_comment_reply_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view that the caller must
        // add to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_comment_reply_item, null, false, component);
    }
}
