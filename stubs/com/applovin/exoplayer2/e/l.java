// Stand-in for the ExoPlayer copy inside the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public interface l {
    h_2[] createExtractors();
    h_2[] a(Uri uri, Map<String, List<String>> headers);
}
