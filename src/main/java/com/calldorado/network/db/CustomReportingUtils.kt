/*
 * Offers three static entry points that each start a coroutine on the default dispatcher and pass
 * the context, the data and the callback to sendAllReports, sendCustomAdReports or sendItemReport.
 * Callers return without waiting for that work.
 */
package com.calldorado.network.db

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdReportingCallback
import unnamed.ReportingCallback
import unnamed.ReportingItem

object CustomReportingUtils {

    val TAG = "CustomReportingUtils"

    @JvmStatic
    fun sendReports(context: Context?, listener: ReportingCallback) {
        CoroutineScope(Dispatchers.Default).launch {
            // Because of the !!, a null context throws inside the coroutine, not in the caller.
            sendAllReports(context!!, listener)
        }
    }

    @JvmStatic
    fun sendAdReportings(
        context: Context?,
        customAdReportings: CustomReportingList,
        listener: AdReportingCallback
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            sendCustomAdReports(context!!, customAdReportings, listener)
        }
    }

    @JvmStatic
    fun sendReportingForItem(context: Context?, item: ReportingItem?, listener: ReportingCallback) {
        CoroutineScope(Dispatchers.Default).launch {
            sendItemReport(context!!, item!!, listener)
        }
    }

    interface FinishedListener<T> {

    }


}
