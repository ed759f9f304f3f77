/*
 * Converts a looked-up setting to a SettingFlag; toSettingFlag always returns a new,
 * default-constructed one.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.SettingFlag;

/** A caller-ID setting as looked up. */
public final class ResolvedValue {
    public SettingFlag toSettingFlag() {
        return new SettingFlag();
    }
}
