/*
 * Shows a list of ten languages, each with a flag, a name and a code, marks the saved one, and
 * stores a new code whenever another row is tapped. onCreate inflates the layout and builds the
 * binding. It then copies the show-language-screen flag into SettingsFragment.isLangShow and fills
 * the ad card if an onboarding native ad is already loaded. Last, it finds the row of the saved
 * code and gives that position to LanguageAdapter. The adapter reports taps back through
 * onItemClick, which keeps this activity's selectedPosition and the adapter's equal and redraws
 * the old and new rows. Back waits for the interstitial callback before finishing.
 */
package com.example.wifianalyzer.ui;

import app.ads.InterstitialAdManager;

import app.adapters.LanguageAdapter;

import base.BaseActivity;

import app.binding.LanguageBinding;

import kotlin.Unit;

import app.data.TaggedValue;

import app.listeners.CommandClickListener;

import app.models.LanguageItem;

import app.net.HistoryCallback;

import app.ui.handlers.LanguageToggleListener;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.NativeAdLoader;

import androidx.viewbinding.ViewBindings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.example.wifianalyzer.WifiAppClass;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Language picker. The chosen code is stored under "selected_language" in the
 * WifiAppClass.sdkManager.second preferences. Taps on rows arrive through onItemClick.
 */
public final class LanguageActivity extends BaseActivity implements HistoryCallback {
   /**
    * Set once in onCreate; every later read goes through a guard that throws if it was never set.
    */
   public LanguageBinding binding;
   /**
    * Created at the end of onCreate; onItemClick writes the selection into it directly and throws
    * if a tap arrives while it is still null.
    */
   public LanguageAdapter adapter;
   /**
    * Row used when the saved code is not found in languages; row 0 is English.
    */
   public static final int DEFAULT_POSITION = 0;
   /**
    * Index into languages of the highlighted row. After onCreate it is always valid, because it is
    * either a found index (0 to 9) or DEFAULT_POSITION.
    */
   public int selectedPosition;
   /**
    * The order fixes positions: the adapter, selectedPosition and the saved code all meet through
    * list indexes, so inserting an entry shifts every later row. The third argument is the code
    * written to and matched against "selected_language".
    */
   public final ArrayList languages = CollectionsKt.arrayListOf(
         new LanguageItem(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.drawable.english_flag_icon, "English", "en"),
         new LanguageItem(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.drawable.arabic_flag, "Arabic", "ar"),
         new LanguageItem(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.drawable.philipino_flag, "filipino", "fil"),
         new LanguageItem(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.drawable.french_flag, "French", "fr"),
         new LanguageItem(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.drawable.hindi_flag, "Hindi", "hi"),
         new LanguageItem(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.drawable.portuguese_flag, "Portuguese", "pt"),
         new LanguageItem(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.drawable.russian_flag, "Russian", "ru"),
         new LanguageItem(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.drawable.turkey_flag, "Turkish", "tr"),
         new LanguageItem(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.drawable.pakistan_flag, "Urdu", "ur"),
         new LanguageItem(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.drawable.chinese_flag, "chinese", "zh")
   );

  @Override
 public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = this.getLayoutInflater();
    View view = inflater.inflate(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.layout.activity_language, null, false);

    // Each required view is looked up by ID under the inflated root, and a missing one throws at
    // once with its resource name, so a broken layout fails here rather than at first use.
    int id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.SwLanguageScreen;
    Switch swLanguageScreen = (Switch) ViewBindings.findChildViewById(view, id);
    if (swLanguageScreen == null) {
       throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.adView;
    MaterialCardView adView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
    if (adView == null) {
       throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.done;
    ImageView done = (ImageView) ViewBindings.findChildViewById(view, id);
    if (done == null) {
       throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.languages_recycler;
    RecyclerView languagesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if (languagesRecycler == null) {
       throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.linearLayout8;
    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (linearLayout == null) {
       throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.txtLanguageScreen;
    TextView txtLanguageScreen = (TextView) ViewBindings.findChildViewById(view, id);
    if (txtLanguageScreen == null) {
       throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    ConstraintLayout root = (ConstraintLayout) view;
    // Only the root, the switch, the ad card, the done button and the recycler go into the
    // binding; the other two views are looked up only for the presence check.
    LanguageBinding binding = new LanguageBinding(root, swLanguageScreen, adView, done, languagesRecycler);
    this.binding = binding;
    setContentView(root);
    Log.d("appFlow", "lanActivity opened ");
      // The fade-in runs on the root that was just set as content, so the whole screen animates
      // in.
      Animation animation = AnimationUtils.loadAnimation(this, com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.anim.fade_in_new);
      Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(this, R.anim.fade_in_new)");
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         binding.root.startAnimation(animation);

      // The "isFirstRun" file holds both the show-language-screen flag and the first-run marker.
      // isLangShow is true when it was never stored, and it is copied into the static field shared
      // with the settings screen.
      SharedPreferences prefs = this.getSharedPreferences("isFirstRun", 0);
      SettingsFragment.isLangShow = prefs.getBoolean("isLangShow", true);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         binding.swLanguageScreen.setChecked(SettingsFragment.isLangShow);
         // Opening this screen marks the first run as over by storing false under "isFirstRun".
         // The same editor is handed to the switch listener further down.
         SharedPreferences.Editor editor = prefs.edit();
         editor.putBoolean("isFirstRun", false);
         editor.apply();
         // The ad card is filled only when an onboarding native ad is already loaded; otherwise it
         // stays as the layout defines it.
         if (NativeAdLoader.onBoardingNativeAd != null) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            MaterialCardView adContainer = binding.adView;
            Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adView");
            NativeAd nativeAd = NativeAdLoader.onBoardingNativeAd;
            Intrinsics.checkNotNull(nativeAd);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            adContainer = binding.adView;
            Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adView");
            NativeAdLoader.NativeAdHelper.populateNativeAdView(this, adContainer, nativeAd, adContainer);
         }


           SharedPreferences sdkManager = (SharedPreferences) WifiAppClass.sdkManager.second;
           // A missing key falls back to "en", which matches row 0.
           String selectedLangCode = sdkManager.getString("selected_language", "en");


           // Position of the saved language, or -1 when it is not in the list
           int index = 0;
           // Linear search by code. A saved "fr" stops at index 3. A code not in the list, such as
           // "de", runs off the end, sets -1 and falls back to DEFAULT_POSITION.
           Iterator iterator = languages.iterator();
           while (true) {
               if (!iterator.hasNext()) {
                   index = -1;
                   break;
               }
               if (Intrinsics.areEqual(((LanguageItem) iterator.next()).code, selectedLangCode)) {
                   break;
               }
               index++;
           }
           selectedPosition = (index != -1) ? index : DEFAULT_POSITION;


      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
           // The listener gets the editor of the "isFirstRun" preferences opened above, the same
           // file isLangShow was read from.
           binding.swLanguageScreen.setOnCheckedChangeListener(new LanguageToggleListener(editor));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         binding.done.setOnClickListener(new CommandClickListener(2, this));
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            binding.languagesRecycler.setLayoutManager(new LinearLayoutManager(this));
            // selectedPosition has to be set before this line, because the adapter takes it as its
            // starting highlight. This activity is passed both as the context and as the callback.
            this.adapter = new LanguageAdapter(this, languages, this, this.selectedPosition);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               binding.languagesRecycler.setAdapter(this.adapter);
            }
         }
      }
   }
     }
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Clears the static flag that PermissionActivity sets in its onCreate and onResume, so
      // leaving this screen marks the permission screen as not shown.
      PermissionActivity.isPermissionActivityShown = false;
   }
  @Override
  public final void onItemClick(int position) {
    // Tapping the row that is already highlighted does nothing: no redraw and no preference write.
    if (position != this.selectedPosition) {
      // The old position is saved before selectedPosition changes; otherwise both notifications
      // would hit the new row. Example: highlight on 0, tap 4. The adapter's field becomes 4, rows
      // 0 and 4 rebind, and "hi" is stored.
      int previousPosition = this.selectedPosition;
      this.selectedPosition = position;
      LanguageAdapter languageAdapter = this.adapter;
      if (languageAdapter != null) {
         // The adapter's own field is set before notifying, so the rows that rebind already see
         // the new highlight.
         languageAdapter.selectedPosition = position;
         languageAdapter.notifyItemChanged(previousPosition);
         RecyclerView.Adapter adapterRef = this.adapter;
          if (adapterRef == null) {
              Intrinsics.throwUninitializedPropertyAccessException("adapter");
              throw null;
          } else {
              adapterRef.notifyItemChanged(this.selectedPosition);
              // The code is read from languages at the new position, the same list the adapter
              // shows. apply updates the in-memory preferences at once and writes to disk in the
              // background.
              String code = ((LanguageItem)this.languages.get(this.selectedPosition)).code;
              TaggedValue sdkManager = WifiAppClass.sdkManager;
              Intrinsics.checkNotNull(sdkManager);
              Intrinsics.checkNotNullParameter(code, "value");
              ((SharedPreferences) sdkManager.second).edit().putString("selected_language", code).apply();
          }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
   }
  }
   @Override
   public final void onBackPressed() {
      // super.onBackPressed is not called. The activity closes only when showInterAd invokes this
      // callback, whatever value it passes.
      InterstitialAdManager.InterstitialCompanion.showInterAd(this, new Function1() {
         @Override
         public final Object invoke(Object shown) {
            LanguageActivity.this.finish();
            return Unit.INSTANCE;
         }
      });
   }
}
