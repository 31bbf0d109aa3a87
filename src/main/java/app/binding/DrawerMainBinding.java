/*
 * Concrete data binding for the drawer main layout. A static table maps 23 view ids to binding
 * slots, the library's mapBindings fills a 24-slot array from the inflated view, and the second
 * constructor casts each slot into the base class fields. No variables are bound, so the only
 * state is a dirty flag guarded by this object's lock: markDirty sets it and requests a rebind,
 * and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvivan.aprilsrc.R;

public class DrawerMainBinding extends AbstractDrawerBinding {

    /**
     * Null means there are no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so the binding reports pending work before markDirty first runs. Any nonzero
     * value counts as dirty.
     */
    public long dirtyFlags = -1L;

    static {

        sViewsWithIds.put(R.id.rl_bg, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.iv_outside, 4);
        sViewsWithIds.put(R.id.iv_Inside, 5);
        sViewsWithIds.put(R.id.tv_off, 6);
        sViewsWithIds.put(R.id.tv_on, 7);
        sViewsWithIds.put(R.id.rl_area, 8);
        sViewsWithIds.put(R.id.iv_area, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_download, 12);
        sViewsWithIds.put(R.id.tv_download_text, 13);
        sViewsWithIds.put(R.id.tv_upload, 14);
        sViewsWithIds.put(R.id.tv_upload_text, 15);
        sViewsWithIds.put(R.id.mLottie, 16);
        sViewsWithIds.put(R.id.main_adbg, 17);
        sViewsWithIds.put(R.id.drawer_start, 18);
        sViewsWithIds.put(R.id.tv_rate_us, 19);
        sViewsWithIds.put(R.id.tv_term_of_service, 20);
        sViewsWithIds.put(R.id.tv_contact_us, 21);
        sViewsWithIds.put(R.id.tv_about_us, 22);
        sViewsWithIds.put(R.id.tv_privacy_policy, 23);
    }

    public DrawerMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 24 is the slot count: the root at 0 plus the 23 ids listed in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    public DrawerMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the base constructor's order, not slot order. For example, slot 9
        // (R.id.iv_area) becomes areaIcon and slot 1 (R.id.rl_bg) becomes backgroundLayout.
        super(bindingComponent, view, 0, (DrawerLayout) objArr[0], (LinearLayout) objArr[18], (ImageView) objArr[9], (ImageView) objArr[11], (ImageView) objArr[5],
                (ImageView) objArr[4], (LottieAnimationView) objArr[16], (FrameLayout) objArr[17], (RelativeLayout) objArr[8], (RelativeLayout) objArr[1],
                (TextView) objArr[22], (TextView) objArr[21], (TextView) objArr[12], (TextView) objArr[13], (TextView) objArr[10], (TextView) objArr[6],
                (TextView) objArr[7], (TextView) objArr[23], (TextView) objArr[19], (TextView) objArr[3], (TextView) objArr[20], (TextView) objArr[2],
                (TextView) objArr[14], (TextView) objArr[15]);
        // The root's tag is cleared before setRootTag ties this binding to the view. markDirty
        // runs last, once every field is assigned.
        this.drawerLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind() outside it.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is copied into views here. Clearing the flag is all a rebind does, so
        // hasPendingBindings reports false afterwards.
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
