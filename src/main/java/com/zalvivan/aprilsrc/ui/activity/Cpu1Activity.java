/*
 * First of two CPU cooling stages: it plays the "cpu1.json" Lottie animation, and when the
 * animation ends it opens Cpu2Activity and finishes, so only the next stage remains. The back key
 * and back button leave for MainActivity with "cpu1back" and "cpu1btn" events. No extra is passed
 * to Cpu2Activity, and the finish screen is left to the next stage.
 */
package com.zalvivan.aprilsrc.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tools.core.binding.Cpu1Binding;

import common.ads.base.manager.AdManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvivan.aprilsrc.R;
import com.zalvivan.aprilsrc.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Cpu1Activity extends BaseActivity {

    public Cpu1Binding binding;

    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        AdManager.logEvent(this, "cpu1back");
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_cpu_1);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte\u2026 R.layout.activity_cpu_1)");
        Cpu1Binding cpu1Binding = (Cpu1Binding) dataBinding;
        this.binding = cpu1Binding;
        if (cpu1Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        cpu1Binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(Cpu1Activity.this, MainActivity.class);
                Cpu1Activity.this.startActivity(intent);
                AdManager.logEvent(Cpu1Activity.this, "cpu1btn");
                Cpu1Activity.this.finish();
            }
        });
        LottieAnimationView lottieAnimationView = this.binding.mLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.mLottie");
        // Set before loading the JSON so its images resolve under "cpu1/" in assets.
        lottieAnimationView.setImageAssetsFolder("cpu1/");
        this.binding.mLottie.setAnimation("cpu1.json");
        this.binding.mLottie.playAnimation();
        this.binding.mLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Chains straight into the second stage; finishing here keeps back navigation from
                // landing on this stage again.
                Cpu1Activity.this.startActivity(new Intent(Cpu1Activity.this, Cpu2Activity.class));
                Cpu1Activity.this.finish();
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
