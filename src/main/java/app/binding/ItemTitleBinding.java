/*
 * Binds the title item layout. Three view ids are mapped to slots 1 to 3, and the second
 * constructor casts them into the icon, content and title fields, keeping the LinearLayout root
 * here. It tracks no variables, so its only state is a lock-guarded dirty flag that markDirty sets
 * and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvivan.aprilsrc.R;

public class ItemTitleBinding extends AbstractItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootView;

    /**
     * Starts at -1, so hasPendingBindings() reports pending work even before markDirty runs. Any
     * nonzero value counts as dirty.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);

    }

    public ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root at 0 and the three ids from the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order differs from parameter order here: slot 3 (R.id.tv_content) fills contentText
        // and slot 2 (R.id.tv_title) fills titleText.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.rootView = (LinearLayout) objArr[0];
        this.rootView.setTag(null);
        setRootTag(view);
        markDirty();
    }

    /**
     * Sets the flag inside the lock but calls requestRebind outside it, so the rebind request does
     * not hold this object's monitor.
     */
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
