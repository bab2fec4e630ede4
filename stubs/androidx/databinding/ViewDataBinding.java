// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served here).
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the generated bindings. Some members are called by their short names: c_4 is the root,
 * h mapBindings, e inflateInternal, j requestRebind, b executeBindings, d hasPendingBindings, k
 * setLifecycleOwner and r the SDK level. A binding overrides either the short or the long name.
 */
public abstract class ViewDataBinding {
    public static final int r = Build.VERSION.SDK_INT;

    /** The root view of the bound layout. */
    public final View c_4;
    public LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.c_4 = root;
    }

    /**
     * Walks the tree under root and returns numBindings slots: the root in slot 0, and every view
     * whose id is a key of viewsWithIds in the slot that id maps to.
     */
    public static Object[] h(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index > 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Inflates a layout and returns the binding its layout id maps to.
     */
    public static ViewDataBinding e(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /** Keeps the owner whose lifecycle the binding follows. */
    public void k(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void b() {
    }

    protected void executeBindings() {
        b();
    }

    public boolean d() {
        return false;
    }

    public boolean hasPendingBindings() {
        return d();
    }

    /** Runs the pending bindings at once. */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void j() {
        requestRebind();
    }
}
