/*
 * One object serves as a Volley string listener and as two AppLovin debugger callbacks, reusing
 * four untyped fields for every role. onResponse casts the fields to the communication worker, the
 * sent event array, a continue flag and the command JSON. It then reads the response as a status
 * code. On 200 it removes stored events and trims b to its body content. On any other code or
 * exception it sets c to true. Either way it then calls c(). The debugger callbacks cast the same
 * fields to AppLovin types and pass them to static methods.
 */
package unnamed

import android.app.Activity
import com.android.volley.Response
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.calldorado.ui.aftercall.reengagement.database.dao.Bo
import com.calldorado.util.UpgradeUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

// Shared by the Volley response callback and the AppLovin debugger callbacks
class CommunicationResponseHandler(
    val worker: Any,
    val events: Any,
    val continueFlag: Any,
    val command: Any
) :
    com.applovin.impl.sdk.utils.b.a_2,
    com.applovin.impl.mediation.debugger.ui.d.d.a_2,
    Response.Listener<Any> {

    /**
     * Stores adapter as worker, adUnit as events, adUnitDetails as continueFlag and sdk as
     * command, which are the slots onClick casts back.
     */
    constructor(
        adapter: com.applovin.impl.mediation.debugger.ui.a.a_2,
        sdk: com.applovin.impl.sdk.n,
        adUnit: com.applovin.impl.mediation.debugger.b.a.a_2,
        adUnitDetails: com.applovin.impl.mediation.debugger.b.a.b
    ) : this(adapter, adUnit, adUnitDetails, sdk)


    override fun onResponse(response: Any?) {
        // These casts run before the try, so a handler built with other types throws here and c()
        // is never called.
        val communicationWorker = worker as CalldoradoCommunicationWorker
        val eventArray = events as JSONArray
        val continueProc = continueFlag as Ref.BooleanRef
        val commandJson = command as JSONObject
        val responseString = response as String

        try {
            AppLogger.e(
                "CalldoradoCommunication",
                "Volley Response"
            )
            AppLogger.e(
                "CalldoradoCommunication",
                responseString
            )
            // The response must be a bare number such as "200"; anything else throws
            // NumberFormatException and takes the catch path.
            val responseCode: Int =
                Integer.parseInt(responseString)
            if (responseCode == 200) {
                InvestigationTracker.record(
                    communicationWorker.a,
                    "INVESTIGATION_KEY_NETWORK_COMM_END"
                )
                // Stored events are removed only on success, and only when this request carried at
                // least one event.
                if (eventArray.length() > 0) {

                    val eventsRemoved: Int = Bo.b(communicationWorker.applicationContext).d()

                    AppLogger.e(
                        CalldoradoCommunicationWorker::class.java.name,
                        "Events removed:$eventsRemoved"
                    )
                }
                AppLogger.e(
                    "CalldoradoCommunication",
                    "continueProc=" + continueProc.element
                )

                // Runs only for a non-empty b. For example, "<html><body>hi</body></html>" gives 6
                // + 6 = 12 as the start, "</body>" is found at 14, and b becomes "hi". After that,
                // c is set to false and the command goes to UpgradeUtil.g.
                if (communicationWorker.b != null && communicationWorker.b!!.length != 0) {
                    // Keep only the content between <body> and </body>
                    var i = communicationWorker.b!!.indexOf("<body>", 0, false)
                    i += "<body>".length

                    val t = communicationWorker.b!!.indexOf("</body>", i, false)
                    communicationWorker.b = communicationWorker.b!!.substring(i, t)
                    communicationWorker.c = false
                    UpgradeUtil.g(
                        commandJson,
                        communicationWorker.a
                    )
                }

            } else {
                AppLogger.e(
                    "CalldoradoCommunication",
                    "ERROR http response code: $responseString"
                )
                communicationWorker.c = true
            }
            // Reached after both a 200 and an error code, once c has been set.
            communicationWorker.c()
        } catch (e: Exception) {
            AppLogger.e(
                "CalldoradoCommunication",
                e.message
            )
            // Any exception in the try, including a parse failure, also ends with c set to true
            // and c() called.
            communicationWorker.c = true
            communicationWorker.c()
        }
    }

    /**
     * Passes the stored slots, cast to debugger types, and the activity to the static b.
     */
    override fun onActivityCreated(activity: Activity?) {
        com.applovin.impl.mediation.debugger.ui.a.a_2.b(
            worker as com.applovin.impl.mediation.debugger.ui.d.c,
            events as com.applovin.impl.mediation.debugger.b.a.a_2,
            continueFlag as com.applovin.impl.mediation.debugger.b.a.b,
            command as com.applovin.impl.sdk.n,
            activity as MaxDebuggerAdUnitDetailActivity?
        )
    }

    override fun onClick(
        item: com.applovin.impl.mediation.debugger.ui.d.a_2?,
        cell: com.applovin.impl.mediation.debugger.ui.d.c?
    ) {
        com.applovin.impl.mediation.debugger.ui.a.a_2.d(
            worker as com.applovin.impl.mediation.debugger.ui.a.a_2,
            command as com.applovin.impl.sdk.n,
            events as com.applovin.impl.mediation.debugger.b.a.a_2,
            continueFlag as com.applovin.impl.mediation.debugger.b.a.b,
            item,
            cell
        )
    }

}
