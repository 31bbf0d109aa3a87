/*
 * Binds a LinearLayout-rooted layout and exposes six of its views as public final fields: three
 * TextView buttons, a back ImageView, a Lottie view and a count TextView. It extends
 * ViewDataBinding directly and casts each slot itself instead of passing views to a base. After
 * construction one rebind is scheduled, which only clears the dirty flag because no variables are
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvivan.aprilsrc.R;

public class ActivityCleanYourPhoneBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array from mapBindings. The six entries fill slots 1 to
     * 6, hence the size of 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView btnBattery;

    public final TextView btnClean;

    public final TextView btnCpu;

    public final ImageView ivBack;

    public final LottieAnimationView mLottie;

    public final TextView tvCount;

    public final LinearLayout rootView;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_battery, 1);
        sViewsWithIds.put(R.id.btn_clean, 2);
        sViewsWithIds.put(R.id.btn_cpu, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.mLottie, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
    }

    public ActivityCleanYourPhoneBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ActivityCleanYourPhoneBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The trailing 0 tells the base class that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.btnBattery = (TextView) objArr[1];
        this.btnClean = (TextView) objArr[2];
        this.btnCpu = (TextView) objArr[3];
        this.ivBack = (ImageView) objArr[4];
        this.mLottie = (LottieAnimationView) objArr[5];
        this.tvCount = (TextView) objArr[6];
        this.rootView = (LinearLayout) objArr[0];
        // Clearing the tag removes the layout marker that mapBindings used to find the root.
        // setRootTag then attaches this binding to the view so it can be looked up again.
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
