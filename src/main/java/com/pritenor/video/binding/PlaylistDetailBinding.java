/*
 * Abstract data-binding class for the fragment_playlist_detail layout, which holds an app bar with
 * a toolbar, tabs and a view pager, plus two included layouts that are exposed as their own
 * bindings. The constructor stores the views and registers sectionBinding and headerBinding as
 * contained bindings, so they are rebound along with this one. A single bindable click listener is
 * read through getClickListener, and writing it is left to a concrete subclass through an abstract
 * setter. The bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal with
 * the fragment_playlist_detail id, and fall back to DataBindingUtil's default component.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pritenor.ui.widget.tab.TabLayout2;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.ViewPagerDealMultiTouch;

public abstract class PlaylistDetailBinding extends ViewDataBinding {

    /**
     * Returned as is by getClickListener, so it reads null until something assigns it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final AppBarLayout appBar;
    /**
     * The included layouts are held as full bindings rather than plain views, which gives callers
     * their own typed view fields.
     */
    @NonNull
    public final CommentBottomBinding sectionBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CollectionFeedPlayHeaderBinding headerBinding;
    @NonNull
    public final TabLayout2 tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ViewPagerDealMultiTouch viewPager;


    protected PlaylistDetailBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    AppBarLayout appBar,
                                    CommentBottomBinding sectionBinding,
                                    TextView titleText,
                                    CollectionFeedPlayHeaderBinding headerBinding,
                                    TabLayout2 tabLayout,
                                    View divider,
                                    ConstraintLayout contentLayout,
                                    Toolbar toolbar,
                                    View shadowView,
                                    ViewPagerDealMultiTouch viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.sectionBinding = sectionBinding;
        // Each included binding is linked right after its field is set, so rebind requests from
        // this container also reach both included layouts.
        setContainedBinding(this.sectionBinding);
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.shadowView = shadowView;
        this.viewPager = viewPager;
    }

    public static PlaylistDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaylistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accessors
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Deprecated
    public static PlaylistDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // No explicit cast is written because the generic return type of ViewDataBinding.bind is
        // inferred from this method's declared result.
        return ViewDataBinding.bind(component, view, R.layout.fragment_playlist_detail);
    }

    @Deprecated
    @NonNull
    public static PlaylistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true the inflated fragment root is added
        // to root, when false root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playlist_detail, root, attachToRoot, component);
    }

    @NonNull
    public static PlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the fragment root gets no container layout
        // parameters until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaylistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playlist_detail, null, false, component);
    }
}
