/*
 * Binds a LinearLayout-rooted layout and exposes a back ImageView and a RecyclerView as fields,
 * filled from a three-slot array collected by id. The constructor then clears the root's tag,
 * attaches this binding to the root and schedules one pass. With no variables to bind, the pass
 * only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivan.aprilsrc.R;

public class ActivityServerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView ivBack;

    public final RecyclerView rcyArea;

    public final LinearLayout rootView;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        // rcy_area gets slot 2, the index read into rcyArea below. Renumbering here means changing
        // that read and the array size of 3.
        sViewsWithIds.put(R.id.rcy_area, 2);
    }

    public ActivityServerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ActivityServerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.ivBack = (ImageView) objArr[1];
        // If rcy_area is absent from the layout, the slot is null, and rcyArea is left null
        // without an exception.
        this.rcyArea = (RecyclerView) objArr[2];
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
