/*
 * Abstract data binding that keeps its layout's back TextView; the constructor passes obj, view
 * and i to ViewDataBinding unchanged.
 */
package app.tools.core.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutUsBinding extends ViewDataBinding {

    public final TextView btnBack;

    public AboutUsBinding(Object obj, View view, int i, TextView btnBack) {
        super(obj, view, i);
        this.btnBack = btnBack;
    }
}
