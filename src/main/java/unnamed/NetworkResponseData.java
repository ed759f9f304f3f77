/*
 * Models one mediated network's answer as fields fixed to null, plus nested types that describe
 * the error, the load state and the network.
 */
package unnamed;

import com.applovin.mediation.MaxNetworkResponseInfo;

/**
 * What the caller-ID SDK reports of one network's answer in a MAX waterfall. The stand-in's
 * response info carries none of these values, so they all stay null.
 */
public final class NetworkResponseData {
    public final ErrorInfo errorInfo = null;
    public final LoadState loadState = null;
    public final MediatedNetwork mediatedNetwork = null;
    public final Object credentials = null;
    public final Boolean isBidding = null;
    public final Long latencyMillis = null;

    /**
     * info is never read, so every instance is the same whatever is passed, null included.
     */
    public NetworkResponseData(MaxNetworkResponseInfo info) {
    }

    /**
     * The outcomes a network can have in the waterfall: never tried, filled, or failed.
     */
    public enum LoadState { NOT_ATTEMPTED, LOADED, FAILED }

    /**
     * Mutable holder of failure details; its fields are boxed so that an absent value stays null.
     */
    public static final class ErrorInfo {
        public Integer code;
        public String message;
        public Integer networkErrorCode;
        public String networkErrorMessage;
        public Long requestLatencyMillis;
        public String adLoadFailure;
    }

    /**
     * Mutable description of a network and its adapter and SDK versions; every field is a nullable
     * string.
     */
    public static final class MediatedNetwork {
        public String name;
        public String adapterName;
        public String adapterVersion;
        public String sdkVersion;
    }
}
