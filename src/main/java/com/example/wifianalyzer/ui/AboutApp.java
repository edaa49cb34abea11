package com.example.wifianalyzer.ui;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import base.CustomBaseActivity;

import bb.a_2;

import cb.g_2;
import cb.h_2;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.ActivityAboutAppBinding;

import app.listeners.FragmentClickListener;

import sa.e_2;

public final class AboutApp extends CustomBaseActivity {
   public final e_2 bindingLazy;
   public static final int $stable = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The root set as content, the animated root and the back button must all come from one
      // binding, or the listener would sit on a view that is not shown.
      this.setContentView(((ActivityAboutAppBinding)this.bindingLazy.a()).root);
      Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_new);
      g_2.e(animation, "loadAnimation(this, R.anim.fade_in_new)");
      ((ActivityAboutAppBinding)this.bindingLazy.a()).root.startAnimation(animation);
      g_2.e(((ActivityAboutAppBinding)this.bindingLazy.a()).adBannerView, "binding.adBannerView");
      ((ActivityAboutAppBinding)this.bindingLazy.a()).backBtn.setOnClickListener(new FragmentClickListener(1, this));
   }

   /**
    * Inflation is put off until first access, because getLayoutInflater needs the activity's
    * window, and that window does not exist while the constructor runs.
    */
   public AboutApp() {
      // Inflates the binding on first access.
      final class BindingInitializer extends h_2 implements a_2 {
         BindingInitializer() {
            super(0);
         }

         @Override
         public final Object d() {
            return ActivityAboutAppBinding.inflate(AboutApp.this.getLayoutInflater());
         }
      }
      BindingInitializer initializer = new BindingInitializer();
      this.bindingLazy = new e_2<>(initializer);
   }
}
