/*
 * Base activity that, during onCreate, makes the status bar transparent, requests a window with no
 * title and applies layout-fullscreen system UI flags, so subclass content can draw behind the
 * status bar.
 */
package com.zalvivan.aprilsrc.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * With enable set it asks for dark status-bar icons while laying out fullscreen; without it,
     * it lays out fullscreen with stable insets. Either way the flags replace all earlier system
     * UI flags on the decor view.
     */
    public void setImmersive(@NotNull Activity activity, boolean enable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View view = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "activity.window.decorView");
        view.setSystemUiVisibility(enable
                ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Does nothing below API 19. API 19 and 20 get translucent status and navigation flags,
     * because setStatusBarColor exists only from API 21.
     */
    public void makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                WindowManager.LayoutParams winParams = window.getAttributes();
                // On API 21 and above only the navigation bar is made translucent; the status bar
                // is handled by the colour set below.
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                window.setAttributes(winParams);
                window = this.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow()");
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = this.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                WindowManager.LayoutParams win = window.getAttributes();
                win.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                window.setAttributes(win);
            }
        }
    }

    /**
     * A window feature must be requested before any content is added, so subclasses should call
     * setContentView only after this base onCreate returns.
     */
    public void initWindowFlags() {
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.makeStatusBarTransparent();
        this.initWindowFlags();
        // Passing false sets layout-fullscreen plus layout-stable and no light status bar; a
        // subclass can call setImmersive again with true to get dark icons.
        this.setImmersive(this, false);
    }
}
