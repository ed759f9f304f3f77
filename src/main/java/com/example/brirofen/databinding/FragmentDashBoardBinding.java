/*
 * Binds the dashboard fragment layout so code can reach its login cards, their title texts, the
 * smaller icon views and the tab pager. inflate builds the tree under an optional parent and
 * attaches it only on request. It looks up all twenty-three child views by id and passes them to
 * the constructor in the same order the fields are declared.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * Dashboard views: eight provider cards, each with its count title, five provider icons, plus a
 * TabLayout and ViewPager2.
 */
public final class FragmentDashBoardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each MaterialCardView field is declared right before an AppCompatTextView field with a
   * matching prefix, such as aoiMailLogin and aoiTitle. The exceptions are mailComLogin, whose
   * partner is mailTitle, and icloudMailLogin, whose partner is icloudeTitle.
   */
  @NonNull
  public final MaterialCardView aoiMailLogin;

  @NonNull
  public final AppCompatTextView aoiTitle;

  @NonNull
  public final MaterialCardView exchangeLogin;

  @NonNull
  public final AppCompatTextView exchangeTitle;

  @NonNull
  public final MaterialCardView gmailLogin;

  @NonNull
  public final AppCompatTextView gmailTitle;

  /**
   * The five icon fields, starting with gmxMailLogin, are AppCompatImageViews rather than cards,
   * so their layout ids must resolve to image views or the cast in inflate fails.
   */
  @NonNull
  public final AppCompatImageView gmxMailLogin;

  @NonNull
  public final MaterialCardView icloudMailLogin;

  @NonNull
  public final AppCompatTextView icloudeTitle;

  @NonNull
  public final AppCompatImageView mailChampLogin;

  @NonNull
  public final MaterialCardView mailComLogin;

  @NonNull
  public final AppCompatTextView mailTitle;

  @NonNull
  public final MaterialCardView microsoftLogin;

  @NonNull
  public final AppCompatTextView microsoftTitle;

  @NonNull
  public final MaterialCardView outlookLogin;

  @NonNull
  public final AppCompatTextView outlookTitle;

  @NonNull
  public final AppCompatImageView protonMailLogin;

  /**
   * tabLayout and viewPager are stored separately; this class does not link the tabs to the pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MaterialCardView yahooLogin;

  @NonNull
  public final AppCompatTextView yahooTitle;

  @NonNull
  public final AppCompatImageView yendexMailLogin;

  /**
   * zohoMailLogin is the last icon view and the final constructor argument, matching the last
   * lookup in inflate.
   */
  @NonNull
  public final AppCompatImageView zohoMailLogin;

  /**
   * With 23 view arguments, many of them sharing a type (eight MaterialCardView, eight
   * AppCompatTextView, five AppCompatImageView), two neighbours of the same type can be swapped
   * without a compile error. Keep this order in step with the fields.
   */
  public FragmentDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView aoiMailLogin, @NonNull AppCompatTextView aoiTitle,
      @NonNull MaterialCardView exchangeLogin, @NonNull AppCompatTextView exchangeTitle,
      @NonNull MaterialCardView gmailLogin, @NonNull AppCompatTextView gmailTitle,
      @NonNull AppCompatImageView gmxMailLogin, @NonNull MaterialCardView icloudMailLogin,
      @NonNull AppCompatTextView icloudeTitle, @NonNull AppCompatImageView mailChampLogin,
      @NonNull MaterialCardView mailComLogin, @NonNull AppCompatTextView mailTitle,
      @NonNull MaterialCardView microsoftLogin, @NonNull AppCompatTextView microsoftTitle,
      @NonNull MaterialCardView outlookLogin, @NonNull AppCompatTextView outlookTitle,
      @NonNull AppCompatImageView protonMailLogin, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull MaterialCardView yahooLogin,
      @NonNull AppCompatTextView yahooTitle, @NonNull AppCompatImageView yendexMailLogin,
      @NonNull AppCompatImageView zohoMailLogin) {
    this.rootView = rootView;
    this.aoiMailLogin = aoiMailLogin;
    this.aoiTitle = aoiTitle;
    this.exchangeLogin = exchangeLogin;
    this.exchangeTitle = exchangeTitle;
    this.gmailLogin = gmailLogin;
    this.gmailTitle = gmailTitle;
    this.gmxMailLogin = gmxMailLogin;
    this.icloudMailLogin = icloudMailLogin;
    this.icloudeTitle = icloudeTitle;
    this.mailChampLogin = mailChampLogin;
    this.mailComLogin = mailComLogin;
    this.mailTitle = mailTitle;
    this.microsoftLogin = microsoftLogin;
    this.microsoftTitle = microsoftTitle;
    this.outlookLogin = outlookLogin;
    this.outlookTitle = outlookTitle;
    this.protonMailLogin = protonMailLogin;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.yahooLogin = yahooLogin;
    this.yahooTitle = yahooTitle;
    this.yendexMailLogin = yendexMailLogin;
    this.zohoMailLogin = zohoMailLogin;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; the optional addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup result is cast to the parameter type at its position. A layout id that points to
    // the wrong widget class throws ClassCastException here, while a missing id passes null into
    // the binding.
    return new FragmentDashBoardBinding((ConstraintLayout) root,
        root.findViewById(R.id.aoi_mail_login), root.findViewById(R.id.aoi_title),
        root.findViewById(R.id.exchange_login), root.findViewById(R.id.exchange_title),
        root.findViewById(R.id.gmail_login), root.findViewById(R.id.gmail_title),
        root.findViewById(R.id.gmx_mail_login), root.findViewById(R.id.icloud_mail_login),
        root.findViewById(R.id.icloude_title), root.findViewById(R.id.mail_champ_login),
        root.findViewById(R.id.mail_com_login), root.findViewById(R.id.mail_title),
        root.findViewById(R.id.microsoft_login), root.findViewById(R.id.microsoft_title),
        root.findViewById(R.id.outlook_login), root.findViewById(R.id.outlook_title),
        root.findViewById(R.id.proton_mail_login), root.findViewById(R.id.tab_layout),
        root.findViewById(R.id.view_pager), root.findViewById(R.id.yahoo_login),
        root.findViewById(R.id.yahoo_title), root.findViewById(R.id.yendex_mail_login),
        root.findViewById(R.id.zoho_mail_login));
  }

}
