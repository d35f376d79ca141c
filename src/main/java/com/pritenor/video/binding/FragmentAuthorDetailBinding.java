/*
 * Declares the typed view references and bindable state for the author detail fragment layout: a
 * ViewAnimator, an included author detail binding, the author shown and two click listeners.
 * Subclasses implement the three setters and decide how the values reach the views; the getters
 * here return whatever was last assigned, including null. The static factories come in pairs. The
 * short forms fetch DataBindingUtil's default component and delegate to the deprecated forms,
 * which inflate or bind R.layout.fragment_author_detail through ViewDataBinding.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.info.AuthorInfo;

public abstract class FragmentAuthorDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ViewAnimator viewAnimator;
    @androidx.annotation.NonNull
    public final LayoutAuthorDetailBinding authorDetail;
    protected FragmentAuthorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewAnimator viewAnimator, LayoutAuthorDetailBinding authorDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAnimator = viewAnimator;
        this.authorDetail = authorDetail;
        // Registers the included binding as contained in this one, so rebind requests raised by
        // the child are routed through this binding.
        setContainedBinding(this.authorDetail);
    }
    /**
     * Protected so a subclass can read it when binding; getAuthor returns it as stored.
     */
    @androidx.databinding.Bindable
    protected AuthorInfo author;
    @androidx.databinding.Bindable
    protected View.OnClickListener onClickListener;
    @androidx.databinding.Bindable
    protected View.OnClickListener onActionClickListener;
    public abstract void setOnClickListener(@androidx.annotation.Nullable View.OnClickListener onClickListener);
    public abstract void setAuthor(@androidx.annotation.Nullable AuthorInfo author);
    public abstract void setOnActionClickListener(@androidx.annotation.Nullable View.OnClickListener onActionClickListener);
    @androidx.annotation.Nullable
    public AuthorInfo getAuthor() {
        return author;
    }
    @androidx.annotation.Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
    @androidx.annotation.Nullable
    public View.OnClickListener getOnActionClickListener() {
        return onActionClickListener;
    }
    @androidx.annotation.NonNull
    public static FragmentAuthorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default binding component, which
        // stays null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentAuthorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and takes no layout parameters
        // from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAuthorDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAuthorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_author_detail, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAuthorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_author_detail, null, false, component);
    }
    @Deprecated
    public static FragmentAuthorDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the view came from fragment_author_detail.
        return (FragmentAuthorDetailBinding)bind(component, view, R.layout.fragment_author_detail);
    }
}
