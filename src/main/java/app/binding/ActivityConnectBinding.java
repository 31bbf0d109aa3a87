/*
 * Binds a LinearLayout-rooted layout and exposes seven views as fields: a server button TextView,
 * back, flag and status ImageViews, and connected, name and status TextViews. The short
 * constructor collects them by id into an eight-slot array, and the long one casts each slot,
 * prepares the root and requests a first pass. Callers use the views directly, since
 * executeBindings applies nothing and only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivan.aprilsrc.R;

public class ActivityConnectBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView btnServer;

    public final ImageView ivBack;

    public final ImageView ivFlag;

    public final ImageView ivStatus;

    public final TextView tvConnected;

    public final TextView tvName;

    public final TextView tvStatus;

    public final LinearLayout rootView;

    /**
     * -1 marks everything dirty before construction finishes. markDirty then sets exactly 1, the
     * only nonzero value used after that.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_server, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_flag, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.tv_connected, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }

    public ActivityConnectBinding(DataBindingComponent bindingComponent, View view) {
        // Size 8 is one more than the highest slot, 7, which holds tv_status.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public ActivityConnectBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.btnServer = (TextView) objArr[1];
        this.ivBack = (ImageView) objArr[2];
        this.ivFlag = (ImageView) objArr[3];
        this.ivStatus = (ImageView) objArr[4];
        // If the id matches but the type differs, for example tv_connected declared as an
        // ImageView, this cast throws ClassCastException.
        this.tvConnected = (TextView) objArr[5];
        this.tvName = (TextView) objArr[6];
        this.tvStatus = (TextView) objArr[7];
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
