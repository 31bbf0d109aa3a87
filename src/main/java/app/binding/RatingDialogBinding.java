/*
 * Binds the rating dialog layout. The back icon, rating bar and submit text are mapped to slots 1
 * to 3 and handed to the base class, while the LinearLayout root stays here. With no bound
 * variables, executeBindings only clears the lock-guarded dirty flag, which markDirty sets before
 * requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvivan.aprilsrc.R;

public class RatingDialogBinding extends AbstractRatingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootView;

    /**
     * -1 at start means dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rb_rate, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }

    public RatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 slots cover the root at 0 and the three mapped ids. Here slot order matches the base
        // constructor's argument order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public RatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[1], (RatingBar) objArr[2], (TextView) objArr[3]);
        this.rootView = (LinearLayout) objArr[0];
        this.rootView.setTag(null);
        setRootTag(view);
        // Called last, so the first rebind is requested only after every field is assigned.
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
