package unnamed;

/** One caller-ID report waiting to be sent. */
public class ReportingItem {
}
