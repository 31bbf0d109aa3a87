/*
 * Plays a single Lottie animation for the second cleaning stage. When it ends, the screen opens
 * FinishActivity titled "Garbage Clean" and finishes itself. The back key logs "clean2back" and
 * the back button logs "clean2btn"; both open MainActivity and finish. It keeps no state and waits
 * for no input before moving on.
 */
package com.zalvivan.aprilsrc.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tools.core.binding.CleanUp2Binding;

import common.ads.base.manager.AdManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvivan.aprilsrc.R;
import com.zalvivan.aprilsrc.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CleanUp2Activity extends BaseActivity {
    
    public CleanUp2Binding binding;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        AdManager.logEvent(this, "clean2back");
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_clean_up_2);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte\u2026yout.activity_clean_up_2)");
        CleanUp2Binding cleanUp2Binding = (CleanUp2Binding) dataBinding;
        this.binding = cleanUp2Binding;
        if (cleanUp2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        cleanUp2Binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(CleanUp2Activity.this, MainActivity.class);
                CleanUp2Activity.this.startActivity(intent);
                AdManager.logEvent(CleanUp2Activity.this, "clean2btn");
                CleanUp2Activity.this.finish();
            }
        });
        LottieAnimationView lottieAnimationView = this.binding.mLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.mLottie");
        // Must come before setAnimation so images in "clean_up_2.json" are found under
        // "clean_up_2/".
        lottieAnimationView.setImageAssetsFolder("clean_up_2/");
        this.binding.mLottie.setAnimation("clean_up_2.json");
        this.binding.mLottie.playAnimation();
        this.binding.mLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // FinishActivity reads this extra to label the completed task.
                Intent intent = new Intent(CleanUp2Activity.this, FinishActivity.class);
                intent.putExtra("title", "Garbage Clean");
                CleanUp2Activity.this.startActivity(intent);
                CleanUp2Activity.this.finish();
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
