/*
 * Binds the account confirmation screen: a ConstraintLayout root with a RecyclerView of accounts,
 * add and manage account controls, two constraint Groups, an ads holder, a page title and a nested
 * toolbar binding. inflate is the static factory. It inflates the layout without a parent and
 * looks up each view by id. It then builds the toolbar's own binding from its included view before
 * calling the constructor.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class ActivityLoginConfirmationBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsRecyclerView;

  @NonNull
  public final LinearLayout addAccount;

  @NonNull
  public final ConstraintLayout addAccountContainer;

  @NonNull
  public final LinearLayoutCompat addNewAccount;

  @NonNull
  public final LinearLayoutCompat adsHolderView;

  /**
   * A constraint Group sets the visibility of all the views it references together; it is not a
   * container that holds them.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayoutCompat manageAccount;

  @NonNull
  public final Group manageAddProfileGroup;

  @NonNull
  public final AppCompatTextView pageTitle;

  /**
   * The back button and title are reached through toolbarLayout, not through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  public ActivityLoginConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsRecyclerView, @NonNull LinearLayout addAccount,
      @NonNull ConstraintLayout addAccountContainer, @NonNull LinearLayoutCompat addNewAccount,
      @NonNull LinearLayoutCompat adsHolderView, @NonNull Group group,
      @NonNull LinearLayoutCompat manageAccount, @NonNull Group manageAddProfileGroup,
      @NonNull AppCompatTextView pageTitle, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.accountsRecyclerView = accountsRecyclerView;
    this.addAccount = addAccount;
    this.addAccountContainer = addAccountContainer;
    this.addNewAccount = addNewAccount;
    this.adsHolderView = adsHolderView;
    this.group = group;
    this.manageAccount = manageAccount;
    this.manageAddProfileGroup = manageAddProfileGroup;
    this.pageTitle = pageTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are not applied until the
    // caller attaches the view. The inflated root must be a ConstraintLayout, or the cast below
    // throws ClassCastException.
    View root = inflater.inflate(R.layout.activity_login_confirmation, null, false);
    // findViewById takes each view's type from the matching constructor parameter, so an id bound
    // to a different widget class fails here with ClassCastException. An id absent from the layout
    // returns null, and that null is stored as it is.
    return new ActivityLoginConfirmationBinding((ConstraintLayout) root,
        root.findViewById(R.id.accounts_recycler_view), root.findViewById(R.id.add_account),
        root.findViewById(R.id.add_account_container), root.findViewById(R.id.add_new_account),
        root.findViewById(R.id.ads_holder_view), root.findViewById(R.id.group),
        root.findViewById(R.id.manage_account), root.findViewById(R.id.manage_add_profile_group),
        root.findViewById(R.id.page_title),
        ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout)));
  }

}
