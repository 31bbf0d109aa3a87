/*
 * Binds a LinearLayout-rooted layout and hands its back TextView and Lottie view to the
 * superclass. Construction maps three slots, prepares the root and queues one pass, whose only
 * work is to reset dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tools.core.binding.Cpu1Binding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvivan.aprilsrc.R;

public class ActivityCpu1Binding extends Cpu1Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootView;

    /**
     * Guarded by this object's monitor in every method here. The values used are -1 at first, 1
     * when a pass is wanted, and 0 once it is done.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.mLottie, 2);
    }

    public ActivityCpu1Binding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ActivityCpu1Binding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // objArr[0] is the root. It is kept in rootView below rather than passed up.
        super(bindingComponent, view, 0, (TextView) objArr[1], (LottieAnimationView) objArr[2]);
        this.rootView = (LinearLayout) objArr[0];
        this.rootView.setTag(null);
        setRootTag(view);
        // Called in the constructor, so a newly built binding always reports pending bindings
        // until its first pass.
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
