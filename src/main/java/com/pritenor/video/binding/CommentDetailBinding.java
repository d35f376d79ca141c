/*
 * Abstract binding for the comment detail item layout. It holds eight views and three bindable
 * variables (a reply callback, a reply entity and reply info), and a subclass supplies the setters
 * that store them and trigger rebinding. The static inflate and bind methods create or attach an
 * instance for R.layout.item_comment_detail. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads that take one explicitly.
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
import com.pritenor.video.comment.callback.CommentReplyCallback;
import com.pritenor.video.common.data.entity.CommentReplyEntity;
import com.pritenor.video.common.data.info.CommentReplyInfo;
import com.pritenor.video.common.widget.CommentImageView;

public abstract class CommentDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View bottomDividerView;
    @NonNull
    public final CommentImageView commentImage;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView like;
    @NonNull
    public final TextView likeView;
    @NonNull
    public final TextView timeView;

    /**
     * The variables are protected so a subclass setter can assign them. The getters below return
     * whatever was stored, or null until a setter runs.
     */
    @Bindable
    protected CommentReplyCallback listener;
    @Bindable
    protected CommentReplyEntity commentReply;
    @Bindable
    protected CommentReplyInfo commentReplyInfo;

    /**
     * Fields are filled purely by argument position, so a subclass must pass its views in this
     * order. For example, the fifth view argument (nicknameView) is stored in commentText and the
     * sixth (contentView) in like.
     */
    protected CommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarView, View dividerView, View bottomDividerView, CommentImageView imageView,
        TextView nicknameView, TextView contentView, TextView likeView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.dividerView = dividerView;
        this.bottomDividerView = bottomDividerView;
        this.commentImage = imageView;
        this.commentText = nicknameView;
        this.like = contentView;
        this.likeView = likeView;
        this.timeView = timeView;
    }

    /**
     * Abstract, so each subclass decides how storing the listener marks views dirty and requests a
     * rebind.
     */
    public abstract void setListener(@Nullable CommentReplyCallback listener);

    @Nullable
    public CommentReplyCallback getListener() {
        return listener;
    }

    public abstract void setCommentReply(@Nullable CommentReplyEntity commentReply);

    @Nullable
    public CommentReplyEntity getCommentReply() {
        return commentReply;
    }

    public abstract void setCommentReplyInfo(@Nullable CommentReplyInfo commentReplyInfo);

    @Nullable
    public CommentReplyInfo getCommentReplyInfo() {
        return commentReplyInfo;
    }

    /**
     * Uses the default component installed through DataBindingUtil. This is null when none was
     * set.
     */
    @NonNull
    public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view already inflated from item_comment_detail, instead of inflating
     * a new one.
     */
    public static CommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates R.layout.item_comment_detail and returns its binding.
        // attachToRoot only has an effect when root is non-null.
        return ViewDataBinding.<CommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, null, false, component);
    }

    @Deprecated
    public static CommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this view through the layout id. The cast expects that id to
        // yield this class.
        return (CommentDetailBinding)bind(component, view, R.layout.item_comment_detail);
    }
}
