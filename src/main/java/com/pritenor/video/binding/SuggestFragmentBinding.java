/*
 * Names twelve views of the fragment_suggest layout and declares one bindable view model. The
 * views are two edit texts, two constraint layouts, two images, text views, a divider view and a
 * title bar. The constructor takes the views alphabetically by field name and stores each one in
 * the final field of the same name, so subclasses must supply them in that order. setViewModel is
 * abstract, and getViewModel returns the protected field. The static factories inflate or bind
 * fragment_suggest through ViewDataBinding; the short forms add DataBindingUtil's default
 * component.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.common.widget.SimpleTitleBar;
import com.pritenor.video.mine.viewmodel.SuggestionViewModel;

public abstract class SuggestFragmentBinding extends ViewDataBinding {
    /**
     * Written only by a subclass's setViewModel; null until then.
     */
    @Bindable
    protected SuggestionViewModel viewModel;
    @NonNull
    public final ConstraintLayout contactInformation;
    @NonNull
    public final View divideLine;
    @NonNull
    public final ImageView mineDeleteSuggest;
    @NonNull
    public final TextView mineProblemDescription;
    @NonNull
    public final TextView mineSuggestContract;
    @NonNull
    public final EditText mineSuggestContractEdt;
    @NonNull
    public final ConstraintLayout mineSuggestDescription;
    @NonNull
    public final EditText mineSuggestEdittext;
    @NonNull
    public final ImageView mineSuggestImage;
    @NonNull
    public final TextView qq;
    @NonNull
    public final TextView recruitDescription;
    @NonNull
    public final SimpleTitleBar simpleTitleBar;

    /**
     * Parameters follow field names alphabetically, not the layout's slot numbering, so a subclass
     * has to reorder its bindings array to match.
     */
    protected SuggestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contactInformation
        , View divideLine
        , ImageView mineDeleteSuggest
        , TextView mineProblemDescription
        , TextView mineSuggestContract
        , EditText mineSuggestContractEdt
        , ConstraintLayout mineSuggestDescription
        , EditText mineSuggestEdittext
        , ImageView mineSuggestImage
        , TextView qq
        , TextView recruitDescription
        , SimpleTitleBar simpleTitleBar
    ) {
        // The parent records the component, root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactInformation = contactInformation;
        this.divideLine = divideLine;
        this.mineDeleteSuggest = mineDeleteSuggest;
        this.mineProblemDescription = mineProblemDescription;
        this.mineSuggestContract = mineSuggestContract;
        this.mineSuggestContractEdt = mineSuggestContractEdt;
        this.mineSuggestDescription = mineSuggestDescription;
        this.mineSuggestEdittext = mineSuggestEdittext;
        this.mineSuggestImage = mineSuggestImage;
        this.qq = qq;
        this.recruitDescription = recruitDescription;
        this.simpleTitleBar = simpleTitleBar;
    }
    /**
     * Abstract, so the subclass chooses whether storing the view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SuggestionViewModel viewModel);
    @Nullable
    public SuggestionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SuggestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; parent and attachToRoot are handed to the inflater
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SuggestFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SuggestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding the library creates for fragment_suggest is a
        // subclass of this type.
        return (SuggestFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.pritenor.video.R.layout.fragment_suggest, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SuggestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view for the caller to attach.
        return (SuggestFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.pritenor.video.R.layout.fragment_suggest, null, false, bindingComponent);
    }
    @Deprecated
    public static SuggestFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, looking it up against the fragment_suggest layout id.
        return (SuggestFragmentBinding)bind(bindingComponent, view, com.pritenor.video.R.layout.fragment_suggest);
    }
}
