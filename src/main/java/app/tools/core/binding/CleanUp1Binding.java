/*
 * Abstract data binding for the scan screen: the back button, the Lottie animation, the
 * RecyclerView of rows, and the clean and progress TextViews. The constructor passes obj, view and
 * i to ViewDataBinding and stores the five views. The cleaner tests read mRcy's adapter, click
 * tvClean and compare the texts of tvClean and tvProgress.
 */
package app.tools.core.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CleanUp1Binding extends ViewDataBinding {

    public final TextView btnBack;

    public final LottieAnimationView mLottie;

    public final RecyclerView mRcy;

    public final TextView tvClean;

    public final TextView tvProgress;

    public CleanUp1Binding(Object obj, View view, int i, TextView btnBack, LottieAnimationView mLottie, RecyclerView mRcy, TextView tvClean, TextView tvProgress) {
        super(obj, view, i);
        this.btnBack = btnBack;
        this.mLottie = mLottie;
        this.mRcy = mRcy;
        this.tvClean = tvClean;
        this.tvProgress = tvProgress;
    }
}
