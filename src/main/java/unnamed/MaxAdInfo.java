/*
 * Copies the few values a MaxAd exposes into immutable fields at construction; the fields fixed to
 * null keep the report's full shape.
 */
package unnamed;

import com.applovin.mediation.MaxAd;

/**
 * What the caller-ID SDK reports of a loaded MAX ad. The stand-in ad tells only its format, unit,
 * network and revenue; the other values stay null.
 */
public final class MaxAdInfo {
    public final String format;
    public final String size = null;
    public final String adUnit;
    public final String network;
    public final String networkPlacement = null;
    public final Long reqLatencyMillis = null;
    public final String creativeId = null;
    public final String adReviewCreativeId = null;
    public final Double revenue;
    public final String revenuePrecision = null;
    public final String dspName = null;

    public MaxAdInfo(MaxAd ad) {
        // The format is checked for null before its label is read, so an ad without a format
        // leaves format null instead of throwing.
        format = ad.getFormat() != null ? ad.getFormat().getLabel() : null;
        adUnit = ad.getAdUnitId();
        network = ad.getNetworkName();
        // Revenue is boxed into a Double, so the field holds whatever number getRevenue returns.
        revenue = ad.getRevenue();
    }
}
