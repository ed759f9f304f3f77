package com.brirofen.ui.activity;

import android.os.Handler;

import java.util.TimerTask;

import unnamed.TaskRunnable;

/**
 * Fires on the Timer's thread and only posts autoSwipeTask to the main-thread handler. Once
 * onDestroy clears either field, a late tick does nothing.
 */
public final class IntroActivity$autoSwipeViewPager$1 extends TimerTask {
    public final IntroActivity activity;

    public IntroActivity$autoSwipeViewPager$1(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void run() {
        IntroActivity introActivity = this.activity;
        TaskRunnable taskRunnable2 = introActivity.autoSwipeTask;
        if (taskRunnable2 != null) {
            Handler handler = introActivity.handler;
            if (handler != null) {
                handler.post(taskRunnable2);
            }
        }
    }
}
