// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this project calls.
package com.facebook.ads;

/** No data is sent anywhere from here, so the data processing options are not kept. */
public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {
    }
}
