package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter in which only opCode 2 takes every event file; every other value, including 0 and
 * 1, only the normal-priority ones.
 */
public final class ReportFileFilter implements FilenameFilter {
    public final int opCode;

    public ReportFileFilter(int opCode) {
        this.opCode = opCode;
    }

    public final boolean accept(File file, String str) {
        switch (opCode) {
            case 2:
                return str.startsWith("event");
            default:
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
