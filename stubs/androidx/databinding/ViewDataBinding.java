/*
 * Maps views into slots by id only and keeps no binding state.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (databinding-runtime is not served):
 * only the members that the app's generated bindings call.
 */
public abstract class ViewDataBinding {

    /** Layouts included by a binding's layout; the app's layouts include none. */
    public static class IncludedLayouts {
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    /**
     * Walks the view tree from root: the root goes to slot 0 and each view whose id is in
     * viewsWithIds goes to the slot that the map gives it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, bindings, viewsWithIds);
        bindings[0] = root;
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = viewsWithIds == null ? 0 : viewsWithIds.get(view.getId());
        if (slot > 0) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Ties this binding to its root view. */
    protected void setRootTag(View view) {
        // Plain tag; the library stores the binding under its own tag id.
        view.setTag(this);
    }

    /** Runs the pending bindings, if any. */
    public void requestRebind() {
        // The library defers this to the next frame.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Applies the pending bindings. */
    protected abstract void executeBindings();

    /** Whether bindings are pending. */
    public abstract boolean hasPendingBindings();
}
