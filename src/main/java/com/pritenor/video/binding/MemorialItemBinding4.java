/*
 * Abstract binding for the item_memorial layout. It exposes a TextView and an ImageView and three
 * bindable values: a MemorialInfo, a MemorialItemClickListener view model and a MemorialEntity.
 * The getters return the protected fields directly, while the setters are abstract and left to a
 * concrete subclass. All static bind and inflate overloads resolve through ViewDataBinding with
 * R.layout.item_memorial and cast the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.base.MemorialItemClickListener;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.MemorialInfo;

public abstract class MemorialItemBinding4 extends ViewDataBinding {

	@androidx.annotation.NonNull
	public final TextView count;
	@androidx.annotation.NonNull
	public final ImageView image;
	@androidx.databinding.Bindable
	protected MemorialInfo mMemorialInfo;

	/**
	 * The view arguments are stored under different names: titleView becomes count and coverView
	 * becomes image. Callers must therefore pass the text view first and the image view second.
	 */
	protected MemorialItemBinding4(Object bindingComponent, View root, int localFieldCount
			, TextView titleView
			, ImageView coverView
			) {
		super(bindingComponent, root, localFieldCount);
		this.count = titleView;
		this.image = coverView;
	}

	public static MemorialItemBinding4 bind(@androidx.annotation.NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static MemorialItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.Nullable
	public MemorialItemClickListener getViewModel() {
		// Returns mViewModel, which is declared with mEntity at the end of the class. Both are
		// null until assigned.
		return mViewModel;
	}

	public abstract void setViewModel(@androidx.annotation.Nullable MemorialItemClickListener viewModel);

	@androidx.annotation.Nullable
	public MemorialInfo getMemorialInfo() {
		return mMemorialInfo;
	}

	public abstract void setMemorialInfo(@androidx.annotation.Nullable MemorialInfo memorialInfo);

	@androidx.annotation.Nullable
	public MemorialEntity getEntity() {
		return mEntity;
	}
	public abstract void setEntity(@androidx.annotation.Nullable MemorialEntity entity);
	@Deprecated
	public static MemorialItemBinding4 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// The cast throws ClassCastException when the view's layout is bound by a class that is
		// not this type.
		return (MemorialItemBinding4)ViewDataBinding.bind(bindingComponent, view, R.layout.item_memorial);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static MemorialItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		return (MemorialItemBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.item_memorial, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static MemorialItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static MemorialItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// Inflates with a null parent and no attachment. The one-argument inflate funnels here
		// with the default component.
		return (MemorialItemBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.item_memorial, null, false, bindingComponent);
	}

	/**
	 * Protected, like mEntity below, so subclass setters can assign them directly.
	 */
	@androidx.databinding.Bindable
	protected MemorialItemClickListener mViewModel;
	@androidx.databinding.Bindable
	protected  MemorialEntity mEntity;
}
