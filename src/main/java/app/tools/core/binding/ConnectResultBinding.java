/*
 * Abstract data binding that holds the cancel TextView and the ImageView that the result screen
 * animates. The constructor passes obj, view and i to ViewDataBinding and stores both views.
 */
package app.tools.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConnectResultBinding extends ViewDataBinding {

    public final TextView btnCancel;

    public final ImageView ivConnecting;

    public ConnectResultBinding(Object obj, View view, int i, TextView btnCancel, ImageView ivConnecting) {
        super(obj, view, i);
        this.btnCancel = btnCancel;
        this.ivConnecting = ivConnecting;
    }
}
