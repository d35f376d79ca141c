/*
 * Describes the views and bindable values of the item_collection_feed_play_header layout as an
 * abstract data-binding class. The constructor receives views that are already resolved and keeps
 * them in final fields, so callers reach each view directly instead of looking it up. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * that layout id. The overloads that take no component fill in DataBindingUtil's default one. The
 * four bindable values are read through plain getters, while writing them is left to a concrete
 * subclass through the abstract setters.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.comment.adapter.PlaylistHeaderDelegate;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.data.info.CollectionHeaderInfo;
import com.pritenor.video.common.widget.SubscribeView2;

public abstract class CollectionFeedPlayHeaderBinding extends ViewDataBinding {

    @Bindable
    protected MemorialEntity mMemorial;
    @Bindable
    protected CollectionHeaderInfo mCollectionHeader;
    @Bindable
    protected AuthorInfo mAuthor;
    @Bindable
    protected PlaylistHeaderDelegate.ClickListener mItemInfo;

    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SubscribeView2 subscribeView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tvPlayCount;
    @NonNull
    public final View divider;


    /**
     * localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields the
     * binding can track; the views are stored in argument order, with countText kept as
     * tvPlayCount.
     */
    protected CollectionFeedPlayHeaderBinding(Object bindingComponent,
                                              View root,
                                              int localFieldCount,
                                              FrameLayout containerFrame,
                                              ConstraintLayout rootLayout,
                                              ImageView coverImage,
                                              ImageView iconImage,
                                              TextView titleText,
                                              SubscribeView2 subscribeView,
                                              TextView nameText,
                                              TextView descText,
                                              TextView timeText,
                                              TextView countText,
                                              View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerFrame = containerFrame;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subscribeView = subscribeView;
        this.nameText = nameText;
        this.descText = descText;
        this.timeText = timeText;
        this.tvPlayCount = countText;
        this.divider = divider;
    }

    /**
     * Binds a view that was already inflated from this layout, going through the two-argument bind
     * with the default component.
     */
    public static CollectionFeedPlayHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true the new view is added to root, when
     * false root only supplies layout parameters for it.
     */
    @NonNull
    public static CollectionFeedPlayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accessors
     */
    @Nullable
    public AuthorInfo getAuthor() {
        return mAuthor;
    }

    /**
     * The setters are abstract, so how storing a value marks views for rebinding is decided by the
     * concrete binding.
     */
    public abstract void setAuthor(@Nullable AuthorInfo author);

    @Nullable
    public MemorialEntity getMemorial() {
        return mMemorial;
    }

    public abstract void setMemorial(@Nullable MemorialEntity memorial);

    @Nullable
    public CollectionHeaderInfo getCollectionHeader() {
        return mCollectionHeader;
    }

    public abstract void setCollectionHeader(@Nullable CollectionHeaderInfo collectionHeader);

    @Nullable
    public PlaylistHeaderDelegate.ClickListener getItemInfo() {
        return mItemInfo;
    }

    public abstract void setItemInfo(@Nullable PlaylistHeaderDelegate.ClickListener itemInfo);

    @Deprecated
    public static CollectionFeedPlayHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view passed in has to
        // carry a binding of this class.
        return (CollectionFeedPlayHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_collection_feed_play_header);
    }

    @Deprecated
    @NonNull
    public static CollectionFeedPlayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_feed_play_header, root, attachToRoot, component);
    }

    @NonNull
    public static CollectionFeedPlayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the new root is detached and gets no
        // layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectionFeedPlayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_feed_play_header, null, false, component);
    }
}
