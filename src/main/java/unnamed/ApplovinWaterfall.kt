/*
 * Wraps one ad waterfall result and flattens it into JSON. Construction reads the loaded ad, the
 * names, the latency and each network response at once, turning every response into a JSONObject.
 * toJson later combines these with the ad's fields under hyphenated keys. Any value that is null
 * is left out rather than written as null. Equality and hashing follow the wrapped waterfall
 * object alone.
 */
package unnamed

import com.applovin.mediation.MaxAdWaterfallInfo
import org.json.JSONArray
import org.json.JSONObject

class ApplovinWaterfall(val waterfallInfo: MaxAdWaterfallInfo?) {

    /**
     * waterfallInfo must be non-null despite its type, because each of these reads throws on null.
     * adInfo stays null when the waterfall reports no loaded ad.
     */
    val adInfo: MaxAdInfo? = waterfallInfo!!.loadedAd?.let {MaxAdInfo(it)}
    val name: String? = waterfallInfo!!.name
    val testName: String? = waterfallInfo!!.testName
    val networkList: ArrayList<JSONObject>?
    val latencyMillis: Long?
    init {
        // networkList is null when the waterfall has no response list and empty when that list is
        // empty; toJson treats both alike by omitting the key. Each response gets one JSONObject,
        // in the same order as the responses.
        networkList = waterfallInfo!!.networkResponses?.let { responses ->
            val temp = ArrayList<JSONObject>(responses.size)
            for (info in responses){
                val response = NetworkResponseData(info)
                // LinkedHashMap keeps keys in the order they are added here: max-error,
                // load-state, mediated-network, credentials, is-bidding, latency-millis.
                val map = LinkedHashMap<String, Any>()
                val errorInfo = response.errorInfo
                // The error block is a nested object, so an error whose every field is null still
                // yields an empty max-error object.
                if (errorInfo != null) {
                    val errorMap = LinkedHashMap<String, Any>()
                    val code = errorInfo.code
                    if (code != null) {
                        errorMap["code"] = code
                    }
                    val message = errorInfo.message
                    if (message != null) {
                        errorMap["message"] = message
                    }
                    val networkErrorCode = errorInfo.networkErrorCode
                    if (networkErrorCode != null) {
                        errorMap["network-error-code"] = networkErrorCode
                    }
                    val networkErrorMessage = errorInfo.networkErrorMessage
                    if (networkErrorMessage != null) {
                        errorMap["network-error-message"] = networkErrorMessage
                    }
                    val requestLatencyMillis = errorInfo.requestLatencyMillis
                    if (requestLatencyMillis != null) {
                        errorMap["request-latency-millis"] = requestLatencyMillis
                    }
                    val adLoadFailure = errorInfo.adLoadFailure
                    if (adLoadFailure != null) {
                        errorMap["adload-failure"] = adLoadFailure
                    }
                    map["max-error"] = JSONObject(errorMap.toMap())
                }
                val loadState = response.loadState
                if (loadState != null) {
                    // The load state is stored by its enum name, not its ordinal.
                    map["load-state"] = loadState.name
                }
                val mediatedNetwork = response.mediatedNetwork
                if (mediatedNetwork != null) {
                    val networkMap = LinkedHashMap<String, Any>()
                    val networkName = mediatedNetwork.name
                    if (networkName != null) {
                        networkMap["name"] = networkName
                    }
                    val adapterName = mediatedNetwork.adapterName
                    if (adapterName != null) {
                        networkMap["adapter-name"] = adapterName
                    }
                    val adapterVersion = mediatedNetwork.adapterVersion
                    if (adapterVersion != null) {
                        networkMap["adapter-version"] = adapterVersion
                    }
                    val sdkVersion = mediatedNetwork.sdkVersion
                    if (sdkVersion != null) {
                        networkMap["sdk-version"] = sdkVersion
                    }
                    // As with the error, a present network with no known fields yields an empty
                    // mediated-network object.
                    map["mediated-network"] = JSONObject(networkMap.toMap())
                }
                val credentials = response.credentials
                if (credentials != null) {
                    // Credentials are written as their string form, not as nested JSON.
                    map["credentials"] = credentials.toString()
                }
                val isBidding = response.isBidding
                if (isBidding != null) {
                    map["is-bidding"] = isBidding
                }
                val latency = response.latencyMillis
                if (latency != null) {
                    map["latency-millis"] = latency
                }
                temp.add(JSONObject(map.toMap()))
            }
            temp
        }


        latencyMillis = waterfallInfo?.latencyMillis
    }

    /**
     * Builds a fresh JSONObject on each call from the names, network list and latency captured at
     * construction. For example, a waterfall with a name, no test name, two responses and a
     * latency yields waterfall-name, list-of-networks with two entries, and latency-millis.
     */
    fun toJson() : JSONObject{
        val map = LinkedHashMap<String, Any>()

        val ad = adInfo
        if (ad != null){
            val adMap = LinkedHashMap<String, Any>()
            val format = ad.format
            if (format != null) {
                adMap["format"] = format
            }
            val size = ad.size
            if (size != null) {
                adMap["size"] = size
            }
            val adUnit = ad.adUnit
            if (adUnit != null) {
                adMap["ad-unit"] = adUnit
            }
            val network = ad.network
            if (network != null) {
                adMap["network"] = network
            }
            val networkPlacement = ad.networkPlacement
            if (networkPlacement != null) {
                adMap["network-placement"] = networkPlacement
            }
            val reqLatencyMillis = ad.reqLatencyMillis
            if (reqLatencyMillis != null) {
                adMap["req-latency-millis"] = reqLatencyMillis
            }
            val creativeId = ad.creativeId
            if (creativeId != null) {
                adMap["creative-id"] = creativeId
            }
            val adReviewCreativeId = ad.adReviewCreativeId
            if (adReviewCreativeId != null) {
                adMap["ad-review-creative-id"] = adReviewCreativeId
            }
            val revenue = ad.revenue
            if (revenue != null) {
                adMap["revenue"] = revenue
            }
            val revenuePrecision = ad.revenuePrecision
            if (revenuePrecision != null) {
                adMap["revenue-precision"] = revenuePrecision
            }
            val dspName = ad.dspName
            if (dspName != null) {
                adMap["dsp-name"] = dspName
            }
            // The ad block is written only when a loaded ad exists. If all its fields are null, it
            // is written as an empty object.
            map["max-ad"] = JSONObject(adMap.toMap())
        }

        val waterfallName = name
        if (waterfallName != null) {
            map["waterfall-name"] = waterfallName
        }
        val test = testName
        if (test != null) {
            map["test-name"] = test
        }
        val networks = networkList
        // An empty list is left out, the same as a missing one.
        if (networks != null && networks.isNotEmpty()) {
            val array = JSONArray()
            for (json in networks){
                array.put(json)
            }
            map["list-of-networks"] = array
        }
        val latency = latencyMillis
        if (latency != null) {
            map["latency-millis"] = latency
        }
        return JSONObject(map.toMap())
    }

    /**
     * Two wrappers are equal when their waterfall objects are equal, regardless of the derived
     * fields, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ApplovinWaterfall)
            return false
        if (waterfallInfo != other.waterfallInfo)
            return false
        return true
    }

    override fun hashCode(): Int {
        return waterfallInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CdoApplovinWaterfall(applovinWaterfall=$waterfallInfo)"
    }

}
