package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.widget.SubscribeView;

/**
 * Holds every view of the author detail screen plus three bindable variables: the author info and
 * the follow and share listeners. All three may be null.
 */
public abstract class LayoutAuthorDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final SubscribeView subscribeButton;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView followersView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ViewPager authorDetailPager;
    @NonNull
    public final SubscribeView subscribeFloat;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView worksCountView;
    @NonNull
    public final TextView fansCountView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected AuthorInfo authorInfo;
    @Bindable
    protected View.OnClickListener followListener;
    @Bindable
    protected View.OnClickListener shareListener;

    /**
     * Argument order must match the order the subclass passes its mapped views. The followerView
     * parameter is stored in followersView, so renaming one does not rename the other.
     */
    protected LayoutAuthorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout appBar, ImageView avatar, SubscribeView subscribeButton,
                                        CollapsingToolbarLayout collapsingToolbar, ConstraintLayout headerLayout,
                                        View divider, TextView titleView, ConstraintLayout infoLayout,
                                        TextView followerView, TextView descriptionView,
                                        ViewPager authorDetailPager, SubscribeView subscribeFloat,
                                        ConstraintLayout contentLayout, TabLayout tabLayout,
                                        TextView worksCountView, TextView fansCountView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avatar = avatar;
        this.subscribeButton = subscribeButton;
        this.collapsingToolbar = collapsingToolbar;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.infoLayout = infoLayout;
        this.followersView = followerView;
        this.descriptionView = descriptionView;
        this.authorDetailPager = authorDetailPager;
        this.subscribeFloat = subscribeFloat;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.worksCountView = worksCountView;
        this.fansCountView = fansCountView;
        this.toolbar = toolbar;
    }

    @Nullable
    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    /**
     * Abstract, so the subclass decides which views react to a new author info and when they are
     * refreshed.
     */
    public abstract void setAuthorInfo(@Nullable AuthorInfo authorInfo);

    @Nullable
    public View.OnClickListener getFollowListener() {
        return followListener;
    }

    /**
     * The listener may be null; the subclass decides what a null listener means for the click
     * targets.
     */
    public abstract void setFollowListener(@Nullable View.OnClickListener followListener);

    @Nullable
    public View.OnClickListener getShareListener() {
        return shareListener;
    }

    public abstract void setShareListener(@Nullable View.OnClickListener shareListener);

    @NonNull
    public static LayoutAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the inflated root is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because layout_author_detail is the layout this class binds.
        // Passing any other layout id would throw ClassCastException here.
        return (LayoutAuthorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_author_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAuthorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container itself.
        return (LayoutAuthorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_author_detail, null, false, bindingComponent);
    }

    public static LayoutAuthorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAuthorDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a tree inflated from layout_author_detail, or the cast
        // fails.
        return (LayoutAuthorDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_author_detail);
    }
}
