/*
 * profileList starts empty and accepts entries of any type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A caller-ID debug waterfall row: the ad profiles it lists. */
public final class AdProfileEntry {
    public List<Object> profileList = new ArrayList<>();
}
