package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter in which only opCode 2 uses b; every other value, including 0 and 1, uses d.
 */
public final class ReportFileFilter implements FilenameFilter {
    public final int opCode;

    public ReportFileFilter(int opCode) {
        this.opCode = opCode;
    }

    public final boolean accept(File file, String str) {
        switch (opCode) {
            case 2:
                return CrashlyticsReportPersistence.b(file, str);
            default:
                return CrashlyticsReportPersistence.d(file, str);
        }
    }
}
