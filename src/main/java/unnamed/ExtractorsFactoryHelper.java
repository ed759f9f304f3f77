/*
 * Forwards an extractor request to the factory's no-argument createExtractors and drops uri and
 * headers, so the result never depends on them.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.List;
import java.util.Map;

/** An extractors factory that ignores the media's address and headers gives its usual extractors. */
public final class ExtractorsFactoryHelper {
    public static h_2[] createExtractors(l factory, Uri uri, Map<String, List<String>> headers) {
        return factory.createExtractors();
    }
}
