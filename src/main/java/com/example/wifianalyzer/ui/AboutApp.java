/*
 * About screen that uses its binding as the content view, fades the root in and hands the back
 * button to FragmentClickListener with code 1 and this activity. The binding is inflated lazily on
 * first access and the same one is reused afterwards.
 */
package com.example.wifianalyzer.ui;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import base.BaseActivity;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.ActivityAboutAppBinding;

import app.listeners.FragmentClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutApp extends BaseActivity {
   public final Lazy bindingLazy;
   public static final int $stable = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The first getValue inflates through BindingInitializer; every later call returns that same
      // binding, so all the references below act on one view tree.
      this.setContentView(((ActivityAboutAppBinding)this.bindingLazy.getValue()).root);
      Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_new);
      Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(this, R.anim.fade_in_new)");
      ((ActivityAboutAppBinding)this.bindingLazy.getValue()).root.startAnimation(animation);
      // adBannerView is only checked for non-null here.
      Intrinsics.checkNotNullExpressionValue(((ActivityAboutAppBinding)this.bindingLazy.getValue()).adBannerView, "binding.adBannerView");
      ((ActivityAboutAppBinding)this.bindingLazy.getValue()).backBtn.setOnClickListener(new FragmentClickListener(1, this));
   }

   public AboutApp() {
      // Inflates the binding on first access.
      final class BindingInitializer extends Lambda implements Function0 {
         BindingInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return ActivityAboutAppBinding.inflate(AboutApp.this.getLayoutInflater());
         }
      }
      BindingInitializer initializer = new BindingInitializer();
      // Inflation runs at the first getValue call in onCreate, not while the constructor runs.
      this.bindingLazy = LazyKt.lazy(initializer);
   }
}
