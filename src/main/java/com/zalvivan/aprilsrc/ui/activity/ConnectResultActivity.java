/*
 * Shows a connecting image animated with an alpha animation loaded from resources, plus a cancel
 * button that finishes the activity. startAlphaAnimation loads any animation resource, forces a
 * linear interpolator on it and starts it on the given view. stopAlphaAnimation clears whatever
 * animation a view currently has.
 */
package com.zalvivan.aprilsrc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tools.core.binding.ConnectResultBinding;

import com.zalvivan.aprilsrc.R;
import com.zalvivan.aprilsrc.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectResultActivity extends BaseActivity {
    
    public ConnectResultBinding binding;

    /**
     * Works with any animation resource, not only alpha ones. The resource's own interpolator is
     * replaced, so progress is even over the duration.
     */
    public final void startAlphaAnimation(View view, int animRes) {
        Intrinsics.checkNotNullParameter(view, "view");
        Animation loadAnimation = AnimationUtils.loadAnimation(this, animRes);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // Fails fast with a Kotlin null-pointer error if loading returned null, before the
        // interpolator is set.
        Intrinsics.checkNotNull(loadAnimation);
        loadAnimation.setInterpolator(linearInterpolator);
        view.startAnimation(loadAnimation);
    }

    public final void stopAlphaAnimation(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Stops and removes the running animation, leaving the view as it is after clearing.
        view.clearAnimation();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_connect_result);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte\u2026.activity_connect_result)");
        ConnectResultBinding connectResultBinding = (ConnectResultBinding) dataBinding;
        this.binding = connectResultBinding;
        if (connectResultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        ImageView imageView = connectResultBinding.ivConnecting;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivConnecting");
        // Uses the anim_alpha resource.
        startAlphaAnimation(imageView, R.anim.anim_alpha);
        this.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Cancel only finishes: it starts no other screen and logs nothing, so the user
                // returns to whatever is below in the back stack.
                ConnectResultActivity.this.finish();
            }
        });
    }
}
