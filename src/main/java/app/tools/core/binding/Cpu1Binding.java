/*
 * Abstract data binding that holds the back TextView and the Lottie view of the first CPU screen.
 * The constructor passes obj, view and i to ViewDataBinding and keeps both views.
 */
package app.tools.core.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class Cpu1Binding extends ViewDataBinding {

    public final TextView btnBack;

    public final LottieAnimationView mLottie;

    public Cpu1Binding(Object obj, View view, int i, TextView btnBack, LottieAnimationView mLottie) {
        super(obj, view, i);
        this.btnBack = btnBack;
        this.mLottie = mLottie;
    }
}
