package com.example.brirofen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * The "More" tab: toolbar, one row per action, the selected language and the ad holder.
 */
public final class FragmentMoreBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aboutUs;

  @NonNull
  public final LinearLayout adsHolder;

  @NonNull
  public final AppCompatTextView callerId;

  @NonNull
  public final LinearLayout changeLanguage;

  @NonNull
  public final AppCompatTextView exit;

  @NonNull
  public final AppCompatTextView feedback;

  @NonNull
  public final AppCompatTextView moreApps;

  @NonNull
  public final AppCompatTextView premium;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView rateApp;

  @NonNull
  public final AppCompatTextView selectedLanguage;

  @NonNull
  public final AppCompatTextView shareApp;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView termsOfUse;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  public FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutUs,
      @NonNull LinearLayout adsHolder,
      @NonNull AppCompatTextView callerId,
      @NonNull LinearLayout changeLanguage,
      @NonNull AppCompatTextView exit,
      @NonNull AppCompatTextView feedback,
      @NonNull AppCompatTextView moreApps,
      @NonNull AppCompatTextView premium,
      @NonNull AppCompatTextView privacyPolicy,
      @NonNull AppCompatTextView rateApp,
      @NonNull AppCompatTextView selectedLanguage,
      @NonNull AppCompatTextView shareApp,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView termsOfUse,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.adsHolder = adsHolder;
    this.callerId = callerId;
    this.changeLanguage = changeLanguage;
    this.exit = exit;
    this.feedback = feedback;
    this.moreApps = moreApps;
    this.premium = premium;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.selectedLanguage = selectedLanguage;
    this.shareApp = shareApp;
    this.shimmerLayout = shimmerLayout;
    this.termsOfUse = termsOfUse;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View root) {
    return new FragmentMoreBinding((ConstraintLayout) root,
        root.findViewById(R.id.about_us), root.findViewById(R.id.ads_holder),
        root.findViewById(R.id.caller_id), root.findViewById(R.id.change_language),
        root.findViewById(R.id.exit), root.findViewById(R.id.feedback),
        root.findViewById(R.id.more_apps), root.findViewById(R.id.premium),
        root.findViewById(R.id.privacy_policy), root.findViewById(R.id.rate_app),
        root.findViewById(R.id.selected_language), root.findViewById(R.id.share_app),
        root.findViewById(R.id.shimmer_layout), root.findViewById(R.id.terms_of_use),
        ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout)));
  }

}
