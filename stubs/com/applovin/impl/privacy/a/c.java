// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.privacy.a;

import android.content.DialogInterface;
import android.net.Uri;

public class c {
    public static void c(Uri uri, DialogInterface dialog, int which) {}
    public static void d(c owner, com.applovin.impl.privacy.a.a_2 result) {}
    public static void e(c owner, a_2 listener, com.applovin.impl.privacy.a.a_2 result) {}
    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result);
    }
}
