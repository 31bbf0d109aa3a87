/*
 * Binds a LinearLayout-rooted layout with five id-mapped views: two TextViews, a Lottie view, a
 * RecyclerView and a third TextView, all passed to the superclass. The object array built by
 * mapBindings links the two constructors. markDirty and requestRebind lead to executeBindings,
 * which only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.core.binding.CleanUp1Binding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvivan.aprilsrc.R;

public class ActivityCleanUp1Binding extends CleanUp1Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootView;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.mLottie, 2);
        sViewsWithIds.put(R.id.mRcy, 3);
        sViewsWithIds.put(R.id.tv_clean, 4);
        // Slots run from 1 to 5, so mapBindings is asked for 6 entries. With a size of 5, slot 5
        // for tv_progress would fall outside the array.
        sViewsWithIds.put(R.id.tv_progress, 5);
    }

    public ActivityCleanUp1Binding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ActivityCleanUp1Binding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The cast order must match the slot numbers above: objArr[3] is the RecyclerView because
        // mRcy was given slot 3.
        super(bindingComponent, view, 0, (TextView) objArr[1], (LottieAnimationView) objArr[2], (RecyclerView) objArr[3], (TextView) objArr[4], (TextView) objArr[5]);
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
