/*
 * Sets up the application process: it records install-date data, configures and starts AdManager,
 * starts Adjust, and watches the app's foreground transitions. When the process comes to the
 * foreground, onStart may open ResumeActivity if AdManager reports an ad ready and none showing.
 * The nested callbacks forward every activity's resume and pause to Adjust.
 */
package com.zalvivan.aprilsrc.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import common.ads.base.manager.AdManager;
import common.app.base.util.InstallDateStore;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.zalvivan.aprilsrc.ui.activity.ResumeActivity;

import kotlin.jvm.internal.Intrinsics;

import net.sfdev.oplib.core.ICSOpenVPNApplication;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 主要是在application中实现adjust统计激活信息
 */
public final class MyApplication extends ICSOpenVPNApplication implements LifecycleObserver {

    /**
     * Passed to InstallDateStore.init as its preferences name.
     */
    public final String prefsName = "share_date";
    /**
     * Returns true only when the installer package reported by the package manager equals
     * "com.android.vending"; a null installer, any other installer, or any Throwable from the
     * lookup gives false.
     */
    public final boolean isInstalledFromPlayStore(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installer != null && Intrinsics.areEqual(installer, "com.android.vending")) {
                return true;
            }
        } catch (Throwable ignored) {
        }

        return false;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first in onCreate, before any ad or analytics setup.
        InstallDateStore.init(getApplicationContext(), prefsName);
        // The ad key and ids are set only for installs from that installer, and they are set
        // before AdManager.init so init sees them; for other installs AdManager starts with
        // whatever values it already holds.
        if(isInstalledFromPlayStore(this)){
            AdManager.appKey = "YOUR_APP_KEY";
            String openIdM = "ca-app-pub-0000000000000000/1111111111";
            String openIdH = "ca-app-pub-0000000000000000/2222222222";
            // Slots 3 and 2 each get the same id as both primary and secondary.
            AdManager.setPrimaryAdId(3, openIdM);
            AdManager.setSecondaryAdId(3, openIdM);
            AdManager.setPrimaryAdId(2, openIdH);
            AdManager.setSecondaryAdId(2, openIdH);
        }
        AdManager.init(this);
        // The observer is registered after AdManager.init, so the onStart method below reads an
        // AdManager that has already been initialised.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = "production";
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        Adjust.onCreate(config);
        // Without these callbacks Adjust would get no onResume or onPause calls from the app's
        // activities.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks());
    }

    /**
     * Runs on each process-wide move to the foreground, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // If AdManager is restricted, it continues only once isRestrictionLifted returns true.
        if (!AdManager.restricted || AdManager.isRestrictionLifted() ){
            // The adShowing check keeps the app from stacking a second ResumeActivity on top of an
            // ad that is already on screen.
            if (!AdManager.adShowing && AdManager.isAdReady(true)) {
                Intent intent = new Intent(this, ResumeActivity.class);
                // This flag is required because the activity is started from the application
                // context, which has no task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Only the pause and resume callbacks act; the others only check that their arguments are not
     * null.
     */
    public static final class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NotNull Activity p0, @Nullable Bundle bundle) {
            Intrinsics.checkNotNullParameter(p0, "p0");
        }

        @Override
        public void onActivityDestroyed(@NotNull Activity p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }
        @Override
        public void onActivitySaveInstanceState(@NotNull Activity p0, @NotNull Bundle p1) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            Intrinsics.checkNotNullParameter(p1, "p1");
        }
        @Override
        public void onActivityStarted(@NotNull Activity p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");

        }
        @Override
        public void onActivityStopped(@NotNull Activity p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
        }
    }

}
