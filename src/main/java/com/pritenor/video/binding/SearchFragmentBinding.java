/*
 * Declares the binding for the search screen. It holds a search container and text, history, hot
 * and keyword sections, a clear text view, a result container, a wrap layout, and a nested
 * SearchInputBinding for an included layout. The constructor stores the views and registers the
 * nested binding with this one. The static bind and inflate overloads resolve to the base class
 * with the fragment_search layout, filling in the default binding component when none is passed.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.SearchWrapLayout;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView clearText;
    @androidx.annotation.NonNull
    public final ConstraintLayout historyLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout hotLayout;
    /**
     * Binding of the included layout; its own views are reached through it rather than through
     * fields here.
     */
    @androidx.annotation.NonNull
    public final SearchInputBinding historyBinding;
    @androidx.annotation.NonNull
    public final ConstraintLayout keywordLayout;
    @androidx.annotation.NonNull
    public final FrameLayout resultContainer;
    @androidx.annotation.NonNull
    public final LinearLayout searchContainer;
    @androidx.annotation.NonNull
    public final TextView searchText;
    @androidx.annotation.NonNull
    public final SearchWrapLayout searchWrapLayout;


    /**
     * Arguments start with searchContainer and searchText and do not follow the field order, so a
     * subclass must keep exactly this sequence.
     */
    protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout searchContainer
        , TextView searchText
        , ConstraintLayout historyLayout
        , ConstraintLayout hotLayout
        , TextView clearText
        , FrameLayout resultContainer
        , SearchInputBinding historyBinding
        , ConstraintLayout keywordLayout
        , SearchWrapLayout searchWrapLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
        this.historyLayout = historyLayout;
        this.hotLayout = hotLayout;
        this.historyBinding = historyBinding;
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.historyBinding);
        this.keywordLayout = keywordLayout;
        this.resultContainer = resultContainer;
        this.searchContainer = searchContainer;
        this.searchText = searchText;
        this.searchWrapLayout = searchWrapLayout;
    }
    // static methods
    public static SearchFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component configured on DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on fragment_search resolving to a subclass of this type.
        return (SearchFragmentBinding)bind(bindingComponent, view, R.layout.fragment_search);
    }
    @androidx.annotation.NonNull
    public static SearchFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SearchFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SearchFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent means the root gets no layout params from a container.
        return (SearchFragmentBinding)inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SearchFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root immediately; fragments
        // usually pass false and return the root from their view callback.
        return (SearchFragmentBinding)inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }
}
