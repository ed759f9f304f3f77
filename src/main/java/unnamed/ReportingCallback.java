package unnamed;

/** Told how a caller-ID report upload ended. */
public interface ReportingCallback {
}
