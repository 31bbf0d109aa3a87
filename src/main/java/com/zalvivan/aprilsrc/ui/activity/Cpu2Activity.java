/*
 * Second CPU cooling stage: it plays the "cpu2.json" Lottie animation, and when it ends it opens
 * FinishActivity with the title "CPU Cooling" and finishes itself. The back key and back button
 * each go to MainActivity, logging "cpu2back" or "cpu2btn" before finishing. Every shown exit
 * finishes the activity, so it never remains beneath the screen it starts.
 */
package com.zalvivan.aprilsrc.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tools.core.binding.Cpu2Binding;

import common.ads.base.manager.AdManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvivan.aprilsrc.R;
import com.zalvivan.aprilsrc.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Cpu2Activity extends BaseActivity {

    public Cpu2Binding binding;

    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        AdManager.logEvent(this, "cpu2back");
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_cpu_2);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte\u2026 R.layout.activity_cpu_2)");
        Cpu2Binding cpu2Binding = (Cpu2Binding) dataBinding;
        this.binding = cpu2Binding;
        if (cpu2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        cpu2Binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(Cpu2Activity.this, MainActivity.class);
                Cpu2Activity.this.startActivity(intent);
                AdManager.logEvent(Cpu2Activity.this, "cpu2btn");
                Cpu2Activity.this.finish();
            }
        });
        LottieAnimationView lottieAnimationView = this.binding.mLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.mLottie");
        // Must precede setAnimation so the animation's images are read from the "cpu2/" assets
        // folder.
        lottieAnimationView.setImageAssetsFolder("cpu2/");
        this.binding.mLottie.setAnimation("cpu2.json");
        this.binding.mLottie.playAnimation();
        this.binding.mLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intent intent = new Intent(Cpu2Activity.this, FinishActivity.class);
                // Labels the finish screen for this feature; the battery and garbage screens pass
                // their own titles under the same key.
                intent.putExtra("title", "CPU Cooling");
                Cpu2Activity.this.startActivity(intent);
                Cpu2Activity.this.finish();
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
