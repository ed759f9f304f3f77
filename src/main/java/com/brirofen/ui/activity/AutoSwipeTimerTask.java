/*
 * Turns each tick of a java.util.Timer into a post of IntroActivity's swipe task, so that work
 * leaves the Timer's background thread.
 */
package com.brirofen.ui.activity;

import android.os.Handler;

import java.util.TimerTask;

import unnamed.TaskRunnable;

/**
 * Fires on the Timer's thread and only posts autoSwipeTask to the main-thread handler. Once
 * onDestroy clears either field, a late tick does nothing.
 */
public final class AutoSwipeTimerTask extends TimerTask {
    public final IntroActivity activity;

    public AutoSwipeTimerTask(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void run() {
        // Both fields are read into locals once, so clearing them between the null check and the
        // post can't make the call hit null.
        TaskRunnable swipeTask = activity.autoSwipeTask;
        if (swipeTask != null) {
            Handler handler = activity.handler;
            if (handler != null) {
                handler.post(swipeTask);
            }
        }
    }
}
