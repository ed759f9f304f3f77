/*
 * Hosts the AI screens. onCreate inflates the layout and checks that the ad holder and the
 * navigation container exist, then sets the content view and takes the NavController from the
 * container's NavHostFragment. On a fresh start it picks the first destination from a flag in
 * Slave and from the saved interests. It then registers a destination listener, fills the ad
 * holder with an ad view and opens chat history when the intent asks for it. updateAdVisibility
 * reads the viewBinding field set in onCreate, so it has no effect before onCreate has run.
 */
package com.example.chatgpt.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.example.chatgpt.base.BaseActivity;
import com.example.chatgpt.databinding.ActivityMainAiBinding;
import com.example.chatgpt.pref.GPTPrefrence;
import com.example.chatgpt.utils.ConstantsKt;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.Nullable;

import unnamed.NavDestinationListener;

public final class AIEntryActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set once onCreate has found both required views. It stays null before that, or if onCreate
     * throws, which is why every later use checks it for null.
     */
    @Nullable
    public ActivityMainAiBinding viewBinding;
    /**
     * Taken from the NavHostFragment in navigation_container. It stays null when no such fragment
     * is found, and then every navigate call in onCreate is skipped.
     */
    @Nullable
    public NavHostController navController;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_main_ai, null, false);

        // missingId holds the ID being checked, so the exception at the end can name whichever
        // required view was missing.
        int missingId = R.id.ads_holder_view;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.ads_holder_view);
        if (linearLayoutCompat != null) {
            missingId = R.id.navigation_container;
            // navigation_container is only checked for presence. The binding does not keep it, and
            // the NavHostFragment is found through the fragment manager below.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.navigation_container);
            if (fragmentContainerView != null) {
                // The cast requires the layout's root to be a ConstraintLayout.
                this.viewBinding = new ActivityMainAiBinding((ConstraintLayout) root, linearLayoutCompat);

                // The content view is set before the fragment lookup below, which searches this
                // activity's fragment manager for the fragment in navigation_container.
                setContentView(this.viewBinding.rootView);


                if (this.navController == null) {
                    NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_container);
                    this.navController = navHostFragment != null ? (NavHostController) navHostFragment.getNavController() : null;

                    // A fresh start picks its destination from the flag first, then from the saved
                    // interests.
                    if (savedInstanceState != null) {
                        // A recreated activity keeps its restored back stack and navigates nowhere.
                    } else if (Slave.RESET_AI_INTEREST.equals("1")) {
                        // Clear the saved interests and start from the category screen
                        GPTPrefrence prefrence = new GPTPrefrence(this);
                        prefrence.saveSelectedInterests(new ArrayList<>());


                        NavController navController = this.navController;
                        if (navController != null) {
                            navController.navigate(R.id.ai_cat_navigation, null, null);

                        }
                    } else {

                        GPTPrefrence prefrence = new GPTPrefrence(this);
                        Collection savedCatIds = prefrence.getSelectedInterestCatId();
                        // A null result and an empty collection both count as no saved interests.
                        // For example, one saved category ID opens ai_cat_navigation, while none
                        // opens ai_mail_navigation.
                        boolean isEmpty = (savedCatIds == null || savedCatIds.isEmpty());

                        if (!isEmpty) {
                            NavController navController = this.navController;
                            if (navController != null) {
                                navController.navigate(R.id.ai_cat_navigation, null, null);

                            }
                        } else {
                            NavController navController = this.navController;
                            if (navController != null) {
                                navController.navigate(R.id.ai_mail_navigation, null, null);

                            }
                        }

                    }


                    // Reached on both fresh and restored starts, since the savedInstanceState
                    // branch above only skips navigation. The listener receives this activity and
                    // the value 1.
                    final NavController navController = this.navController;
                    if (navController != null) {
                        navController.addOnDestinationChangedListener(new NavDestinationListener(this, 1));
                    }
                }

                ActivityMainAiBinding binding = this.viewBinding;
                if (binding != null) {
                    ViewGroup adsHolderView = binding.adsHolderView;
                    if (adsHolderView != null) {
                        // An ad view from the AHandler singleton is added to the holder on every
                        // onCreate. updateAdVisibility later shows or hides this holder.
                        adsHolderView.addView(AHandler.getInstance().getAdView(this));
                    }
                }

                // Runs after the first navigation, so the history screen is pushed on top of it.
                // For example, a fresh start with history_page true and no saved interests goes to
                // ai_mail_navigation and then to ai_chat_history. A restored start skips this, so
                // history is not opened a second time.
                if (savedInstanceState == null && getIntent().getBooleanExtra("history_page", false)) {
                    NavController navController = this.navController;
                    if (navController != null) {
                        navController.navigate(R.id.ai_chat_history, null, null);
                    }
                }


                return;
            }
        }
        // Reached only when a required view was not found. For example, with missingId =
        // R.id.ads_holder_view the message ends in that view's resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing until onCreate has set viewBinding. After that it hands the ad holder to
     * ConstantsKt.goneView when hide is true and to ConstantsKt.showView when it is false.
     */
    public final void updateAdVisibility(boolean hide) {
        Log.d("TAG", "hideAdd: " + hide);
        if (hide) {
            ActivityMainAiBinding binding = this.viewBinding;
            if (binding != null) {
                LinearLayoutCompat adsHolderView = binding.adsHolderView;
                if (adsHolderView != null) {
                    ConstantsKt.goneView(adsHolderView);
                }
            }
        } else {
            ActivityMainAiBinding binding = this.viewBinding;
            if (binding != null) {
                LinearLayoutCompat adsHolderView = binding.adsHolderView;
                if (adsHolderView != null) {
                    ConstantsKt.showView(adsHolderView);
                }
            }
        }
    }

}
