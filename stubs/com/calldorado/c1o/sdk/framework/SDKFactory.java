// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.c1o.sdk.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class SDKFactory {
    /** There is no data-collection SDK here. */
    public static TheSDK getTheSDK() {
        return null;
    }

    public interface TheSDK {
        void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter);

        void initialize(Context context, String key);

        void startDataCollection(Context context);

        void stopDataCollection(Context context) throws TUException;
    }
}
