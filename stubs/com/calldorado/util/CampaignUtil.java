// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.util;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

public class CampaignUtil {
    public static final ReentrantLock a = new ReentrantLock();

    public static void d(Context context) {
    }

    public interface ReferralListener {
        void c();
    }
}
