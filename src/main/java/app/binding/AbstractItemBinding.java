/*
 * Base data binding for a title item layout. It exposes the icon, title and content views as
 * fields set once from constructor arguments, and ItemTitleBinding supplies them from its mapped
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView contentText;

    public final TextView titleText;

    public AbstractItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.contentText = textView;
        this.titleText = textView2;
    }
}
