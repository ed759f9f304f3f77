package com.example.brirofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Dashboard views: eight cards, each with a title, icons for the third, fourth, seventh, eighth
 * and ninth slots, plus a TabLayout and ViewPager2.
 */
public final class FragmentDashBoardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final AppCompatTextView firstTitle;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final AppCompatTextView secondTitle;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final AppCompatTextView thirdTitle;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final MaterialCardView fourthCard;

  @NonNull
  public final AppCompatTextView fourthTitle;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final MaterialCardView fifthCard;

  @NonNull
  public final AppCompatTextView fifthTitle;

  @NonNull
  public final MaterialCardView sixthCard;

  @NonNull
  public final AppCompatTextView sixthTitle;

  @NonNull
  public final MaterialCardView seventhCard;

  @NonNull
  public final AppCompatTextView seventhTitle;

  @NonNull
  public final AppCompatImageView seventhIcon;

  /**
   * tabLayout and viewPager sit between the seventh and eighth slots in both field and argument
   * order.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MaterialCardView eighthCard;

  @NonNull
  public final AppCompatTextView eighthTitle;

  @NonNull
  public final AppCompatImageView eighthIcon;

  /**
   * ninthIcon has no matching card or title field.
   */
  @NonNull
  public final AppCompatImageView ninthIcon;

  /**
   * Twenty-four arguments in which MaterialCardView, AppCompatTextView and AppCompatImageView
   * repeat, so a swapped pair compiles and only shows up as a wrong view at runtime. Keep the
   * order identical to the field list.
   */
  public FragmentDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView firstCard, @NonNull AppCompatTextView firstTitle,
      @NonNull MaterialCardView secondCard, @NonNull AppCompatTextView secondTitle,
      @NonNull MaterialCardView thirdCard, @NonNull AppCompatTextView thirdTitle,
      @NonNull AppCompatImageView thirdIcon, @NonNull MaterialCardView fourthCard,
      @NonNull AppCompatTextView fourthTitle, @NonNull AppCompatImageView fourthIcon,
      @NonNull MaterialCardView fifthCard, @NonNull AppCompatTextView fifthTitle,
      @NonNull MaterialCardView sixthCard, @NonNull AppCompatTextView sixthTitle,
      @NonNull MaterialCardView seventhCard, @NonNull AppCompatTextView seventhTitle,
      @NonNull AppCompatImageView seventhIcon, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull MaterialCardView eighthCard,
      @NonNull AppCompatTextView eighthTitle, @NonNull AppCompatImageView eighthIcon,
      @NonNull AppCompatImageView ninthIcon) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.firstTitle = firstTitle;
    this.secondCard = secondCard;
    this.secondTitle = secondTitle;
    this.thirdCard = thirdCard;
    this.thirdTitle = thirdTitle;
    this.thirdIcon = thirdIcon;
    this.fourthCard = fourthCard;
    this.fourthTitle = fourthTitle;
    this.fourthIcon = fourthIcon;
    this.fifthCard = fifthCard;
    this.fifthTitle = fifthTitle;
    this.sixthCard = sixthCard;
    this.sixthTitle = sixthTitle;
    this.seventhCard = seventhCard;
    this.seventhTitle = seventhTitle;
    this.seventhIcon = seventhIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.eighthCard = eighthCard;
    this.eighthTitle = eighthTitle;
    this.eighthIcon = eighthIcon;
    this.ninthIcon = ninthIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
