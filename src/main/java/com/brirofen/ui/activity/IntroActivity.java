/*
 * Shows a two-page intro pager with tabs and two action buttons, and may host an ad view. onCreate
 * inflates the layout and checks each required child view; it throws if any is absent, otherwise
 * it builds the binding and wires the pages, tabs, timer and click listeners. A java.util.Timer
 * fires AutoSwipeTimerTask every three seconds. The handler, task and timer it shares with
 * onDestroy are released there. closeWithResult clears a stored preference flag, sets the result
 * and finishes, and is used by the back button.
 */
package com.brirofen.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brirofen.adapter.IntroViewPagerAdapter;
import com.brirofen.ui.fragment.IntroFragment;
import com.brirofen.utils.AppPreferences;
import com.example.brirofen.databinding.ActivityIntroBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;

import java.util.Timer;

import org.jetbrains.annotations.Nullable;

import unnamed.IntroButtonClickListener;
import unnamed.SwitchingCallback;
import unnamed.TaskRunnable;

public final class IntroActivity extends BaseActivity {
    public static final int PAGE_START = 0;
    public int position;
    /**
     * Created in onCreate only when null. onDestroy cancels it and clears it.
     */
    @Nullable
    public Timer autoSwipeTimer;
    /**
     * Bound to the main looper. onDestroy removes pending autoSwipeTask posts from it before
     * dropping it.
     */
    @Nullable
    public Handler handler;
    @Nullable
    public TaskRunnable autoSwipeTask;
    /**
     * Assigned only after all seven child views are found; if onCreate throws, it stays null.
     */
    @Nullable
    public ActivityIntroBinding binding;

    public static final class Companion {
    }

    /**
     * Writes false under "tutorial_login_key" with apply, which writes to disk asynchronously. The
     * write is skipped if either the preferences instance or its editor is null. The activity's
     * own launching intent goes back as the result data, and setResult comes before finish so the
     * caller receives the code.
     */
    public final void closeWithResult(int code) {
        AppPreferences appPreferences = AppPreferences.Companion.getInstance(this);
        if (appPreferences != null) {
            SharedPreferences.Editor editor = appPreferences.editor;
            if (editor != null) {
                editor.putBoolean("tutorial_login_key", false);
                editor.apply();
            }
        }
        setResult(code, getIntent());
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Runs first so the result and preference are set before the default back handling runs.
        closeWithResult(101);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; root is cast to ConstraintLayout when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // missingId always holds the id checked last, so the exception at the end names the first
        // required view that came back null.
        int missingId = R.id.ads_holder_view;
        LinearLayout adsHolderLayout = ViewBindings.findChildViewById(root, missingId);
        if (adsHolderLayout != null) {
            missingId = R.id.check_mail;
            LinearLayoutCompat checkMailButton = ViewBindings.findChildViewById(root, missingId);
            if (checkMailButton != null) {
                // Looked up from the material library's ids and checked only for presence; the
                // view is not kept in the binding.
                missingId = com.google.android.material.R.id.container;
                if (ViewBindings.findChildViewById(root, missingId) != null) {
                    missingId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(root, missingId);
                    if (divider != null) {
                        missingId = R.id.generate_ai_mail;
                        LinearLayoutCompat generateAiMailButton = ViewBindings.findChildViewById(root, missingId);
                        if (generateAiMailButton != null) {
                            missingId = R.id.tab_layout;
                            TabLayout tabLayout = ViewBindings.findChildViewById(root, missingId);
                            if (tabLayout != null) {
                                missingId = R.id.view_pager;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(root, missingId);
                                if (viewPager != null) {
                                    this.binding = new ActivityIntroBinding((ConstraintLayout) root, adsHolderLayout, checkMailButton, divider, generateAiMailButton, tabLayout, viewPager);
                                    // Called only once every lookup has succeeded, so a failed
                                    // lookup never shows a half-built screen.
                                    setContentView(root);
                                    ActivityIntroBinding activityIntroBinding = this.binding;
                                    if (activityIntroBinding != null) {
                                        // Index 0 gets KEY_PAGE_TYPE 0 and index 1 gets 1, so the
                                        // order of the pager pages follows these arguments.
                                        Fragment[] introPages = new Fragment[2];
                                        Bundle aiPageArgs = new Bundle();
                                        aiPageArgs.putInt(IntroFragment.KEY_PAGE_TYPE, 0);
                                        IntroFragment aiPage = new IntroFragment();
                                        aiPage.setArguments(aiPageArgs);
                                        introPages[0] = aiPage;
                                        Bundle mailPageArgs = new Bundle();
                                        mailPageArgs.putInt(IntroFragment.KEY_PAGE_TYPE, 1);
                                        IntroFragment mailPage = new IntroFragment();
                                        mailPage.setArguments(mailPageArgs);
                                        introPages[1] = mailPage;
                                        IntroViewPagerAdapter introViewPagerAdapter = new IntroViewPagerAdapter(this, introPages);
                                        activityIntroBinding.viewPager.setAdapter(introViewPagerAdapter);
                                        // Attach links each tab to a pager page; without it the
                                        // tab layout does not follow swipes.
                                        new TabLayoutMediator(activityIntroBinding.tabLayout, activityIntroBinding.viewPager, new SwitchingCallback(10)).attach();
                                    }
                                    // Each object is created only when none is already held.
                                    if (this.handler == null) {
                                        this.handler = new Handler(Looper.getMainLooper());
                                    }
                                    if (this.autoSwipeTask == null) {
                                        this.autoSwipeTask = new TaskRunnable(this, 6);
                                    }
                                    if (this.autoSwipeTimer == null) {
                                        this.autoSwipeTimer = new Timer();
                                    }
                                    Timer timer = this.autoSwipeTimer;
                                    if (timer != null) {
                                        // The first run comes after 500 ms and then every 3000 ms
                                        // with fixed delay. The task runs on the Timer's own
                                        // background thread, not the main thread, and that thread
                                        // keeps running until cancel in onDestroy.
                                        timer.schedule(new AutoSwipeTimerTask(this), 500L, 3000L);
                                    }
                                    if (activityIntroBinding != null) {
                                        // The int picks the action: 0 for the generate-AI-mail
                                        // button, 1 for the check-mail button.
                                        activityIntroBinding.generateAiMail.setOnClickListener(new IntroButtonClickListener(this, 0));
                                        activityIntroBinding.checkMail.setOnClickListener(new IntroButtonClickListener(this, 1));
                                    }
                                    // The ad view is added only when Slave.E0 is anything other
                                    // than "1".
                                    if (!Slave.E0.equals("1")) {
                                        if (activityIntroBinding != null) {
                                            ViewGroup adsHolderView = activityIntroBinding.adsHolderView;
                                            if (adsHolderView != null) {
                                                adsHolderView.addView(AHandler.getInstance().getAdView(this));
                                            }
                                        }
                                    }
                                    // Returning here skips the throw, which is reached only when
                                    // some lookup returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of missingId, the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Cleanup failures are only logged, so super.onDestroy below still runs.
        try {
            TaskRunnable swipeTask = this.autoSwipeTask;
            if (swipeTask != null) {
                Handler swipeHandler = this.handler;
                if (swipeHandler != null) {
                    // Drops any still-queued posts of the task so none run after the activity is
                    // gone.
                    swipeHandler.removeCallbacks(swipeTask);
                }
            }
            this.handler = null;
            this.autoSwipeTask = null;
            Timer timer = this.autoSwipeTimer;
            if (timer != null) {
                // Stops future runs. A run already in progress is allowed to finish.
                timer.cancel();
            }
            this.autoSwipeTimer = null;
        } catch (Exception e) {
            Log.d("IntroActivity", "onDestroy A14 : " + e);
        }
        super.onDestroy();
    }
}
