/*
 * Binds a layout rooted at a LinearLayout with one id-mapped TextView, which goes to the
 * superclass. The short constructor walks the inflated tree into a two-slot array, and the long
 * one casts the slots, tags the root and schedules a first pass. No variables are bound, so each
 * pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tools.core.binding.AboutUsBinding;

import com.zalvivan.aprilsrc.R;

public class ActivityAboutusBinding extends AboutUsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootView;

    public long dirtyFlags = -1L;

    static {
        // This is slot 1 of the two-slot array. Slot 0 is always the root, so the size passed to
        // mapBindings is the highest slot plus one.
        sViewsWithIds.put(R.id.btn_back, 1);
    }

    public ActivityAboutusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ActivityAboutusBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[1]);
        this.rootView = (LinearLayout) objArr[0];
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
            return this.dirtyFlags != 0;
        }
    }
}
