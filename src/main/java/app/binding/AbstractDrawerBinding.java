/*
 * Holds typed references to the views of a drawer-based main screen as public final fields, filled
 * once by the constructor from its positional arguments. View lookup is left to a concrete
 * subclass such as DrawerMainBinding, which casts each mapped view and passes it in the order this
 * constructor expects.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractDrawerBinding extends ViewDataBinding {

    /**
     * The root view, which DrawerMainBinding fills from binding slot 0.
     */
    public final DrawerLayout drawerLayout;

    /**
     * Filled from R.id.drawer_start (slot 18) by DrawerMainBinding.
     */
    public final LinearLayout drawerStart;

    /**
     * Filled from R.id.iv_area (slot 9).
     */
    public final ImageView areaIcon;

    public final ImageView backIcon;

    public final ImageView insideIcon;

    public final ImageView outsideIcon;

    /**
     * Filled from R.id.mLottie (slot 16).
     */
    public final LottieAnimationView lottie;

    /**
     * Filled from R.id.main_adbg (slot 17).
     */
    public final FrameLayout mainBackground;

    public final RelativeLayout areaLayout;

    public final RelativeLayout backgroundLayout;

    public final TextView aboutUsText;

    public final TextView contactUsText;

    public final TextView downloadText;

    public final TextView downloadLabel;

    public final TextView nameText;

    public final TextView offText;

    public final TextView onText;

    public final TextView privacyPolicyText;

    public final TextView rateUsText;

    public final TextView statusText;

    public final TextView termOfServiceText;

    public final TextView timeText;

    public final TextView uploadText;

    public final TextView uploadLabelText;

    /**
     * Arguments are taken by position, so a subclass must pass all 24 views in exactly this order.
     * Swapping two arguments of the same type still compiles but wires the wrong view. The int i
     * goes to ViewDataBinding as its local field count, and DrawerMainBinding passes 0.
     */
    public AbstractDrawerBinding(Object obj, View view, int i, DrawerLayout drawerLayout, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3,
                                    ImageView imageView4, LottieAnimationView lottieAnimationView, FrameLayout frameLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2,
                                    TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
                                    TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        super(obj, view, i);
        this.drawerLayout = drawerLayout;
        this.drawerStart = linearLayout;
        this.areaIcon = imageView;
        this.backIcon = imageView2;
        this.insideIcon = imageView3;
        this.outsideIcon = imageView4;
        this.lottie = lottieAnimationView;
        this.mainBackground = frameLayout;
        this.areaLayout = relativeLayout;
        this.backgroundLayout = relativeLayout2;
        this.aboutUsText = textView;
        this.contactUsText = textView2;
        this.downloadText = textView3;
        this.downloadLabel = textView4;
        this.nameText = textView5;
        this.offText = textView6;
        this.onText = textView7;
        this.privacyPolicyText = textView8;
        this.rateUsText = textView9;
        this.statusText = textView10;
        this.termOfServiceText = textView11;
        this.timeText = textView12;
        this.uploadText = textView13;
        this.uploadLabelText = textView14;
    }
}
