/*
 * Plays a one-shot Lottie battery-saver animation. When it ends, the screen opens FinishActivity
 * titled "Battery Saver" and closes itself. The system back key and the on-screen back button both
 * leave early to MainActivity but log different events, "batteryback" and "batterybtn", so the two
 * exits can be told apart. Each of the three exit paths calls finish, so this screen never stays
 * under the one it opens.
 */
package com.zalvivan.aprilsrc.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tools.core.binding.BatterySaverBinding;

import common.ads.base.manager.AdManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvivan.aprilsrc.R;
import com.zalvivan.aprilsrc.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BatterySaverActivity extends BaseActivity {
    
    /**
     * Assigned once in onCreate, before the button listener and the animation calls read it.
     */
    public BatterySaverBinding binding;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        AdManager.logEvent(this, "batteryback");
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_battery_saver);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte\u2026t.activity_battery_saver)");
        BatterySaverBinding batterySaverBinding = (BatterySaverBinding) dataBinding;
        this.binding = batterySaverBinding;
        if (batterySaverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        batterySaverBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(BatterySaverActivity.this, MainActivity.class);
                BatterySaverActivity.this.startActivity(intent);
                AdManager.logEvent(BatterySaverActivity.this, "batterybtn");
                BatterySaverActivity.this.finish();
            }
        });
        LottieAnimationView lottieAnimationView = this.binding.mLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.mLottie");
        // Set before loading the JSON, so the animation's bitmap images are looked up under the
        // "battery_saver/" assets folder.
        lottieAnimationView.setImageAssetsFolder("battery_saver/");
        this.binding.mLottie.setAnimation("battery_saver.json");
        this.binding.mLottie.playAnimation();
        this.binding.mLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The "title" extra tells FinishActivity which feature just completed.
                Intent intent = new Intent(BatterySaverActivity.this, FinishActivity.class);
                intent.putExtra("title", "Battery Saver");
                BatterySaverActivity.this.startActivity(intent);
                BatterySaverActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
    }
}
