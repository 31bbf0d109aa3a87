/*
 * Runs a staged scan screen. A list of five rows starts with zero sizes, and each time the Lottie
 * animation repeats, the next row is marked done with a fixed size string while two labels show a
 * running total. The repeat counter clickCount picks which row to update, and the adapter is
 * refreshed after each step because rows are edited in place. Tapping the clean button does
 * nothing until row 4 has status 1; then it stores the current time under "clean_time", opens
 * CleanUp2Activity and finishes. The back key and back button both return to MainActivity with
 * different logged events.
 */
package com.zalvivan.aprilsrc.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.core.binding.CleanUp1Binding;

import common.ads.base.manager.AdManager;
import app.adapter.TiroAdapter;
import app.model.TiroData;
import common.app.base.util.InstallDateStore;
import common.app.base.util.TimeUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvivan.aprilsrc.R;
import com.zalvivan.aprilsrc.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CleanUp1Activity extends BaseActivity {
    
    /**
     * Read from the listeners through getBinding, which throws rather than returning null.
     */
    public CleanUp1Binding binding;
    
    /**
     * Built in onCreate and given items. Later row edits reach the screen only through
     * notifyDataSetChanged.
     */
    public TiroAdapter adapter;
    
    /**
     * Row positions are fixed: indices 0 to 4 are filled in onCreate and addressed by number in
     * both listeners. If index 4 were missing, the clean button's get(4) would throw
     * IndexOutOfBoundsException.
     */
    public ArrayList<TiroData> items = new ArrayList<>();
    
    /**
     * Counts animation repeats, not taps. Values 1 to 5 each update one row; larger values match
     * no branch but still refresh the adapter.
     */
    public int clickCount;

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate sets adapter.
     */
    public final TiroAdapter getAdapter() {
        TiroAdapter tiroAdapter = this.adapter;
        if (tiroAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return tiroAdapter;
    }

    public final ArrayList<TiroData> getItems() {
        return this.items;
    }

    /**
     * Same guard for the binding; its exception message names "mBinding" rather than the field.
     */
    public final CleanUp1Binding getBinding() {
        CleanUp1Binding cleanUp1Binding = this.binding;
        if (cleanUp1Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        return cleanUp1Binding;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        AdManager.logEvent(this, "clean1back");
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_clean_up_1);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte\u2026yout.activity_clean_up_1)");
        CleanUp1Binding cleanUp1Binding = (CleanUp1Binding) dataBinding;
        this.binding = cleanUp1Binding;
        if (cleanUp1Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        cleanUp1Binding.btnBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(CleanUp1Activity.this, MainActivity.class);
                CleanUp1Activity.this.startActivity(intent);
                AdManager.logEvent(CleanUp1Activity.this, "clean1btn");
                CleanUp1Activity.this.finish();
            }
        });
        CleanUp1Binding cleanUp1Binding2 = this.binding;
        if (cleanUp1Binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        cleanUp1Binding2.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only continue once the last item has finished scanning
                if (CleanUp1Activity.this.getItems().get(4).getStatus() == 1) {
                    // Reached only when row 4 has status 1. Earlier taps skip this block and have
                    // no effect.
                    InstallDateStore.put("clean_time", TimeUtils.now());
                    CleanUp1Activity.this.startActivity(new Intent(CleanUp1Activity.this, CleanUp2Activity.class));
                    CleanUp1Activity.this.finish();
                }
            }
        });
        CleanUp1Binding cleanUp1Binding3 = this.binding;
        if (cleanUp1Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        RecyclerView recyclerView = cleanUp1Binding3.mRcy;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.mRcy");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new TiroAdapter();
        // The adapter receives items before the five rows are added below. Later status and size
        // changes are pushed with notifyDataSetChanged in the repeat handler.
        this.adapter.setNewInstance(this.items);
        CleanUp1Binding cleanUp1Binding4 = this.binding;
        if (cleanUp1Binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        RecyclerView recyclerView2 = cleanUp1Binding4.mRcy;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.mRcy");
        TiroAdapter tiroAdapter2 = this.adapter;
        if (tiroAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView2.setAdapter(tiroAdapter2);
        // Each row starts with status 0 and a zero size. Status 1 means done: the repeat handler
        // sets it and the clean button checks it on row 4.
        this.items.add(new TiroData(R.drawable.gar_ic1, "gar_whitebg", "0GB", 0));
        this.items.add(new TiroData(R.drawable.gar_ic2, "Unload residual garbage", "0GB", 0));
        this.items.add(new TiroData(R.drawable.gar_ic3, "Advertising waste", "0MB", 0));
        this.items.add(new TiroData(R.drawable.gar_ic4, "Useless app installation package", "0KB", 0));
        this.items.add(new TiroData(R.drawable.gar_ic5, "Clean up memory", "0KB", 0));
        CleanUp1Binding cleanUp1Binding5 = this.binding;
        if (cleanUp1Binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        LottieAnimationView lottieAnimationView = cleanUp1Binding5.mLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.mLottie");
        // Set before setAnimation so the animation's images resolve under the "clean_up_1/" assets
        // folder.
        lottieAnimationView.setImageAssetsFolder("clean_up_1/");
        CleanUp1Binding cleanUp1Binding6 = this.binding;
        if (cleanUp1Binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        cleanUp1Binding6.mLottie.setAnimation("clean_up_1.json");
        CleanUp1Binding cleanUp1Binding7 = this.binding;
        if (cleanUp1Binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        cleanUp1Binding7.mLottie.playAnimation();
        CleanUp1Binding cleanUp1Binding8 = this.binding;
        if (cleanUp1Binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        cleanUp1Binding8.mLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            // Left empty: this screen moves on only from the clean button, not when the animation
            // ends.
            @Override
            public void onAnimationEnd(Animator animator) {
            }

            // Each animation loop marks the next item as scanned
            @Override
            public void onAnimationRepeat(Animator animator) {
                CleanUp1Activity cleanUp1Activity = CleanUp1Activity.this;
                // Incremented before the checks, so the first repeat gives 1 and updates row 0,
                // and the fifth gives 5 and updates row 4, which unlocks the clean button.
                cleanUp1Activity.clickCount = cleanUp1Activity.clickCount + 1;
                if (CleanUp1Activity.this.clickCount == 1) {
                    CleanUp1Activity.this.getItems().get(0).setStatus(1);
                    CleanUp1Activity.this.getItems().get(0).setContent("1.3KB");
                    TextView textView = CleanUp1Activity.this.getBinding().tvClean;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvClean");
                    // Each step writes two views: tvClean gets "Clean up " plus a total and
                    // tvProgress gets the bare total. For example, step 1 sets row 0 to "1.3KB"
                    // and both labels to 1.3KB.
                    textView.setText("Clean up 1.3KB");
                    TextView textView2 = CleanUp1Activity.this.getBinding().tvProgress;
                    Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvProgress");
                    textView2.setText("1.3KB");
                }
                if (CleanUp1Activity.this.clickCount == 2) {
                    CleanUp1Activity.this.getItems().get(1).setStatus(1);
                    CleanUp1Activity.this.getItems().get(1).setContent("2.3MB");
                    TextView textView3 = CleanUp1Activity.this.getBinding().tvClean;
                    Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.tvClean");
                    // The labels carry a running total that differs from the row's own size: here
                    // row 1 reads "2.3MB" while both labels read 2.4MB.
                    textView3.setText("Clean up 2.4MB");
                    TextView textView4 = CleanUp1Activity.this.getBinding().tvProgress;
                    Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.tvProgress");
                    textView4.setText("2.4MB");
                }
                if (CleanUp1Activity.this.clickCount == 3) {
                    CleanUp1Activity.this.getItems().get(2).setStatus(1);
                    CleanUp1Activity.this.getItems().get(2).setContent("2.2GB");
                    TextView textView5 = CleanUp1Activity.this.getBinding().tvClean;
                    Intrinsics.checkNotNullExpressionValue(textView5, "mBinding.tvClean");
                    textView5.setText("Clean up 2.2GB");
                    TextView textView6 = CleanUp1Activity.this.getBinding().tvProgress;
                    Intrinsics.checkNotNullExpressionValue(textView6, "mBinding.tvProgress");
                    textView6.setText("2.2GB");
                }
                if (CleanUp1Activity.this.clickCount == 4) {
                    CleanUp1Activity.this.getItems().get(3).setStatus(1);
                    CleanUp1Activity.this.getItems().get(3).setContent("3.1MB");
                    TextView textView7 = CleanUp1Activity.this.getBinding().tvClean;
                    Intrinsics.checkNotNullExpressionValue(textView7, "mBinding.tvClean");
                    // Step 4 sets row 3 to "3.1MB" but moves the totals to 2.3GB.
                    textView7.setText("Clean up 2.3GB");
                    TextView textView8 = CleanUp1Activity.this.getBinding().tvProgress;
                    Intrinsics.checkNotNullExpressionValue(textView8, "mBinding.tvProgress");
                    textView8.setText("2.3GB");
                }
                if (CleanUp1Activity.this.clickCount == 5) {
                    CleanUp1Activity.this.getItems().get(4).setStatus(1);
                    CleanUp1Activity.this.getItems().get(4).setContent("3.6GB");
                    TextView textView9 = CleanUp1Activity.this.getBinding().tvClean;
                    Intrinsics.checkNotNullExpressionValue(textView9, "mBinding.tvClean");
                    textView9.setText("Clean up 5.9GB");
                    TextView textView10 = CleanUp1Activity.this.getBinding().tvProgress;
                    Intrinsics.checkNotNullExpressionValue(textView10, "mBinding.tvProgress");
                    textView10.setText("5.9GB");
                }
                // Runs on every repeat, including those past five when no row changed.
                CleanUp1Activity.this.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
    }
}
