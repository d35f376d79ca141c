/*
 * Implements the subscribe-screen binding with three rules: the author container is shown only
 * when the view model's author list is empty, it is clickable with the subscribe listener only
 * when the subscribe count is above zero, and the count is written as a formatted string into the
 * count view. Changes arrive through the variable setters and through observers on the
 * ObservableArrayList and the ObservableInt. Each one ORs a bit into mDirtyFlags under the
 * object's lock and leads to a rebind. executeBindings takes and clears those bits, updates only
 * the views whose inputs changed, and moves the observers to the current list and counter on each
 * pass.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.widget.error.DefaultErrorView;
import com.pritenor.video.home.viewmodel.SubscribedAuthorViewModel;

public class FragmentSubscribeBindingImpl extends FragmentSubscribeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views without expressions, filling slots 3 to 6. Slots 0 to 2 are the
     * root, the container and the count view, which mapBindings finds through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_refresh_layout, 3);
        sViewsWithIds.put(R.id.top_line, 4);
        sViewsWithIds.put(R.id.sub_detail, 5);
        sViewsWithIds.put(R.id.sub_error_view, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 author list changed, 0x2 count changed, 0x8 view model replaced, 0x10 subscribe
     * listener replaced, 0x20 full invalidate. The value starts with all bits set, and the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubscribeBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover the root plus slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRefreshListener(@Nullable View.OnClickListener refreshListener) {
        // Only stores the listener: it sets no dirty bit, sends no property notification and
        // requests no rebind, and executeBindings does not read it.
        this.refreshListener = refreshListener;
    }

    @Override
    public void setSubscribeListener(@Nullable View.OnClickListener _subscribeListener) {
        this.subscribeListener = _subscribeListener;
        synchronized (this) {
            // 0x10 falls inside mask 0x3a, so the next pass recomputes the count and reapplies the
            // container's click handling.
            mDirtyFlags |= 0x10L;
        }
        // 26 is the id that setVariable routes to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The local copy may later gain bits 0x40 to 0x200 that record which branch each condition
        // took; those bits never reach mDirtyFlags.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running during the pass cannot mix
        // old and new values within one pass.
        SubscribedAuthorViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener subscribeListener = this.subscribeListener;
        java.lang.String subscribedCountOfJavaLangInteger = null;
        int viewModelCreateViewModelIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelIsStatusBarImmersiveIntGet0 = false;

        // 0x3b is the union of the author mask 0x29 (0x20|0x8|0x1) and the count mask 0x3a
        // (0x20|0x10|0x8|0x2). When neither mask matches, nothing is recomputed.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel != null ? viewModel.getAuthors() : null
                androidx.databinding.ObservableArrayList<AuthorEntity> viewModelCreateViewModel = null;
                if (viewModel != null) {
                    // read viewModel.getAuthors()
                    viewModelCreateViewModel = viewModel.getAuthors();
                }
                // Moves the local field 0 observer to the current list, or drops it when the list
                // is null, so list changes reach onAuthorListChanged.
                updateRegistration(0, viewModelCreateViewModel);


                // read viewModel.getAuthors().isEmpty()
                boolean viewModelCreateViewModelIsEmpty = false;
                // A null view model or a null list counts as not empty.
                if (viewModelCreateViewModel != null) {
                    // read viewModel.getAuthors().isEmpty()
                    viewModelCreateViewModelIsEmpty = viewModelCreateViewModel.isEmpty();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    // Example: an empty list gives VISIBLE for the container, two authors give
                    // GONE, and a null view model also gives GONE.
                    if (viewModelCreateViewModelIsEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.getAuthors().isEmpty() ? View.VISIBLE : View.GONE
                viewModelCreateViewModelIsEmptyViewGONEViewVISIBLE = ((viewModelCreateViewModelIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3aL) != 0) {


                // read viewModel.getSubscribeCount()
                androidx.databinding.ObservableInt viewModelIsStatusBarImmersive = null;
                // read viewModel.getSubscribeCount().get()
                int viewModelIsStatusBarImmersiveInt0 = 0;
                // read viewModel != null ? viewModel.getSubscribeCount() : null
                if (viewModel != null) {
                    // read viewModel.getSubscribeCount()
                    viewModelIsStatusBarImmersive = viewModel.getSubscribeCount();
                }
                // Does the same for local field 1, so counter changes reach
                // onSubscribedCountChanged.
                updateRegistration(1, viewModelIsStatusBarImmersive);


                // With no counter, the count stays 0, so the container is not clickable and the
                // text shows 0.
                if (viewModelIsStatusBarImmersive != null) {
                    // read viewModel.getSubscribeCount().get()
                    viewModelIsStatusBarImmersiveInt0 = viewModelIsStatusBarImmersive.get();
                }

                // read viewModel.getSubscribeCount().get() > 0


                viewModelIsStatusBarImmersiveIntGet0 = (viewModelIsStatusBarImmersiveInt0) > (0);
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModelIsStatusBarImmersiveIntGet0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read subscribedCountOfJavaLangInteger
                if ((dirtyFlags & 0x2aL) != 0) {
                    // Formats the count into the subscribe_fragment_subed_count string. Mask 0x2a
                    // leaves out the listener bit 0x10, so a new listener alone does not reformat
                    // the text.
                    subscribedCountOfJavaLangInteger = (this.subscribedCountView.getResources().getString(R.string.subscribe_fragment_subed_count, viewModelIsStatusBarImmersiveInt0));
                }
            }
        }
        // read viewModel.getSubscribeCount().get() > 0 ? subscribeListener : null
        android.view.View.OnClickListener subscribeListenerListenerget0 = null;
        // read viewModel.getSubscribeCount().get() > 0
        if ((dirtyFlags & 0x3aL) != 0) {
            // Example: a count of 3 keeps the subscribe listener, while a count of 0 passes null,
            // so clicks do nothing until the count rises.
            if (viewModelIsStatusBarImmersiveIntGet0) {
                subscribeListenerListenerget0 = subscribeListener;
            } else {
                subscribeListenerListenerget0 = null;
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Applies the visibility worked out from the list's emptiness above.
            this.container.setVisibility(viewModelCreateViewModelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Sets the listener and the clickable state together; clickable is true only when the
            // count is above 0.
            ViewBindingAdapter.setOnClick(this.container, subscribeListenerListenerget0, viewModelIsStatusBarImmersiveIntGet0);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.subscribedCountView, subscribedCountOfJavaLangInteger);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 lies in every mask, so the next pass recomputes all
            // three views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is the author list and 1 is the
        // counter. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onAuthorListChanged((androidx.databinding.ObservableArrayList<AuthorEntity>) object, fieldId);
            case 1:
                return onSubscribedCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Returning false
        // tells the caller that this layout has no such variable.
        if (7 == variableId) {
            setRefreshListener((android.view.View.OnClickListener) variable);
        } else if (25 == variableId) {
            setViewModel((SubscribedAuthorViewModel) variable);
        } else if (26 == variableId) {
            setSubscribeListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private FragmentSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the author list and the counter.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (DefaultErrorView) bindings[6]
                , (KRefreshLayout) bindings[3]
                , (View) bindings[4]
        );
        // Clears the layout tags on views that carry expressions once they are mapped; setRootTag
        // then ties this binding to the root.
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribedCountView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SubscribedAuthorViewModel _viewModel) {
        this.viewModel = _viewModel;
        synchronized (this) {
            // 0x8 lies in every mask, so a new view model refreshes visibility, clickability and
            // text together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    private boolean onAuthorListChanged(ObservableArrayList<AuthorEntity> viewModelCreateViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit. Returning true makes the base class schedule a rebind,
            // and other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubscribedCountChanged(ObservableInt viewModelIsStatusBarImmersive, int fieldId) {
        switch (fieldId) {
            // Sets 0x2, which lies in masks 0x3a and 0x2a but not 0x29, so a count change leaves
            // the container's visibility alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

}
