package unnamed;

/** Told how a caller-ID ad report upload ended. */
public interface AdReportingCallback {
}
