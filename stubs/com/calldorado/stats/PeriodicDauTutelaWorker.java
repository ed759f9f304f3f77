// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.stats;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PeriodicDauTutelaWorker extends Worker {
    public PeriodicDauTutelaWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }

    public void c() {
    }
}
