// Stands in for the androidx data binding runtime (not served here): the base class of the generated
// binding classes. It finds the bound views by their tags and ids, watches the observables that the
// bindings register, and runs executeBindings on the next frame after a change.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    /** The view tag key under which a root view keeps its binding (any application-range id works for setTag). */
    private static final int BINDING_TAG_KEY = 0x7fff0001;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;

    private final FieldListener[] mLocalFieldObservers;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Runs at once even while the root is detached from the window. The library's runnable
            // instead waits until the root is attached before executing.
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // No thread check here. The library throws IllegalStateException when a binding is built
        // on a thread that has no Looper.
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** Told of a change in a registered field; a binding that registers none keeps this default. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void executeBindings();

    /** Runs the pending bindings on the next frame (on the main thread). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts a Choreographer frame callback for the thread that built the binding,
        // and returns early while a lifecycle owner is not yet STARTED. This stub always posts to
        // the main looper, whatever the owner's state.
        UI_HANDLER.post(mRebindRunnable);
    }

    /** Runs the pending bindings now, from the outermost binding. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            // No OnRebindCallback support. The library notifies the registered rebind callbacks
            // before and after executeBindings, and those callbacks can halt the rebind.
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** An included binding rebinds through the binding that includes it. */
    protected void setContainedBinding(ViewDataBinding containedBinding) {
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
    }

    /** The owner whose lifecycle scopes the LiveData observers of this binding. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The library also adds an observer to the owner's lifecycle that runs the pending
        // bindings when the owner starts. This stub only hands the owner on to the field
        // listeners.
        mLifecycleOwner = lifecycleOwner;
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    // ---- registration of observed fields ----

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, observable == null ? null : new PropertyListener(this, localFieldId, observable));
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, observable == null ? null : new ListListener(this, localFieldId, observable));
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, observable == null ? null : new MapListener(this, localFieldId, observable));
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateRegistration(localFieldId, observable, observable == null ? null : new LiveDataListener(this, localFieldId, observable));
    }

    /** Swaps the listener of one local field; returns true when the watched object changed. */
    private boolean updateRegistration(int localFieldId, Object observable, FieldListener newListener) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.target == observable) {
            return false;
        }
        if (listener != null) {
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (newListener == null) {
            return listener != null;
        }
        mLocalFieldObservers[localFieldId] = newListener;
        newListener.register();
        newListener.setLifecycleOwner(mLifecycleOwner);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // The library ignores changes raised while it registers a LiveData observer. This stub
        // passes them on, so registering a LiveData that already has a value, with a started
        // owner, can request a rebind, since observe delivers the current value at once.
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private abstract static class FieldListener {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void register();

        abstract void unregister();

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        void changed(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
            } else {
                owner.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    private static final class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(propertyId);
            }
        };

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
        }

        @Override
        void register() {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void unregister() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListListener extends FieldListener {
        private final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                changed(0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int start, int count) {
                changed(0);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int start, int count) {
                changed(0);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                changed(0);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                changed(0);
            }
        };

        ListListener(ViewDataBinding binding, int localFieldId, ObservableList target) {
            super(binding, localFieldId, target);
        }

        @Override
        void register() {
            ((ObservableList) target).addOnListChangedCallback(callback);
        }

        @Override
        void unregister() {
            ((ObservableList) target).removeOnListChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class MapListener extends FieldListener {
        private final ObservableMap.OnMapChangedCallback callback = new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                changed(0);
            }
        };

        MapListener(ViewDataBinding binding, int localFieldId, ObservableMap target) {
            super(binding, localFieldId, target);
        }

        @Override
        void register() {
            ((ObservableMap) target).addOnMapChangedCallback(callback);
        }

        @Override
        void unregister() {
            ((ObservableMap) target).removeOnMapChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class LiveDataListener extends FieldListener {
        private final Observer observer = new Observer() {
            @Override
            public void onChanged(Object value) {
                changed(0);
            }
        };

        private LifecycleOwner owner;

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId, target);
        }

        @Override
        void register() {
            if (owner != null) {
                ((LiveData) target).observe(owner, observer);
            }
        }

        @Override
        void unregister() {
            ((LiveData) target).removeObserver(observer);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            if (owner == lifecycleOwner) {
                return;
            }
            unregister();
            owner = lifecycleOwner;
            register();
        }
    }

    // ---- finding the bound views ----

    /** The layouts that a binding includes: per bindings slot, the included layout names, their slots and ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /**
     * Puts the view in its slot: a root tagged "layout/NAME_N" in slot N, a view tagged "binding_N" in
     * slot N, another view by its id in viewsWithIds. Then walks the children; a child whose tag is
     * "layout/NAME_0" for a layout that this slot includes becomes that layout's binding.
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            index = parseTagInt(tagString, tagString.lastIndexOf('_') + 1);
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagInt(tagString, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedNames == null ? -1 : findInclude(includedNames, child.getTag());
            if (include >= 0) {
                int slot = includes.indexes[index][include];
                if (bindings[slot] == null) {
                    // Binds only this one child. The library also takes the following siblings
                    // tagged layout/NAME_1, _2 and so on, and binds them together as one View[]
                    // binding, which an included merge layout produces.
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * Always returns the first matching name. The library searches from just after the include
     * last matched in this group, so a layout included twice fills successive slots. Here the
     * second copy finds its slot already taken, and it is neither bound nor walked.
     */
    private static int findInclude(String[] includedNames, Object childTag) {
        if (!(childTag instanceof String)) {
            return -1;
        }
        String tag = (String) childTag;
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || !tag.endsWith("_0")) {
            return -1;
        }
        String layoutName = tag.substring(LAYOUT_TAG_PREFIX.length(), tag.length() - 2);
        for (int i = 0; i < includedNames.length; i++) {
            if (layoutName.equals(includedNames[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int parseTagInt(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
