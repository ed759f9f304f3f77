/*
 * Broadcast receiver that hands each received intent to a callback assigned from outside. While
 * callback is unset it accepts broadcasts and drops them.
 */
package com.brirofen.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class ProcessBroadCastReceiver extends BroadcastReceiver {
    @Nullable
    public Function1<Intent, Unit> callback;

    @Override
    public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
        // A null intent is never passed on, so the callback may assume a non-null argument.
        if (callback != null && intent != null) {
            callback.invoke(intent);
        }
    }
}
