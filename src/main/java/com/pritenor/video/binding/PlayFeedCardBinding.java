/*
 * Abstract binding type for the item_list_small_video_card_feed_play layout, a card with a cover
 * image, title, icon and a nested binding for extra video info. It carries three bindable inputs:
 * a click listener, the video and its list position. A concrete subclass implements the setters
 * for these inputs. The static inflate and bind overloads route to ViewDataBinding with this
 * layout id and, when none is given, the default binding component.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.comment.adapter.FeedCardClickListener;
import com.pritenor.video.common.data.info.VideoInfo;

public abstract class PlayFeedCardBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View headerView;
    @androidx.databinding.Bindable
    protected FeedCardClickListener mViewModel;
    @androidx.databinding.Bindable
    protected VideoInfo mVideoInfo;
    @androidx.databinding.Bindable
    protected Integer mPosition;
    @androidx.annotation.NonNull
    public final ItemPlaylistCardVideoInfoBinding extraInfo;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageCover;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final View bottomView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ImageView iconImage;

    protected PlayFeedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView
        , ItemPlaylistCardVideoInfoBinding extraInfo
        , FrameLayout frameContainer
        , ImageView imageCover
        , ConstraintLayout rootLayout
        , View bottomView
        , TextView titleText
        , ImageView iconImage
        ) {
        // The local field count comes from the subclass and sizes the slots used for observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.extraInfo = extraInfo;
        // Must follow the assignment above, since it passes the field. It ties extraInfo's
        // rebinds to this binding.
        setContainedBinding(this.extraInfo);
        this.frameContainer = frameContainer;
        this.imageCover = imageCover;
        this.rootLayout = rootLayout;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
    /**
     * The getters below return the protected fields, so each abstract setter has to store into its
     * matching field for the getters to see the value.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable FeedCardClickListener viewmodel);
    @androidx.annotation.Nullable
    public FeedCardClickListener getViewModel() {
        return mViewModel;
    }
    public abstract void setVideoInfo(@androidx.annotation.Nullable VideoInfo videoinfo);
    @androidx.annotation.Nullable
    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }
    public abstract void setPosition(@androidx.annotation.Nullable Integer position);
    @androidx.annotation.Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @androidx.annotation.NonNull
    public static PlayFeedCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PlayFeedCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the overload below that passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlayFeedCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // The layout id selects the binding class, and the cast expects it to be this type.
        return (PlayFeedCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_small_video_card_feed_play, null, false, _bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlayFeedCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        return (PlayFeedCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_small_video_card_feed_play, root, attachToRoot, _bindingComponent);
    }

    public static PlayFeedCardBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that is already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayFeedCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object _bindingComponent) {
        return (PlayFeedCardBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_list_small_video_card_feed_play);
    }

}
