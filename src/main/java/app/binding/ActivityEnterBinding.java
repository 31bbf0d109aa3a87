/*
 * Binds a FrameLayout-rooted layout and exposes four views as fields: a plain View, two TextView
 * buttons and a back ImageView. Views are found by id into a five-slot array and cast in slot
 * order. The root's tag is then cleared, the binding is attached to the root, and a rebind is
 * requested that only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivan.aprilsrc.R;

public class ActivityEnterBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Typed as View, so any view class under bk_bg passes the cast.
     */
    public final View bkBg;

    public final TextView btnAgree;

    public final TextView btnRate;

    public final ImageView ivBack;

    public final FrameLayout rootView;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bk_bg, 1);
        sViewsWithIds.put(R.id.btn_agree, 2);
        sViewsWithIds.put(R.id.btn_rate, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
    }

    public ActivityEnterBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ActivityEnterBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.bkBg = (View) objArr[1];
        this.btnAgree = (TextView) objArr[2];
        this.btnRate = (TextView) objArr[3];
        this.ivBack = (ImageView) objArr[4];
        // The root must be a FrameLayout here. Any other root type throws ClassCastException.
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
            return this.dirtyFlags != 0;
        }
    }
}
