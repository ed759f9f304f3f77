/*
 * Wraps the views of the "more" page for a fragment. bind takes a root that is already inflated
 * and looks up every menu row, the language row and its label, the ads holder, the shimmer layout
 * and the included toolbar. getRoot returns the outer LinearLayout the fragment shows.
 */
package com.example.brirofen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/** Views of fragment_more. */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView aboutUs;
  @NonNull public final LinearLayout adsHolder;
  @NonNull public final TextView callerId;
  @NonNull public final LinearLayout changeLanguage;
  @NonNull public final TextView exit;
  @NonNull public final TextView feedback;
  @NonNull public final TextView moreApps;
  @NonNull public final TextView premium;
  @NonNull public final TextView privacyPolicy;
  @NonNull public final TextView rateApp;
  @NonNull public final TextView selectedLanguage;
  @NonNull public final TextView shareApp;
  @NonNull public final ShimmerFrameLayout shimmerLayout;
  @NonNull public final TextView termsOfUse;
  @NonNull public final ToolbarLayoutBinding toolbarLayout;

  private FragmentMoreBinding(View root) {
    // The root passed to bind must be the layout's outer LinearLayout, or this cast throws.
    rootView = (LinearLayout) root;
    aboutUs = root.findViewById(R.id.about_us);
    adsHolder = root.findViewById(R.id.ads_holder);
    callerId = root.findViewById(R.id.caller_id);
    changeLanguage = root.findViewById(R.id.change_language);
    exit = root.findViewById(R.id.exit);
    feedback = root.findViewById(R.id.feedback);
    moreApps = root.findViewById(R.id.more_apps);
    premium = root.findViewById(R.id.premium);
    privacyPolicy = root.findViewById(R.id.privacy_policy);
    rateApp = root.findViewById(R.id.rate_app);
    selectedLanguage = root.findViewById(R.id.selected_language);
    shareApp = root.findViewById(R.id.share_app);
    shimmerLayout = root.findViewById(R.id.shimmer_layout);
    termsOfUse = root.findViewById(R.id.terms_of_use);
    // The toolbar comes from an included layout, so its own binding is built from the include's
    // view; this needs the include to keep the toolbar_layout id.
    toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // bind does no inflating. A fragment that inflates its view itself passes the result here, as
    // does a fragment built from a layout id.
    return new FragmentMoreBinding(rootView);
  }
}
