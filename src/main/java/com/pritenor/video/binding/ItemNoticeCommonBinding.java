/*
 * Declares the typed binding for the item_notice_common layout. It has ten view fields for one
 * notice row and two bindable variables: a NoticeEntity, and a NoticeItemClickListener kept in the
 * field named viewModel. Getters return those fields, and the setters are abstract so a subclass
 * can mark its flags and rebind. Each static bind and inflate overload routes to
 * ViewDataBinding.bind or inflateInternal with the item_notice_common layout id, using
 * DataBindingUtil's default component when none is given.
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
import com.pritenor.video.common.data.entity.NoticeEntity;
import com.pritenor.video.di.injector.NoticeItemClickListener;

public abstract class ItemNoticeCommonBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView noticeContent;
    @NonNull
    public final TextView noticeContentDelete;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView summaryView;
    /**
     * Both variables are read here through plain getters and written only through the abstract
     * setters, so assigning a field directly requests no rebind.
     */
    @Bindable
    protected NoticeItemClickListener viewModel;
    @Bindable
    protected NoticeEntity notice;

    /**
     * The second and third view arguments, named titleView and timeView, are stored as
     * noticeContent and noticeContentDelete. Views are matched by position, and six parameters are
     * TextView, so a reordering still compiles but puts widgets in the wrong fields.
     */
    protected ItemNoticeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView titleView, TextView timeView, TextView authorView, TextView countView, ImageView coverImage, TextView tagView, ConstraintLayout itemContainer, ImageView avatarImage, TextView summaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.noticeContent = titleView;
        this.noticeContentDelete = timeView;
        this.authorView = authorView;
        this.countView = countView;
        this.coverImage = coverImage;
        this.tagView = tagView;
        this.itemContainer = itemContainer;
        this.avatarImage = avatarImage;
        this.summaryView = summaryView;
    }

    public static ItemNoticeCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoticeCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_notice_common layout.
        return (ItemNoticeCommonBinding) bind(component, view, R.layout.item_notice_common);
    }

    @NonNull
    public static ItemNoticeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For list rows, pass the parent with attachToRoot false: the row then gets layout
        // parameters for that parent without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setNotice(@Nullable NoticeEntity notice);

    @Deprecated
    @NonNull
    public static ItemNoticeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout parameter attributes from the XML are not
        // applied.
        return (ItemNoticeCommonBinding) inflateInternal(inflater, R.layout.item_notice_common, null, false, component);
    }

    @Nullable
    public NoticeItemClickListener getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable NoticeItemClickListener noticeItemClickListener);

    @Nullable
    public NoticeEntity getNotice() {
        return notice;
    }

    @Deprecated
    @NonNull
    public static ItemNoticeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNoticeCommonBinding) inflateInternal(inflater, R.layout.item_notice_common, root, attachToRoot, component);
    }
}
