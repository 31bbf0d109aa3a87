/*
 * Shows the about screen from its data-binding layout and wires one back button. The button opens
 * MainActivity, logs an "aboutbtn" event through AdManager, then finishes this screen, so it does
 * not stay on the back stack. Immersive mode from the base class is switched on last.
 */
package com.zalvivan.aprilsrc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tools.core.binding.AboutUsBinding;

import common.ads.base.manager.AdManager;

import com.zalvivan.aprilsrc.R;
import com.zalvivan.aprilsrc.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsActivity extends BaseActivity {
    
    public AboutUsBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout and installs it as the content view in one call, then casts the
        // result to the generated binding type.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_aboutus);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte\u2026.layout.activity_aboutus)");
        AboutUsBinding aboutUsBinding = (AboutUsBinding) dataBinding;
        this.binding = aboutUsBinding;
        // Kotlin lateinit-style guard: binding was just assigned, so this throws only if inflation
        // gave null.
        if (aboutUsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        aboutUsBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(AboutUsActivity.this, MainActivity.class);
                AboutUsActivity.this.startActivity(intent);
                AdManager.logEvent(AboutUsActivity.this, "aboutbtn");
                // Finishing after starting MainActivity replaces this screen rather than stacking
                // the main screen on top of it.
                AboutUsActivity.this.finish();
            }
        });
        // Called after the content view exists, with this activity and true.
        setImmersive(this, true);
    }
}
