/*
 * Binds a FrameLayout-rooted fragment layout that maps no views by id. The binding keeps only its
 * root and, once built, schedules a single rebind whose only effect is to reset dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivan.aprilsrc.R;

public class FragmentServerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means no lookups by id, so the one-slot array holds just the root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootView;

    public long dirtyFlags = -1L;

    public FragmentServerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public FragmentServerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 0 local fields, so nothing in this layout is observed for changes.
        super(bindingComponent, view, 0);
        this.rootView = (FrameLayout) objArr[0];
        this.rootView.setTag(null);
        setRootTag(view);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the scheduled executeBindings has run, and again after any later
            // markDirty.
            return this.dirtyFlags != 0;
        }
    }
}
