/*
 * Declares the view handles and bindable author fields for the fragment_video_detail_recom layout,
 * and leaves the setters to a generated subclass that turns them into view updates. Static inflate
 * and bind factories go through ViewDataBinding, which picks the concrete subclass by layout id;
 * the result is cast to this type. Each factory without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class FragmentVideoDetailRecomBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView recyclerViewVideoDetail;
    @NonNull
    public final com.pritenor.video.common.widget.SubscribeView subscribeButton;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * Bindable fields are protected so the subclass can write them in its setters; the getters
     * below only read them back and return null until a setter has run.
     */
    @Bindable
    protected com.pritenor.video.author.VideoDetailAuthorVideoHolder.ClickListener mPresenter;
    @Bindable
    protected com.pritenor.video.common.data.entity.AuthorEntity mAuthorEntity;
    @Bindable
    protected com.pritenor.video.common.data.info.AuthorInfo mAuthorInfo;

    /**
     * The subclass passes the views it found in the inflated layout in this order, and
     * _localFieldCount tells ViewDataBinding how many observable slots to track.
     */
    protected FragmentVideoDetailRecomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View divider
        , android.widget.LinearLayout actionLayout
        , android.widget.ImageView coverImage
        , android.widget.ProgressBar loadingProgress
        , com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView recommendList
        , com.pritenor.video.common.widget.SubscribeView subscribeButton
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.actionLayout = actionLayout;
        this.coverImage = coverImage;
        this.loadingProgress = loadingProgress;
        // The recommendList argument is stored under the recyclerViewVideoDetail name, so callers
        // reach the list only through that field.
        this.recyclerViewVideoDetail = recommendList;
        this.subscribeButton = subscribeButton;
        this.titleView = titleView;
    }
    public abstract void setPresenter(@Nullable com.pritenor.video.author.VideoDetailAuthorVideoHolder.ClickListener Presenter);
    @Nullable
    public com.pritenor.video.author.VideoDetailAuthorVideoHolder.ClickListener getPresenter() {
        return mPresenter;
    }
    public abstract void setAuthorEntity(@Nullable com.pritenor.video.common.data.entity.AuthorEntity AuthorEntity);
    @Nullable
    public com.pritenor.video.common.data.entity.AuthorEntity getAuthorEntity() {
        return mAuthorEntity;
    }
    public abstract void setAuthorInfo(@Nullable com.pritenor.video.common.data.info.AuthorInfo AuthorInfo);
    @Nullable
    public com.pritenor.video.common.data.info.AuthorInfo getAuthorInfo() {
        return mAuthorInfo;
    }
    @NonNull
    public static FragmentVideoDetailRecomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoDetailRecomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoDetailRecomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_detail_recom, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoDetailRecomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is passed, so the returned root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoDetailRecomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVideoDetailRecomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_detail_recom, null, false, component);
    }
    /**
     * The view must already be inflated from this layout; bind looks up the binding class by the
     * layout id, and the result is cast to this type.
     */
    public static FragmentVideoDetailRecomBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoDetailRecomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentVideoDetailRecomBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video_detail_recom);
    }
}
