/*
 * Declares the typed binding for the search_input layout, which has no bindable variables. It
 * exposes back and clear image buttons, the search edit view, its container and a cancel text
 * view. A subclass supplies the views through the protected constructor. The static bind and
 * inflate overloads route to ViewDataBinding.bind or inflateInternal with the search_input layout
 * id, fall back to DataBindingUtil's default component when none is passed, and cast the result to
 * this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.SearchEditView;

public abstract class SearchInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final SearchEditView searchInput;
    @NonNull
    public final ConstraintLayout searchContainer;
    @NonNull
    public final TextView cancelButton;

    /**
     * Parameter order is back, clear, input, container, cancel. The two ImageView arguments share
     * a type, so swapping them compiles but puts each button in the other's field.
     */
    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView clearButton, SearchEditView searchInput, ConstraintLayout searchContainer, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
        this.cancelButton = cancelButton;
    }

    public static SearchInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchInputBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a search_input layout.
        return (SearchInputBinding) bind(component, view, R.layout.search_input);
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchInputBinding) inflateInternal(inflater, R.layout.search_input, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters and, when attachToRoot is true, becomes the parent
        // of the inflated view.
        return (SearchInputBinding) inflateInternal(inflater, R.layout.search_input, root, attachToRoot, component);
    }
}
