/*
 * Holds typed references to four views of the fragment_guide layout: a root ConstraintLayout, a
 * pager, a text and an image. It also offers static factories that inflate or bind that layout
 * through the data binding library. Each factory without a component argument forwards to one that
 * takes DataBindingUtil's default component. Those overloads call ViewDataBinding.inflateInternal
 * or bind with the fragment_guide layout id and cast the result to this abstract type. No bindable
 * variables are declared, so a concrete subclass only has to supply the views.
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

import com.pritenor.video.common.widget.DisableScrollViewPager;

public abstract class GuideFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout guideRoot;
    @NonNull
    public final ImageView dotImage;
    @NonNull
    public final TextView startText;
    @NonNull
    public final DisableScrollViewPager viewPager;

    /**
     * Views arrive in the order root, pager, start text, dot image, which is not the order of the
     * assignments below; a subclass must pass them in this parameter order, or the fields receive
     * the wrong widgets.
     */
    protected GuideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout guideRoot
        , DisableScrollViewPager viewPager
        , TextView startText
        , ImageView dotImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideRoot = guideRoot;
        this.dotImage = dotImage;
        this.startText = startText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers who do not set one get the
        // same behaviour as the deprecated four-argument form with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GuideFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding the library creates for fragment_guide is a subclass
        // of this type.
        return (GuideFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.pritenor.video.R.layout.fragment_guide, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view that the caller must
        // attach itself.
        return (GuideFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.pritenor.video.R.layout.fragment_guide, null, false, bindingComponent);
    }
    @Deprecated
    public static GuideFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated rather than inflating a new one, looking it up
        // against the fragment_guide layout id.
        return (GuideFragmentBinding)bind(bindingComponent, view, com.pritenor.video.R.layout.fragment_guide);
    }
}
