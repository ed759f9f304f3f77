// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.util.workmanagers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class CalldoradoCommunicationWorker extends Worker {
    public final Context a;
    public String b;
    public boolean c;

    public CalldoradoCommunicationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        a = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }

    public void c() {
    }
}
