/*
 * Binds the web view screen: a WebView, a Lottie animation, two action rows and the shared
 * toolbar, all under a ConstraintLayout root. inflate builds the layout with no parent and looks
 * up each view. It passes the toolbar's included view to ToolbarLayoutBinding.bind, which throws
 * if the back button or title is missing.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class WebViewLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayoutCompat generateAiEmail;

  @NonNull
  public final LinearLayoutCompat saveMail;

  /**
   * This nested binding is the only path to the toolbar's back button and title.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  /**
   * generateAiEmail and saveMail are both LinearLayoutCompat, so swapping them compiles but
   * exchanges the views.
   */
  public WebViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull LinearLayoutCompat generateAiEmail,
      @NonNull LinearLayoutCompat saveMail, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.animation = animation;
    this.generateAiEmail = generateAiEmail;
    this.saveMail = saveMail;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.web_view_layout, null, false);
    // Unlike the direct lookups, the toolbar lookup fails at once: bind throws
    // NullPointerException naming the missing id, while a missing web_view or save_mail just
    // passes null.
    return new WebViewLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.animation),
        root.findViewById(R.id.generate_ai_email), root.findViewById(R.id.save_mail),
        ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout)),
        root.findViewById(R.id.web_view));
  }

}
